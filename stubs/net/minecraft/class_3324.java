// Stand-in for Minecraft's PlayerManager (net.minecraft.server.PlayerManager).
package net.minecraft;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3324 {
    private final List<class_3222> players = new CopyOnWriteArrayList<>();
    // host: broadcasts ("[overlay] " marks overlay ones), operator names (level 4)
    public final List<String> broadcasts = new CopyOnWriteArrayList<>();
    public final Set<String> ops = new HashSet<>();

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 p : players) if (p.method_5667().equals(uuid)) return p;
        return null;
    }

    public class_3222 method_14566(String name) {
        for (class_3222 p : players) if (p.method_7334().getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    public List<class_3222> method_14571() { return players; }

    public void method_43514(class_2561 message, boolean overlay) {
        // Records the text here instead of logging it to the server console as the game does.
        broadcasts.add((overlay ? "[overlay] " : "") + message.getString());
        for (class_3222 p : players) p.method_7353(message, overlay);
    }

    // host: join/leave list and world
    public void add(class_3222 player) {
        players.add(player);
        player.method_37908().addEntity(player);
    }

    public void remove(class_3222 player) {
        players.remove(player);
        player.method_37908().removeEntity(player);
    }

    public int permissionLevel(class_3222 player) { return ops.contains(player.method_7334().getName()) ? 4 : 0; }
}
