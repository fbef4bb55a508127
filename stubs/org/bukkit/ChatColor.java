// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {
    public static final String GREEN = "\u00a7a", RED = "\u00a7c", BOLD = "\u00a7l";
}
