/*
 * Adds and removes overlay views on the activity's android.R.id.content frame.
 */
package com.obtafen.base.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /**
     * Lays the view over the activity's content.
     */
    public static void AddContentView(Activity act, View view, ViewGroup.LayoutParams layoutParams) {
        // The view goes into the content frame on top of the layout, so its layoutParams, such as
        // a FrameLayout gravity, decide where it sits.
        act.addContentView(view, layoutParams);
    }

    /**
     * Takes the view off the activity's content again. Does nothing for null or a view that isn't
     * there.
     */
    public static void RemoveContentView(Activity act, View view) {
        ViewGroup content = act.findViewById(android.R.id.content);
        // Only a direct child of content is removed, so a view attached deeper in the layout
        // stays.
        if (view != null && view.getParent() == content) {
            content.removeView(view);
        }
    }
}
