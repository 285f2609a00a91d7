package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

// Stand-in for the game's run: each argument is an entity type id; each entity is hit twice, dies, and is ticked and rendered every tick.
public class Main {
    public static void main(String[] args) {
        class_1937 world = new class_1937();
        class_922<class_1309, class_10042> renderer = new class_922<>();
        List<class_1309> entities = new ArrayList<>();
        for (String id : args) entities.add(new class_1309(class_7923.field_41177.method_63535(class_2960.method_60654(id)), world));
        for (int tick = 0; tick < 200 && entities.stream().anyMatch(entity -> !entity.method_31481()); tick++) {
            for (class_1309 entity : entities) {
                if (entity.method_31481()) continue;
                if (tick < 2) entity.damage(10);
                entity.tick();
                class_10042 state = new class_10042();
                class_4587 matrices = new class_4587();
                renderer.method_62355(entity, state, 1);
                boolean red = renderer.render(state, matrices) >> 16 == 3;
                System.out.printf("%d %s deathTime=%d roll=%.0f red=%b removed=%b%n", tick, class_7923.field_41177.method_10221(entity.method_5864()).method_12832(), entity.field_6213, matrices.roll, red, entity.method_31481());
            }
        }
    }
}
