// Stand-in for Minecraft's ItemPlacementContext (net.minecraft.item.ItemPlacementContext): who places, with which hand, where.
package net.minecraft;

public record class_1750(class_1657 player, class_1268 hand, class_2338 pos) {
    public class_2350 method_8042() { return player.method_5735(); }
}
