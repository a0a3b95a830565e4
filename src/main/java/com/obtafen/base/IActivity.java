/*
 * Base activity that, on creation, keeps itself in act and becomes the activity that later IAds
 * components receive.
 */
package com.obtafen.base;

import android.os.Bundle;

public class IActivity extends android.app.Activity {
    protected android.app.Activity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        // Components added from here on belong to this activity.
        DevGOManager.activity = this;
    }
}
