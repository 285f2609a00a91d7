/*
 * Holds the settings as public static fields that the mixins read directly. It also defines a
 * WalksyLib config whose getters and setters bind each option to one of those fields. Values are
 * stored under the nodeathanimation path in the config directory, and each option's default
 * repeats its field initializer.
 */
package lanvidor.nodeathanimation.config;

import java.util.List;

import main.walksy.lib.api.WalksyLibApi;
import main.walksy.lib.api.config.Config;
import main.walksy.lib.api.config.PathUtils;
import main.walksy.lib.api.config.option.Category;
import main.walksy.lib.api.config.option.OptionGroup;
import main.walksy.lib.api.config.option.Options;
import main.walksy.lib.api.config.value.ListEntries;

public final class NoDeathAnimationConfig implements WalksyLibApi {

    public static boolean modEnabled = true;
    /**
     * Compared with >= after the increment, so 0 or 1 removes the entity on the first counted
     * tick.
     */
    public static int deathTime = 22;
    /**
     * The red tint lasts while the counter is between 1 and this value inclusive, so 0 turns it
     * off.
     */
    public static int deathOverlayTime = 22;
    /**
     * Immutable by default; the option's setter replaces the whole list rather than editing it.
     */
    public static List<String> affectedEntityList = List.of("minecraft:player");

    @Override
    public Config define() {
        return Config.builder()
                .path(PathUtils.ofConfigDir("nodeathanimation"))
                .category(Category.builder("General")
                        .group(OptionGroup.builder("General")
                                .option(Options.ofBoolean("Mod Enabled", () -> modEnabled, true, b -> modEnabled = b)
                                        .build())
                                .option(Options.ofSelectionList("Affected Entities", () -> affectedEntityList, List.of("minecraft:player"), list -> affectedEntityList = list, ListEntries.entities())
                                        .build())
                                .option(Options.ofNumber("Death Time", () -> deathTime, 22, n -> deathTime = n).range(0,100,1).description("Ticks before a dead entity disappears")
                                        .build())
                                .option(Options.ofNumber("Death Overlay Time", () -> deathOverlayTime, 22, n -> deathOverlayTime = n).range(0,100,1).description("Ticks the red damage tint stays after death")
                                        .build())
                                .build())
                        .build())
                .build();
    }
}
