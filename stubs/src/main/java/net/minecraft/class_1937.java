package net.minecraft;

// Stand-in for Minecraft's World: prints the entity statuses it is sent.
public class class_1937 {
    public void method_8421(class_1297 entity, byte status) {
        System.out.println(class_7923.field_41177.method_10221(entity.method_5864()).method_12832() + " status " + status);
    }
}
