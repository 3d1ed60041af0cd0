// Stand-in for Minecraft's ClientPlayNetworkHandler (net.minecraft.client.network.ClientPlayNetworkHandler): the player list mirrors the server's online players.
package net.minecraft;

import java.util.Collection;

public class class_634 {
    private final class_310 client;

    public class_634(class_310 client) {
        this.client = client;
    }

    public Collection<class_640> method_2880() {
        return client.serverPlayer.method_5682().method_3760().method_14571().stream().map(p -> new class_640(p.method_7334())).toList();
    }
}
