/*
 * Network codecs for values that may be null. Each nullable value is written as a boolean presence
 * flag, followed by its data only when the flag is true. decode reads the same fields in the same
 * order. The game-profile codec nests this scheme with one flag per field, and the pair codec
 * chains the standard block-position codec with it.
 */
package com.valdarex.priest.networking.codec;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.Nullable;

public class CustomCodecs {

    /**
     * Wire layout is true followed by the UUID, or a single false for null.
     */
    public static final class_9139<class_9129, @Nullable UUID> NULLABLE_UUID_CODEC = new class_9139<>() {
        @Override
        public @Nullable UUID decode(class_9129 buf) {
            // Consumes the flag written by encode; when it is false nothing more is read, which
            // keeps the buffer aligned for the next value.
            if (buf.readBoolean()) {
                return buf.method_10790();
            }
            return null;
        }

        @Override
        public void encode(class_9129 buf, @Nullable UUID uuid) {
            buf.method_52964(uuid != null);
            if (uuid != null) {
                buf.method_10797(uuid);
            }
        }
    };

    /**
     * Layout: an outer presence flag, then for a non-null profile an id flag with an optional UUID
     * and a name flag with an optional string. A profile with both fields therefore writes true,
     * true, UUID, true, name.
     */
    public static final class_9139<class_9129, @Nullable GameProfile> NULLABLE_GAME_PROFILE_CODEC = new class_9139<>() {
        @Override
        public @Nullable GameProfile decode(class_9129 buf) {
            // Flags are read in the order encode writes them (outer, id, then name); reordering
            // either side would shift every later field.
            if (buf.readBoolean()) {
                UUID uuid = null;
                String name = null;
                if (buf.readBoolean()) {
                    uuid = buf.method_10790();
                }
                if (buf.readBoolean()) {
                    name = buf.method_19772();
                }

                assert uuid != null;
                assert name != null;
                return new GameProfile(uuid, name);
            }
            return null;
        }

        @Override
        public void encode(class_9129 buf, @Nullable GameProfile profile) {
            buf.method_52964(profile != null);
            if (profile != null) {
                if (profile.getId() != null) {
                    buf.method_52964(true);
                    buf.method_10797(profile.getId());
                } else {
                    buf.method_52964(false);
                }

                if (profile.getName() != null) {
                    buf.method_52964(true);
                    buf.method_10814(profile.getName());
                } else {
                    buf.method_52964(false);
                }
            }
        }
    };

    /**
     * The position is written first and the profile second; decode must read in that order because
     * neither part carries a length.
     */
    public static final class_9139<class_9129, BlockPositionGameProfilePair> BLOCKPOS_NULLABLE_GAME_PROFILE_CODEC = new class_9139<>() {
        @Override
        public BlockPositionGameProfilePair decode(class_9129 buf) {
            class_2338 blockPos = class_2338.field_48404.decode(buf);
            @Nullable GameProfile gameProfile = NULLABLE_GAME_PROFILE_CODEC.decode(buf);
            return new BlockPositionGameProfilePair(blockPos, gameProfile);
        }

        @Override
        public void encode(class_9129 buf, BlockPositionGameProfilePair value) {
            class_2338.field_48404.encode(buf, value.blockPos());
            NULLABLE_GAME_PROFILE_CODEC.encode(buf, value.gameProfile());
        }
    };

    public record BlockPositionGameProfilePair(class_2338 blockPos, @Nullable GameProfile gameProfile) {
        @Nullable
        public GameProfile gameProfile() {
            return gameProfile;
        }
    }
}
