package net.minecraft;

// Stand-in for Minecraft's MatrixStack: holds the roll about Z, in degrees.
public class class_4587 {
    public float roll;
}
