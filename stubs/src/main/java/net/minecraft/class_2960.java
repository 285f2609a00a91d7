package net.minecraft;

// Stand-in for Minecraft's Identifier.
public record class_2960(String namespace, String path) {
    public class_2960 {
        if (!(namespace + ":" + path).matches("[a-z0-9_.-]*:[a-z0-9/._-]*")) throw new IllegalArgumentException(namespace + ":" + path);
    }

    public static class_2960 method_60654(String id) {
        String[] parts = id.split(":", 2);
        return parts.length < 2 ? new class_2960("minecraft", id) : new class_2960(parts[0], parts[1]);
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public String method_12832() { return path; }
}
