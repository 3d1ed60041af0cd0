// Stand-in for Minecraft's PlayerEntity (net.minecraft.entity.player.PlayerEntity).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.OptionalInt;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory;
    private final class_1656 abilities = new class_1656();
    public final class_1723 field_7498;
    public class_1703 field_7512;
    // host: messages got ("[overlay] " marks overlay ones) and stacks thrown out
    public final List<String> messages = new CopyOnWriteArrayList<>();
    public final List<class_1799> dropped = new CopyOnWriteArrayList<>();

    protected class_1657(class_1937 world, GameProfile profile) {
        // Players get a null entity type here, where Minecraft passes its player type.
        super(null, world);
        this.profile = profile;
        this.uuid = profile.getId();
        inventory = new class_1661(this);
        field_7498 = new class_1723(inventory);
        field_7512 = field_7498;
    }

    public class_1661 method_31548() { return inventory; }
    /**
     * Minecraft's base player ignores these messages; here each is kept as text, with overlay ones
     * prefixed.
     */
    public void method_7353(class_2561 text, boolean overlay) { messages.add((overlay ? "[overlay] " : "") + text.getString()); }
    public GameProfile method_7334() { return profile; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_68878() { return abilities.field_7477; }
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }
    @Override public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }
    @Override public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.mainHand() : super.method_5998(hand); }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.method_5447(inventory.selectedSlot, stack);
        else super.method_6122(hand, stack);
    }

    public void setCreative(boolean creative) { abilities.field_7477 = creative; }

    // host: the game would spawn an item entity
    public void drop(class_1799 stack) {
        dropped.add(stack);
        standin.HostLog.add("drop " + class_7923.field_41178.getId(stack.method_7909()) + " x" + stack.method_7947() + " by " + profile.getName() + " at " + method_24515());
    }

    // host: closes the open menu
    public void closeMenu() {
        field_7512.close(this);
        field_7512 = field_7498;
    }
}
