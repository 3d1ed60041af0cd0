// Stand-in for Minecraft's Uuids (net.minecraft.util.Uuids).
package net.minecraft;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import java.util.UUID;

public final class class_4844 {
    /** A UUID as four ints, most significant first. */
    public static final Codec<UUID> field_40825 = Codec.of(uuid -> {
        JsonArray a = new JsonArray();
        long hi = uuid.getMostSignificantBits(), lo = uuid.getLeastSignificantBits();
        for (long v : new long[] {hi >> 32, hi, lo >> 32, lo}) a.add((int) v);
        return a;
    }, json -> {
        JsonArray a = json.getAsJsonArray();
        return new UUID((long) a.get(0).getAsInt() << 32 | a.get(1).getAsInt() & 0xFFFFFFFFL,
                (long) a.get(2).getAsInt() << 32 | a.get(3).getAsInt() & 0xFFFFFFFFL);
    });
    private class_4844() { }
}
