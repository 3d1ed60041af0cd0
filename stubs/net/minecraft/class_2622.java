// Stand-in for Minecraft's BlockEntityUpdateS2CPacket (net.minecraft.network.packet.s2c.play.BlockEntityUpdateS2CPacket).
package net.minecraft;

/**
 * Holds no block entity type, unlike the game's packet, which carries one beside the position and
 * NBT.
 */
public record class_2622(class_2338 getPos, class_2487 getNbt) implements class_2596<class_2602> {
    public static class_2622 method_38585(class_2586 blockEntity) {
        return new class_2622(blockEntity.method_11016(), blockEntity.method_16887(null));
    }
}
