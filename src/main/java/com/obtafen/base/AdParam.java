/*
 * One game-side ad request: where a banner sits, plus the handlers that get the ad's events as it
 * shows.
 */
package com.obtafen.base;

import com.obtafen.base.common.CallbackInfo;

public class AdParam {
    /** Where a banner goes: a Gravity value. */
    public int place;
    /** The caller's event handlers. */
    public CallbackInfo cbi = new CallbackInfo();
}
