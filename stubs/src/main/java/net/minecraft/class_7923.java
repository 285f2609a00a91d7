package net.minecraft;

// Stand-in for Minecraft's Registries: the entity types, a few vanilla ids in alphabetical order.
public class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>("pig");

    static {
        for (String id : "cow creeper pig piglin player sheep skeleton skeleton_horse villager wither_skeleton zombie zombie_villager".split(" ")) field_41177.register(class_2960.method_60654(id), new class_1299<>());
    }
}
