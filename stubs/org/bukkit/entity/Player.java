// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private boolean allowFlight, flying;
    private float flySpeed = 0.1f;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    /**
     * No range check here; real Bukkit rejects speeds outside -1 to 1.
     */
    public void setFlySpeed(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public void sendMessage(String message) {
        System.out.println(name + " <- " + message.replaceAll("\u00a7.", ""));
    }

    public String toString() {
        return name + " flight " + allowFlight + "/" + flying + " speed " + flySpeed;
    }
}
