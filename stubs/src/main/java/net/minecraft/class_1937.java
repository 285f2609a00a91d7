package net.minecraft;

// Stand-in for Minecraft's World.
public class class_1937 {
    public void method_8421(class_1297 entity, byte status) { System.out.println(entity + " status " + status); }
}
