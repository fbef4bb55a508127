/*
 * Drives the plug-in end to end: each case feeds Bukkit.main lines of the form "sender /label
 * args" on standard input, captures standard output, and asserts that every expected message or
 * player-state line was printed.
 */
package org.lorrivio.sfly;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class SFlyPluginTest {

    /**
     * Each call runs main afresh, which puts new Player objects for alice and bob into the shared
     * map, so flight state never carries over between calls.
     */
    private static void check(String lines, String... expected) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(bytes));
        Bukkit.main(new String[] {"alice", "bob"});
        System.setOut(out);
        String printed = bytes.toString();
        for (String line : expected) {
            // Appending the newline makes an expected text match only at a line's end, so "speed
            // 1.0" cannot be satisfied by "speed 1.0E-4".
            assertTrue(printed, printed.contains(line + "\n"));
        }
    }

    @Test
    public void enablesCommandsInAnyCaseAndTogglesOwnFlight() throws Exception {
        check("alice /sFLY\nbob /SFly alice 0.5\nalice /sfly", "alice <- Fly toggled ON", "alice <- Fly toggled OFF",
                "alice flight false/false speed 0.1");
    }

    @Test
    public void grantsFlightAtClampedSpeed() throws Exception {
        check("alice /SFly Bob 0.5", "alice <- Set fly for bob", "bob <- Fly updated by alice",
                "bob flight true/true speed 0.5");
        // Float.toString prints 0.0001 as "1.0E-4", so -2 is expected clamped to that floor, 5 to
        // 1.0, and the unparsable "fast" to the default 0.1.
        check("alice /SFly bob 5\nalice /SFly bob -2\nalice /SFly bob fast\nalice /SFly carol",
                "true speed 1.0", "true speed 1.0E-4", "true speed 0.1", "alice <- Player not found");
    }

    @Test
    public void removesFlight() throws Exception {
        check("alice /SFly bob\nalice /sunfly bob\nbob /SUnfly\nbob /SUnfly carol", "alice <- UnFlyed bob",
                "bob <- Your Fly Got Removed By alice", "bob flight false/false speed 0.1",
                "bob <- Usage: /SUnfly <player>", "bob <- Player not found");
    }

    @Test
    public void refusesConsole() throws Exception {
        check("console /SFly", "console <- Only players can use this.");
        check("console /SUnfly bob", "console <- Only players can use this.");
    }
}
