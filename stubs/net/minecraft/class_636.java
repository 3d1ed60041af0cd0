// Stand-in for Minecraft's ClientPlayerInteractionManager (net.minecraft.client.network.ClientPlayerInteractionManager).
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public void method_2900(int syncId, int buttonId) {
        class_3222 player = client.serverPlayer;
        class_1703 handler = player.field_7512;
        // Calls the server menu directly, where Minecraft sends a packet.
        if (handler != null && handler.field_7763 == syncId && handler.method_7597(player)) handler.method_7604(player, buttonId);
    }
}
