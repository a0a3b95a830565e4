/*
 * Reads assets/components.properties into per-package settings, grouping each property under the
 * text before its last dot. MainApplication.onCreate runs Load first; GetComponent then looks
 * settings up in the static map that every caller shares.
 */
package com.obtafen.base;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ComponentManager {
    static final Map<String, ComponentInfo> components = new HashMap<>();

    /**
     * Reads the component config anew and returns the component packages that it names.
     */
    static Set<String> Load(Context context) {
        Properties config = new Properties();
        try (InputStream in = context.getAssets().open("components.properties")) {
            config.load(in);
        } catch (IOException e) {
            // A missing or unreadable config throws here, so startup stops instead of running with
            // no components.
            throw new IllegalStateException(e);
        }
        // Clearing first means a second Load drops any package the config no longer names.
        components.clear();
        for (String name : config.stringPropertyNames()) {
            // Every property name needs a dot: com.x.y.AppId=5 gives package com.x.y, key AppId
            // and value 5.
            int dot = name.lastIndexOf('.');
            components.computeIfAbsent(name.substring(0, dot), packageName -> new ComponentInfo())
                    .keys.put(name.substring(dot + 1), config.getProperty(name));
        }
        // This is the map's live key view, so it changes with any later Load.
        return components.keySet();
    }

    public static ComponentInfo GetComponent(String packageName) {
        return components.get(packageName);
    }
}
