package lanvidor.nodeathanimation;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import com.google.gson.JsonParser;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.jupiter.api.Test;

class NoDeathAnimationTest {
    static final Path FILE = Path.of("config", "nodeathanimation.json");

    static String start(String config, String... ids) throws Exception {
        Files.createDirectories(FILE.getParent());
        if (config == null) Files.deleteIfExists(FILE);
        else Files.writeString(FILE, config.replace('\'', '"'));
        PrintStream out = System.out;
        ByteArrayOutputStream run = new ByteArrayOutputStream();
        System.setOut(new PrintStream(run));
        KnotClient.main(ids);
        System.setOut(out);
        return run.toString();
    }

    @Test
    void startWritesTheDefaultsAndAppliesTheModToListedEntitiesOnly() throws Exception {
        String run = start(null, "player", "zombie");
        assertEquals(new JsonParser().parse("{'Mod Enabled': true, 'Affected Entities': ['minecraft:player'], 'Death Time': 22, 'Death Overlay Time': 22}"), new JsonParser().parse(Files.readString(FILE)));
        assertTrue(run.contains("zombie status 60\nzombie deathTime 20 roll 90 red removed\n"), run);
        assertTrue(run.endsWith("player status 60\nplayer deathTime 22 roll 0 red removed\n"), run);
    }

    @Test
    void disabledModLeavesTheVanillaDeath() throws Exception {
        assertTrue(start("{'Mod Enabled': false}", "player").endsWith("player status 60\nplayer deathTime 20 roll 90 red removed\n"));
    }

    @Test
    void listMatchesIdsNamesAndPathsAndSkipsTheRest() throws Exception {
        String run = start("{'Affected Entities': ['player', ' Zombie Villager ', 'skele', 'minecraft:pig']}", "player", "zombie_villager", "skeleton", "pig", "wither_skeleton");
        for (String id : "player zombie_villager skeleton pig".split(" ")) assertTrue(run.contains("\n" + id + " deathTime 22 roll 0"), id);
        assertTrue(run.contains("wither_skeleton deathTime 20 roll 90"));
        run = start("{'Affected Entities': ['', 'bad id!', 'unknown']}", "creeper", "pig");
        assertTrue(run.contains("creeper deathTime 20 roll 90") && run.contains("pig deathTime 20 roll 90"), run);
    }

    @Test
    void listedEntityNeverRollsAndIsRedWhileHurtAliveOrForOverlayTime() throws Exception {
        assertEquals("player deathTime 0 roll 0 red\nplayer deathTime 1 roll 0 red\nplayer deathTime 2 roll 0\nplayer status 60\nplayer deathTime 3 roll 0 removed\n", start("{'Death Time': 3, 'Death Overlay Time': 1}", "player"));
    }

    @Test
    void editedConfigTakesEffectWithNumbersClamped() throws Exception {
        assertTrue(start("{'Death Time': 500, 'Death Overlay Time': 0}", "player").endsWith("player deathTime 100 roll 0 removed\n"));
    }
}
