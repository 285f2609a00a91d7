package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Stand-in for Minecraft's DefaultedRegistry: an unknown id answers the default entry.
public class class_7922<T> {
    private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final class_2960 defaultId;

    public class_7922(String defaultId) { this.defaultId = class_2960.method_60654(defaultId); }

    public void register(class_2960 id, T value) {
        entries.put(new class_5321<>(id), value);
        ids.put(value, id);
    }

    public T method_63535(class_2960 id) { return entries.getOrDefault(new class_5321<>(id), entries.get(new class_5321<>(defaultId))); }
    public class_2960 method_10221(T value) { return ids.get(value); }
    public class_2960 method_10137() { return defaultId; }
    public Set<Map.Entry<class_5321<T>, T>> method_29722() { return entries.entrySet(); }
}
