package net.minecraft;

// Stand-in for Minecraft's RegistryKey: method_29177() is its id.
public record class_5321<T>(class_2960 method_29177) {
}
