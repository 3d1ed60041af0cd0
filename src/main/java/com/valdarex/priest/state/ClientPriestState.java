/*
 * Client-side copy of the priest UUID, held in one static field that setPriest overwrites.
 * PriestState.isPriest reads it when the world is client-side. Until it is set, no player counts
 * as the priest.
 */
package com.valdarex.priest.state;

import java.util.UUID;

import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public class ClientPriestState {
    @Nullable private static UUID priestUuid = null;

    public static void setPriest(UUID uuid) {
        ClientPriestState.priestUuid = uuid;
    }

    public static boolean isPriest(class_1657 player) {
        return isPriest(player.method_5667());
    }

    public static boolean isPriest(UUID playerUuid) {
        return (priestUuid != null) && priestUuid.equals(playerUuid);
    }
}
