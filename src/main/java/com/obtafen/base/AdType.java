/*
 * Holds a single ad type constant, insert.
 */
package com.obtafen.base;

public enum AdType {
    insert
}
