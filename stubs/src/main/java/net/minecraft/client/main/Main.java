package net.minecraft.client.main;

import java.util.*;

import net.minecraft.*;

// Stand-in for the game's run: an entity per id, hit on ticks 0 and 1, ticked and rendered until removed.
public class Main {
    public static void main(String[] args) {
        class_1937 world = new class_1937();
        class_922<class_1309, class_10042> renderer = new class_922<>();
        List<class_1309> entities = new ArrayList<>();
        for (String id : args) entities.add(new class_1309(class_7923.field_41177.method_63535(class_2960.method_60654(id)), world));
        for (int tick = 0; tick < 200 && !entities.isEmpty(); tick++) {
            for (class_1309 entity : entities) {
                if (tick < 2) entity.damage(10);
                entity.tick();
                class_10042 state = new class_10042();
                class_4587 matrices = new class_4587();
                renderer.method_62355(entity, state, 1);
                boolean red = renderer.render(state, matrices) >> 16 == 3;
                System.out.println(entity + " deathTime " + entity.field_6213 + " roll " + Math.round(matrices.roll) + (red ? " red" : "") + (entity.method_31481() ? " removed" : ""));
            }
            entities.removeIf(class_1297::method_31481);
        }
    }
}
