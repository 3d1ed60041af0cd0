// Stand-in host: a plain vanilla container menu (a chest's): slots of its own inventory, then the player's main inventory and hotbar.
package standin;

import net.minecraft.*;

public final class ContainerMenu extends class_1703 {
    public final Chest chest;

    /** Opens a container of size slots as the player's current menu. */
    public static ContainerMenu open(class_1657 player, int size) {
        ContainerMenu menu = new ContainerMenu(player.method_31548(), size);
        // Replaces the open menu without closing it or informing the client, unlike Minecraft's
        // screen opening.
        player.field_7512 = menu;
        return menu;
    }

    private ContainerMenu(class_1661 inventory, int size) {
        super(null, 1);
        chest = new Chest(size);
        for (int i = 0; i < size; i++) method_7621(new class_1735(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        for (int i = 9; i < 36; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 50 + i / 9 * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 8 + i * 18, 126));
    }

    // container <-> player slots
    @Override
    public class_1799 method_7601(class_1657 player, int index) { return quickMoveAcross(index, chest.method_5439()); }

    /**
     * Always usable, with none of the distance check a vanilla chest menu makes.
     */
    @Override public boolean method_7597(class_1657 player) { return true; }

    public static final class Chest implements class_1263 {
        private final class_2371<class_1799> stacks;
        Chest(int size) { stacks = class_2371.method_10213(size, class_1799.field_8037); }
        @Override public int method_5439() { return stacks.size(); }
        @Override public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
        @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
        @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(stacks, slot, amount); }
        @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(stacks, slot); }
        @Override public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }
        @Override public void method_5431() { }
        @Override public boolean method_5443(class_1657 player) { return true; }
        @Override public void method_5448() { stacks.clear(); }
    }
}
