/*
 * Base for app components; DoInit does nothing unless a subclass overrides it.
 */
package com.obtafen.base;

/**
 * A component of the app, started by MainApplication.
 */
public abstract class IComponent {
    public void DoInit() {
    }
}
