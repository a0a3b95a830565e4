/*
 * Base activity for the vivo ad screens. On creation it registers and starts the OAds component,
 * and on each touch release it records where the finger lifted.
 */
package com.obtafen.sdk.vivo.mobilead;

import android.os.Bundle;
import android.view.MotionEvent;

import com.obtafen.base.DevGOManager;
import com.obtafen.base.IActivity;

public class Activity extends IActivity {
    /**
     * These are the raw screen coordinates of the latest ACTION_UP from any instance, because the
     * fields are static. Both stay zero until the first release.
     */
    static public int mRawX, mRawY;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        DevGOManager.AddComponent(OAds.class).doInit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mRawX = (int) ev.getRawX();
            mRawY = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
}
