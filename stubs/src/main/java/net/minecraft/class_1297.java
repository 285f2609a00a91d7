package net.minecraft;

// Stand-in for Minecraft's Entity.
public class class_1297 {
    public enum class_5529 { field_26998 }

    private final class_1299<?> type;
    private final class_1937 world;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public boolean method_31481() { return removed; }
    public void method_5650(class_5529 reason) { removed = true; }
    public String toString() { return class_7923.field_41177.method_10221(type).method_12832(); }
}
