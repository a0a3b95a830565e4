/*
 * Do-nothing base for ads components: doInit forwards to onInit, ADReady reports false, and ShowAD
 * and RemoveAD ignore their arguments, so subclasses override only what they support.
 */
package com.obtafen.base;

/**
 * The ads component of an ad adapter. The game side asks it through ADReady, ShowAD and RemoveAD.
 */
public abstract class IAds {
    /** The activity that added this component. */
    protected android.app.Activity activity;

    public void doInit() {
        onInit();
    }

    public void onInit() {
    }

    public boolean ADReady(AdParam adParam, AdGrade grade) {
        return false;
    }

    public void ShowAD(AdParam adParam, AdGrade grade) {
    }

    public void RemoveAD(AdParam adParam, AdGrade grade) {
    }
}
