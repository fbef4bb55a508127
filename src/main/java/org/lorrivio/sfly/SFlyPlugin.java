/*
 * Bukkit plugin that lets an in-game player toggle their own flight, or grant or remove flight for
 * another online player. onEnable routes both commands to this one executor, and onCommand
 * branches on the command name. Each branch rejects non-player senders, looks the target up by
 * name, sets allow-flight and flying together, and messages both players.
 */
package org.lorrivio.sfly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SFlyPlugin extends JavaPlugin implements CommandExecutor {

    @Override
    public void onEnable() {
        // Both commands must be declared in the plugin descriptor, because getCommand returns null
        // otherwise.
        getCommand("SFly").setExecutor(this);
        getCommand("SUnfly").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Lowercasing makes the checks below match the registered names "SFly" and "SUnfly"
        // regardless of case.
        String cmd = command.getName().toLowerCase();

        if (cmd.equals("sfly")) {
            if (sender instanceof Player) {
                Player admin = (Player) sender;

                if (args.length == 0) {
                    // The toggle is keyed off allow-flight, and flying is set to match, so
                    // toggling off also drops the player out of the air. Speed resets to 0.1 every
                    // time.
                    boolean newState = !admin.getAllowFlight();
                    admin.setAllowFlight(newState);
                    admin.setFlying(newState);
                    admin.setFlySpeed(0.1f);
                    admin.sendMessage(ChatColor.GREEN + "Fly toggled " + (newState ? "ON" : "OFF"));
                    return true;
                }

                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.RED + "Player not found");
                    return true;
                }

                float speed = 0.1f;
                // This is never changed, so this path only grants flight.
                boolean enable = true;

                if (args.length >= 2) {
                    try {
                        // An unparseable value such as "fast" leaves speed at 0.1.
                        speed = Float.parseFloat(args[1]);
                    } catch (Exception ignored) {
                    }
                }

                target.setAllowFlight(enable);
                target.setFlying(enable);
                // The speed is clamped into the range 0.0001 to 1, so "5" gives 1.0 and "-2" gives
                // 0.0001.
                target.setFlySpeed(Math.max(0.0001f, Math.min(speed, 1f)));

                admin.sendMessage(ChatColor.GREEN + "Set fly for " + target.getName());
                target.sendMessage(ChatColor.GREEN + "Fly updated by " + admin.getName());
                return true;
            } else {
                sender.sendMessage("Only players can use this.");
                return true;
            }
        }

        if (cmd.equals("sunfly")) {
            if (sender instanceof Player) {
                Player admin = (Player) sender;

                if (args.length == 0) {
                    admin.sendMessage(ChatColor.RED + "Usage: /SUnfly <player>");
                    return true;
                }

                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    admin.sendMessage(ChatColor.RED + "Player not found");
                    return true;
                }

                // The fly speed is left as it was.
                target.setAllowFlight(false);
                target.setFlying(false);

                admin.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "UnFlyed " + target.getName());
                target.sendMessage(ChatColor.RED + "Your Fly Got Removed By " + admin.getName());
                return true;
            } else {
                sender.sendMessage("Only players can use this.");
                return true;
            }
        }

        // Returning false makes Bukkit show the command's usage text.
        return false;
    }
}
