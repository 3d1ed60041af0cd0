// Stand-in for Minecraft's ItemStack (net.minecraft.item.ItemStack).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.Objects;
import java.util.UUID;

public final class class_1799 {
    private static final class_2960 AIR_ID = class_2960.method_60655("minecraft", "air");
    private static final class_1792 AIR = class_2378.method_10230(class_7923.field_41178, AIR_ID, new class_1792(new class_1792.class_1793()));
    public static final class_1799 field_8037 = new class_1799(AIR, 0);
    private final class_1792 item;
    private int count;
    public GameProfile profile; // player head profile (the game's profile component)
    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? AIR : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return isEmptyRaw() ? AIR : item; }
    private boolean isEmptyRaw() { return item == AIR || count <= 0; }
    public boolean method_7960() { return isEmptyRaw(); }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return isEmptyRaw() ? 0 : count; }
    public void method_7939(int count) { if (this != field_8037) this.count = count; }
    public int method_7914() { return item.maxCount(); }
    public void method_7933(int n) { method_7939(count + n); }
    public void method_7934(int n) { method_7939(count - n); }
    /**
     * Only the item and the head profile are compared here, whereas the game's check compares
     * every component of the two stacks.
     */
    public boolean sameItem(class_1799 o) { return method_7909() == o.method_7909() && Objects.equals(profile, o.profile); } // may share a slot

    public class_1799 method_7971(int n) {
        int taken = Math.min(n, method_7947());
        if (taken <= 0) return field_8037;
        class_1799 part = method_7972();
        part.count = taken;
        method_7934(taken);
        return part;
    }

    public class_1799 method_7972() {
        if (isEmptyRaw()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.profile = profile;
        return copy;
    }

    /**
     * Written as id, count and an optional profile in a JSON-backed compound, whereas the game
     * encodes stacks through its codec with a full components map.
     */
    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        nbt.put("id", class_7923.field_41178.getId(method_7909()).toString());
        nbt.put("count", method_7947());
        if (profile != null) {
            class_2487 p = new class_2487();
            p.put("id", profile.getId().toString());
            p.put("name", profile.getName());
            nbt.put("profile", p);
        }
        return nbt;
    }

    public static class_1799 fromNbt(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.get(class_2960.method_60654(nbt.getString("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, nbt.getInt("count", 1));
        class_2487 p = nbt.getCompound("profile");
        if (p != null) stack.profile = new GameProfile(UUID.fromString(p.getString("id")), p.getString("name"));
        return stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909() + (profile == null ? "" : " (" + profile.getName() + ")");
    }
}
