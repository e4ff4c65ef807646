/*
 * Runs the stub server with Steve at 0,64,0 and Alex at 9,253,9, feeds it four command lines, and
 * checks the captured output. Splitting on "initiated on " separates the two strike reports:
 * segment 0 holds the console refusal, the offline-target message and Steve's success prefix.
 * Segment 1 holds the first strike's effects and segment 2 the second's.
 */
package me.ixrelor.orbitalStrikePlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class OrbitalStrikePluginTest {
    @Test
    public void strikesTheChosenTarget() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured before main runs, so every message and effect line lands in the
        // buffer.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(
                "console orbitalstrike\nSteve orbitalstrike Notch\nSteve orbitalstrike\nSteve orbitalstrike Alex".getBytes()));
        Bukkit.main(new String[] {"Steve:0,64,0", "Alex:9,253,9"});
        String[] strikes = out.toString("UTF-8").split("initiated on ");
        assertEquals("§cOnly in-game players can execute this command!\n"
                + "[Steve] §cTarget player 'Notch' is not online!\n[Steve] §aOrbital strike ", strikes[0]);
        // Splitting on a marker yields one more piece than the number of times the marker occurs,
        // so subtracting one counts the dust lines at x 0.0.
        assertEquals(60 * 128, strikes[1].split("DUST 1 at 0.0 ").length - 1);
        assertEquals(60 * 2, strikes[2].split("DUST 1 at 9.0 ").length - 1);
        String at = " at 9.0 253.0 9.0\n";
        // Alex's strike must end with a pling, five lightning bolts, a power-8 explosion with fire
        // and block damage, an emitter and the explosion sound, all at 9,253,9.
        assertTrue(strikes[2].endsWith("PLING 1.0 2.0" + at + ("LIGHTNING" + at).repeat(5) + "EXPLOSION 8.0 true true"
                + at + "EXPLOSION_EMITTER 3" + at + "ENTITY_GENERIC_EXPLODE 3.0 0.5" + at));
    }
}
