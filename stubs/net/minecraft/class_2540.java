// Stand-in for Minecraft's PacketByteBuf (net.minecraft.network.PacketByteBuf), writing to a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_2540 {
    private final ByteBuf buf;
    public class_2540(ByteBuf buf) { this.buf = buf; }
    public boolean readBoolean() { return buf.readBoolean(); }

    public class_2540 method_52964(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public long readLong() { return buf.readLong(); }

    public class_2540 writeLong(long value) {
        buf.writeLong(value);
        return this;
    }

    public UUID method_10790() { return new UUID(buf.readLong(), buf.readLong()); }

    public class_2540 method_10797(UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public String method_19772() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The length goes out as a four-byte int with no limit, whereas the game writes a VarInt and
     * rejects over-long strings.
     */
    public class_2540 method_10814(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }
}
