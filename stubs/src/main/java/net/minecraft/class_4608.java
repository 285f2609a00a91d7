package net.minecraft;

// Stand-in for Minecraft's OverlayTexture.
public class class_4608 {
    public static int method_23210(float progress) { return (int) (progress * 15); }
    public static int method_23212(boolean hurt) { return hurt ? 3 : 10; }
    public static int method_23625(int u, int v) { return u | v << 16; }
}
