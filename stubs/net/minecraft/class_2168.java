// Stand-in for Minecraft's ServerCommandSource (net.minecraft.server.command.ServerCommandSource): the console (player null) or a player, with a level.
package net.minecraft;

import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int level;

    public class_2168(MinecraftServer server, class_3222 player, int level) {
        this.server = server;
        this.player = player;
        this.level = level;
    }

    public boolean method_9259(int level) { return this.level >= level; }
    public MinecraftServer method_9211() { return server; }

    /**
     * broadcastToOps is ignored in this stub, whereas the game also sends the text to other
     * operators when it is set.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        class_2561 text = feedback.get();
        server.feedback.add(text.getString());
        if (player != null) player.method_7353(text, false);
    }
}
