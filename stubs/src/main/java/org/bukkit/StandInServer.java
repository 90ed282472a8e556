/*
 * Stands in for a Bukkit server: it loads the plug-in that plugin.yml names, enables it, hands
 * each line of standard input to it as a console command and disables it at the end of input.
 * The console holds just the permissions given as program arguments.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    @SuppressWarnings("unchecked")
    public static void main(final String[] args) throws Exception {
        final Map<String, Object> description =
                new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        final Map<String, Map<String, Object>> commands =
                (Map<String, Map<String, Object>>) description.get("commands");
        final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        final Set<String> permissions = new HashSet<>(Arrays.asList(args));
        final CommandSender console = new CommandSender() {
            @Override
            public void sendMessage(final String message) {
                System.out.println(message);
            }

            @Override
            public boolean hasPermission(final String name) {
                return permissions.contains(name);
            }
        };
        plugin.onEnable();
        final BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            final String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
            final Map<String, Object> command = commands.get(words[0]);
            if (command == null) {
                System.out.println("Unknown command: " + words[0]);
            } else if (!plugin.onCommand(console, new Command(words[0]), words[0],
                    Arrays.copyOfRange(words, 1, words.length))) {
                // Bukkit sends the usage text itself, with <command> replaced by the label and
                // nothing when usage is empty; here it is printed as written after a prefix, and a
                // missing usage prints null.
                System.out.println("Usage: " + command.get("usage"));
            }
        }
        plugin.onDisable();
    }
}
