package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's DefaultedRegistry.
public class class_7922<T> extends LinkedHashMap<class_5321<T>, T> {
    private final class_2960 defaultId = class_2960.method_60654("pig");

    public T method_63535(class_2960 id) { return getOrDefault(new class_5321<>(id), get(new class_5321<>(defaultId))); }
    public Set<Map.Entry<class_5321<T>, T>> method_29722() { return entrySet(); }

    public class_2960 method_10221(T value) {
        for (var entry : entrySet()) if (entry.getValue() == value) return entry.getKey().method_29177();
        return null;
    }
}
