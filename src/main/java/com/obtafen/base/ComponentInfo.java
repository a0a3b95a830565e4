/*
 * Settings of one component package, mapping key to value as ComponentManager reads them from the
 * config.
 */
package com.obtafen.base;

import java.util.HashMap;
import java.util.Map;

public class ComponentInfo {
    public final Map<String, String> keys = new HashMap<>();
}
