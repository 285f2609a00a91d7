/*
 * Decides whether an entity's death handling is replaced, by comparing its type with each name in
 * NoDeathAnimationConfig.affectedEntityList. Names are resolved against the class_7923.field_41177
 * registry on every call: first as an exact id, then as a substring of a registered path. The
 * initializer does nothing, and the mixins call shouldOverride directly.
 */
package lanvidor.nodeathanimation;

import java.util.Locale;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

import lanvidor.nodeathanimation.config.NoDeathAnimationConfig;

public class NoDeathAnimation implements ModInitializer {


    @Override
    public void onInitialize() {
    }

    /**
     * Returns true at the first configured name that resolves to the same type. An empty list, or
     * a list whose names all fail to resolve, gives false.
     */
    public static boolean shouldOverride(class_1297 livingEntity){
        class_1299<?> livingEntityType = livingEntity.method_5864();

        for (String entityString : NoDeathAnimationConfig.affectedEntityList){
            class_1299<?> entityType = getEntityTypeFromString(entityString);
            if(entityType == null) continue;
            if(entityType.equals(livingEntityType)) return true;
        }

        return false;
    }

    @Nullable
    private static class_1299<?> getEntityTypeFromString(@Nullable String entityString) {
        if (entityString == null || entityString.isBlank()) {
            return null;
        }

        // For example, ' Iron Golem ' becomes 'iron_golem'; it has no colon, so it is looked up as
        // minecraft:iron_golem.
        final String normalized = entityString.trim()
                .toLowerCase(Locale.ROOT)
                .replace(" ", "_");

        try {
            class_2960 directId = normalized.contains(":")
                    ? class_2960.method_60654(normalized)
                    : class_2960.method_60655("minecraft", normalized);

            class_1299<?> direct = class_7923.field_41177.method_63535(directId);
            // A hit whose id differs from the given id (the registry's default for an unknown id) is
            // rejected, so the name falls through to the path search.
            if (direct != null && class_7923.field_41177.method_10221(direct).equals(directId)) {
                return direct;
            }

            // Fall back to the first entity type whose path contains the given name
            for (var entry : class_7923.field_41177.method_29722()) {
                String path = entry.getKey().method_29177().method_12832();
                // A partial name can match several paths, and whichever one the registry iteration
                // yields first wins.
                if (path.contains(normalized)) {
                    return entry.getValue();
                }
            }

        } catch (Exception ignored) {
        }

        // Reached when nothing matched or when parsing or lookup threw, so the caller just skips
        // that name.
        return null;
    }

}
