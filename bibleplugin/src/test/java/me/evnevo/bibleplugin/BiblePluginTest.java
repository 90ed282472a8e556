/*
 * Drives BiblePlugin end to end against the bundled bible text. Each run builds and enables a
 * fresh plug-in and gives it a sender that records every message in the shared list and grants
 * exactly one permission. JUnit 4 makes a new instance per test method, so messages gather across
 * the runs of one test only.
 */
package me.evnevo.bibleplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class BiblePluginTest {
    private final List<String> messages = new ArrayList<>();

    /**
     * Returns onCommand's result; the exact counts and verses asserted below depend on the bundled
     * bible.txt.
     */
    private boolean run(final String permission, final String... args) {
        final BiblePlugin plugin = new BiblePlugin();
        plugin.onEnable();
        final CommandSender sender = new CommandSender() {
            @Override
            public void sendMessage(final String message) {
                messages.add(message);
            }

            @Override
            public boolean hasPermission(final String name) {
                return name.equals(permission);
            }
        };
        return plugin.onCommand(sender, new Command("bible"), "bible", args);
    }

    @Test
    public void countsInTheBibleAndInOneBook() {
        // Without a book the count spans the whole bible; the lower-case "genesis" must still find
        // its book, so the lookup is expected to ignore case.
        assertTrue(run("bibleplugin.count", "count", "light"));
        assertTrue(run("bibleplugin.count", "count", "God", "genesis"));
        assertEquals(Arrays.asList("light: 3 occurrences", "God: 3 occurrences"), messages);
    }

    @Test
    public void searchListsTheVerses() {
        assertTrue(run("bibleplugin.search", "search", "light", "John"));
        assertEquals(Arrays.asList("1 verses contain light",
                "4 In him was life; and the life was the light of men."), messages);
    }

    @Test
    public void refusesWithoutThePermission() {
        // Granted count but asks for search, so the permission check refuses while still returning
        // true.
        assertTrue(run("bibleplugin.count", "search", "light"));
        assertEquals(Arrays.asList("You lack the permission bibleplugin.search"), messages);
    }

    @Test
    public void answersAnUnknownBook() {
        assertTrue(run("bibleplugin.search", "search", "God", "Exodus"));
        assertEquals(Arrays.asList("No book named Exodus"), messages);
    }

    @Test
    public void wrongUsageAnswersFalse() {
        // A missing word and an unknown subcommand both return false before sending anything.
        assertFalse(run("bibleplugin.count", "count"));
        assertFalse(run("bibleplugin.count", "pray", "light"));
        assertTrue(messages.isEmpty());
    }
}
