/*
 * Ad lifecycle events that CallbackInfo handlers are keyed by.
 */
package com.obtafen.base.common;

public enum Event {
    Expose, Close, Complete, Reward
}
