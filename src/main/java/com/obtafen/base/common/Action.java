/*
 * Empty Runnable that can serve wherever a CallbackInfo handler is required.
 */
package com.obtafen.base.common;

/**
 * A handler that does nothing.
 */
public class Action implements Runnable {
    @Override
    public void run() {
    }
}
