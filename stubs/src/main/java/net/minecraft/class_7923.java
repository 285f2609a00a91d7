package net.minecraft;

// Stand-in for Minecraft's Registries: a few entity types.
public class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>();

    static {
        for (String id : "creeper pig piglin player skeleton villager wither_skeleton zombie zombie_villager".split(" ")) field_41177.put(new class_5321<>(class_2960.method_60654(id)), new class_1299<>());
    }
}
