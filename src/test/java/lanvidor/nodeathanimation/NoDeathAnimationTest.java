package lanvidor.nodeathanimation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonParser;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.jupiter.api.Test;

class NoDeathAnimationTest {
    static final Path FILE = Path.of("config", "nodeathanimation.json");

    static String start(String config, String... ids) throws Exception {
        Files.deleteIfExists(FILE);
        Files.createDirectories(FILE.getParent());
        if (config != null) Files.writeString(FILE, config.replace('\'', '"'));
        PrintStream out = System.out;
        ByteArrayOutputStream run = new ByteArrayOutputStream();
        System.setOut(new PrintStream(run));
        try {
            KnotClient.main(ids);
        } finally {
            System.setOut(out);
        }
        return run.toString();
    }

    @Test
    void startAppliesTheModToListedEntitiesOnly() throws Exception {
        String run = start(null, "player", "zombie");
        assertTrue(run.contains("zombie status 60\n20 zombie deathTime=20 roll=90 red=true removed=true\n"), run);
        assertTrue(run.endsWith("21 player deathTime=21 roll=0 red=true removed=false\nplayer status 60\n22 player deathTime=22 roll=0 red=true removed=true\n"), run);
    }

    @Test
    void deathTimeZeroRemovesOnTheFirstDyingTickWithOneStatus() throws Exception {
        assertEquals("0 player deathTime=0 roll=0 red=true removed=false\nplayer status 60\n1 player deathTime=1 roll=0 red=false removed=true\n",
                start("{'Death Time': 0, 'Death Overlay Time': 0}", "player"));
    }

    @Test
    void disabledModLeavesTheVanillaDeath() throws Exception {
        assertTrue(start("{'Mod Enabled': false}", "player").endsWith("player status 60\n20 player deathTime=20 roll=90 red=true removed=true\n"));
    }

    @Test
    void listMatchesIdsNamesAndPathsAndSkipsTheRest() throws Exception {
        String run = start("{'Affected Entities': ['player', ' Zombie Villager ', 'skele', 'pig', '', 'bad id!', 'unknown']}", "player", "zombie_villager", "skeleton", "pig", "wither_skeleton", "zombie");
        for (String id : new String[] {"player", "zombie_villager", "skeleton", "pig"}) assertTrue(run.contains("22 " + id + " deathTime=22 roll=0 red=true removed=true"), id);
        for (String id : new String[] {"wither_skeleton", "zombie"}) assertTrue(run.contains("20 " + id + " deathTime=20 roll=90 red=true removed=true"), id);
        assertTrue(start("{'Affected Entities': ['', 'bad id!', 'unknown']}", "pig").contains("20 pig deathTime=20 roll=90"));
        assertTrue(start("{'Affected Entities': []}", "player").contains("20 player deathTime=20 roll=90"));
    }

    @Test
    void listedEntityNeverRollsAndIsRedWhileHurtAliveOrForOverlayTime() throws Exception {
        assertEquals("""
                0 player deathTime=0 roll=0 red=true removed=false
                1 player deathTime=1 roll=0 red=true removed=false
                2 player deathTime=2 roll=0 red=true removed=false
                3 player deathTime=3 roll=0 red=false removed=false
                player status 60
                4 player deathTime=4 roll=0 red=false removed=true
                """, start("{'Death Time': 4, 'Death Overlay Time': 2}", "player"));
    }

    @Test
    void configWritesDefaultsAndClampsEditedNumbers() throws Exception {
        start(null, "player");
        assertEquals(new JsonParser().parse("{'Mod Enabled': true, 'Affected Entities': ['minecraft:player'], 'Death Time': 22, 'Death Overlay Time': 22}"), new JsonParser().parse(Files.readString(FILE)));
        assertTrue(start("{'Death Time': 500, 'Death Overlay Time': 0}", "player").endsWith("100 player deathTime=100 roll=0 red=false removed=true\n"));
    }
}
