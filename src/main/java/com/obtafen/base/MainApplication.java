/*
 * Application entry that keeps itself as a static instance and creates, by reflection, the
 * Component class of each configured package. Load must succeed first. A package without a
 * Component is only logged under tag hay, and the remaining packages still start.
 */
package com.obtafen.base;

import android.app.Application;
import android.util.Log;

public class MainApplication extends Application {
    static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Starts the configured components: for each package in the component config, that package's
     * Component is created and initialised.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the loop, so getInstance is non-null while components initialise.
        instance = this;

        for (String packageName : ComponentManager.Load(this)) {
            try {
                ((IComponent) Class.forName(packageName + ".Component").getDeclaredConstructor().newInstance()).DoInit();
            } catch (ReflectiveOperationException e) {
                Log.e("hay", "no component in " + packageName, e);
            }
        }
    }
}
