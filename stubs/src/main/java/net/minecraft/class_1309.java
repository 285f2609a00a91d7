package net.minecraft;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
    public int field_6213, field_6235;
    private float health = 20;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    public boolean method_29504() { return health <= 0; }

    public void damage(float amount) {
        health -= amount;
        field_6235 = 10;
    }

    public void tick() {
        if (field_6235 > 0) field_6235--;
        if (method_29504()) method_6108();
    }

    protected void method_6108() {
        if (++field_6213 >= 20 && !method_31481()) {
            method_37908().method_8421(this, (byte) 60);
            method_5650(class_5529.field_26998);
        }
    }
}
