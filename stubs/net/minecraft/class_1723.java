// Stand-in for Minecraft's PlayerScreenHandler (net.minecraft.screen.PlayerScreenHandler): the player's own menu over the inventory.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        super(null, 0);
        for (int i = 9; i < 36; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
    }

    // main (menu slots 0-26) <-> hotbar (27-35)
    @Override
    public class_1799 method_7601(class_1657 player, int index) { return quickMoveAcross(index, 27); }

    @Override public boolean method_7597(class_1657 player) { return true; }
}
