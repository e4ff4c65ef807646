// Stand-in for the Bukkit server: runs the plug-in of plugin.yml on console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    public static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, Command> commands = new HashMap<>();

    /**
     * An exact, case-sensitive map lookup here, whereas Bukkit's getPlayer also matches an online
     * player whose name starts with the given text, ignoring case.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static void main(String[] args) throws Exception {
        String main = null;
        for (String line : new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes()).split("\n")) {
            if (line.startsWith("main:")) {
                main = line.substring(5).trim();
            } else if (line.matches("  \\S+:")) {
                commands.put(line.trim().replace(":", ""), new Command());
            }
        }
        World world = new World();
        for (String arg : args) {
            String[] spot = arg.split("[:,]");
            players.put(spot[0], new Player(spot[0], new Location(world,
                    Double.parseDouble(spot[1]), Double.parseDouble(spot[2]), Double.parseDouble(spot[3]))));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        // Each line is SENDER COMMAND [ARGS]; a SENDER that names no player is the console.
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            CommandSender sender = players.containsKey(words[0]) ? players.get(words[0]) : System.out::println;
            commands.get(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }
}
