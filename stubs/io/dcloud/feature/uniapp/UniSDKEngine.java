// Stand-in for the uni-app runtime's engine: it keeps each registered component class under its
// name, so the host can make the component by name.
package io.dcloud.feature.uniapp;

import io.dcloud.feature.uniapp.ui.component.UniComponent;

import java.util.HashMap;
import java.util.Map;

public class UniSDKEngine {
    private static final Map<String, Class<? extends UniComponent>> components = new HashMap<>();

    public static void registerUniComponent(String name, Class<? extends UniComponent> component) {
        components.put(name, component);
    }

    public static Class<? extends UniComponent> getComponent(String name) {
        return components.get(name);
    }
}
