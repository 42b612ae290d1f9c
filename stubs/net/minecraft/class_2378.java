// Stand-in for Minecraft's Registry (class_2378): values by id, in order of registration.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {

    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    /**
     * Unknown values give null; Minecraft's defaulted block registry returns its default id.
     */
    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }
}
