/*
 * Hands off from a launch activity to the main activity, whose class name is read from the
 * application's manifest meta-data.
 */
package com.obtafen.base.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ActivityUtil {
    /**
     * Starts the main activity, named by the manifest's meta-data MainActivity, and finishes this
     * one.
     */
    public static void intoMain(Activity act) {
        String main;
        try {
            main = act.getPackageManager()
                    .getApplicationInfo(act.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("MainActivity");
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        act.startActivity(new Intent().setClassName(act, main));
        // Finishing after the start keeps the launch activity out of the back stack.
        act.finish();
    }
}
