package net.minecraft;

// Stand-in for Minecraft's MatrixStack: the roll in degrees.
public class class_4587 {
    public float roll;
}
