/*
 * Resolves the label through PackageManager, so a resource label comes back as its text.
 */
package com.obtafen.base.common;

import android.content.Context;

public class AppUtil {
    /**
     * The app's label from the manifest.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
