/*
 * Saved server data holding at most one priest UUID, described by TYPE and serialized by CODEC.
 * getServerState fetches it from the overworld, and setPriest changes it. The syncWith methods
 * send its UUID in a PriestStateS2CPayload to one player or to all of them. The static isPriest
 * chooses between ClientPriestState and this saved state according to the world's side, so shared
 * code can make one call on either side.
 */
package com.valdarex.priest.state;

import com.valdarex.priest.networking.payload.custom.PriestStateS2CPayload;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10741;
import net.minecraft.class_1657;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4284;
import net.minecraft.class_4844;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class PriestState extends class_18 {
    // Nullable; change it through setPriest so the state gets marked dirty
    @Nullable private UUID priestUuid;

    public static final Codec<PriestState> CODEC = RecordCodecBuilder.create(
            // The nullable UUID is stored as an optional field and read
            // back as null when it is absent.
            instance -> instance.group(
                    class_4844.field_40825.optionalFieldOf("priestUuid")
                            .forGetter(state -> Optional.ofNullable(state.priestUuid))
            ).apply(
                    instance, optionalUuid -> new PriestState(optionalUuid.orElse(null))
            )
    );


    public static final class_10741<PriestState> TYPE = new class_10741<>(
            "priest",
            PriestState::new,
            CODEC,
            class_4284.field_19213
    );

    // create an empty state
    public PriestState() {
        this.priestUuid = null;
    }

    private PriestState(@Nullable UUID priestUuid) {
        this.priestUuid = priestUuid;
    }

    public static PriestState getServerState(MinecraftServer server) {
        class_3218 serverWorld = server.method_3847(class_1937.field_25179);
        // Fails with a NullPointerException when that world is absent, instead of returning no
        // state.
        Objects.requireNonNull(serverWorld, "Overworld cannot be null on the server!");

        // The first call creates the state and stores it in the persistent state manager;
        // later calls return the stored instance.
        return serverWorld.method_17983().method_17924(TYPE);
    }

    public static void syncWithClient(class_3222 player, MinecraftServer server) {
        syncWithClient(player, server, getServerState(server));
    }

    public static void syncWithClient(class_3222 player, MinecraftServer server, PriestState state) {
        PriestStateS2CPayload payload = new PriestStateS2CPayload(state.getPriestUuid());
        // The payload captures the UUID now and only the send is queued through server.execute, so
        // later changes to the state do not alter what this call sends.
        server.execute(() -> ServerPlayNetworking.send(player, payload));
    }

    public static void syncWithAllClients(MinecraftServer server) {
        syncWithAllClients(getServerState(server), server);
    }

    public static void syncWithAllClients(PriestState state, MinecraftServer server) {
        PriestStateS2CPayload payload = new PriestStateS2CPayload(state.getPriestUuid());
        // The player list is read inside the queued task, so it covers the players online when the
        // task runs, each receiving the same payload.
        server.execute(() -> {
            for (class_3222 player : PlayerLookup.all(server)) {
                ServerPlayNetworking.send(player, payload);
            }
        });
    }

    // Handles isClient Logic. Chooses correct state
    public static boolean isPriest(class_1657 player, class_1937 world) {
        return isPriest(player.method_5667(), world);
    }

    public static boolean isPriest(UUID uuid, class_1937 world) {
        // A null world counts as not the priest.
        if (world == null) {
            return false;
        }
        // field_9236 chooses the branch. When it is true, the client copy is read. Otherwise the
        // server's saved state is used, which requires method_8503 to return a server.
        if (world.field_9236) {
            return ClientPriestState.isPriest(uuid);
        } else {
            return getServerState(Objects.requireNonNull(world.method_8503())).isPriest(uuid);
        }
    }

    @Nullable
    public UUID getPriestUuid() {
        return priestUuid;
    }

    public void setPriest(@Nullable UUID uuid) {
        // method_80 runs only on a real change; for example, setPriest(null) on a state with no
        // priest skips it. Objects.equals handles null on either side.
        boolean changed = !Objects.equals(priestUuid, uuid);
        priestUuid = uuid;
        if (changed) {
            method_80();
        }
    }

    public boolean isPriest(class_1657 player) {
        return isPriest(player.method_5667());
    }

    public boolean isPriest(UUID uuid) {
        // An unset priest or a null argument both yield false.
        return (priestUuid != null) && priestUuid.equals(uuid);
    }

}
