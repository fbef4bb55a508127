// Stand-in for the Bukkit API and server; main runs the plug-in that plugin.yml names.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public static final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Exact case-insensitive lookup only; real Bukkit.getPlayer also falls back to matching name
     * prefixes.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Real Bukkit has no main; this one registers plugin.yml commands, then runs stdin lines as
     * commands.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
            commands.put(name, new Command(name));
        }
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
        for (String name : args) {
            players.put(name, new Player(name));
        }
        CommandSender console = message -> System.out.println("console <- " + message);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split("\\s+");
            CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
            String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
            Command command = commands.get(label);
            if (sender == null || command == null) {
                System.out.println("Skipped: " + line);
                continue;
            }
            command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
            players.values().forEach(System.out::println);
        }
    }
}
