/*
 * Static registry of IAds components, one per class, shared by the activity that adds them and the
 * game side that looks them up. AddComponent gives each new component the activity that
 * IActivity.onCreate last stored, so it must run after that call.
 */
package com.obtafen.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the components that activities add, one a class, so that the game side can reach them.
 */
public class DevGOManager {
    static android.app.Activity activity;

    static final Map<Class<?>, IAds> components = new HashMap<>();

    public static <T extends IAds> T AddComponent(Class<T> cls) {
        T component;
        try {
            // The class needs a no-argument constructor; any reflection failure becomes an
            // IllegalArgumentException.
            component = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
        component.activity = activity;
        // Adding the same class again replaces the earlier instance.
        components.put(cls, component);
        return component;
    }

    public static <T extends IAds> T GetComponent(Class<T> cls) {
        // Null when the class was never added.
        return cls.cast(components.get(cls));
    }
}
