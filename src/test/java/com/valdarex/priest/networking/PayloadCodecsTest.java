/*
 * Starts the loader, then passes each payload through the transfer of the S2C or C2S registry and
 * expects an equal payload back. This requires the payload types and GameProfile to compare by
 * content. A null UUID and a null profile check that the codecs carry absence, and a payload sent
 * through the other direction's registry must throw IllegalArgumentException.
 */
package com.valdarex.priest.networking;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.valdarex.priest.networking.codec.CustomCodecs.BlockPositionGameProfilePair;
import com.valdarex.priest.networking.payload.custom.*;
import java.util.UUID;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_8710;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** Each payload crosses through the codec the mod registered for its direction, and only that one. */
class PayloadCodecsTest {
    @Test
    void registeredCodecsReadBackWhatTheyWrote() {
        Loader.start(false);
        PayloadTypeRegistry s2c = PayloadTypeRegistry.playS2C(), c2s = PayloadTypeRegistry.playC2S();
        // The negative x and a y of -64 check that signs survive encoding.
        class_2338 pos = new class_2338(-3, -64, 7);
        for (class_8710 p : new class_8710[] {new PriestStateS2CPayload(UUID.randomUUID()), new PriestStateS2CPayload(null), new SummonLightningS2CPayload(pos)})
            assertEquals(p, s2c.transfer(p));
        for (GameProfile g : new GameProfile[] {new GameProfile(UUID.randomUUID(), "Alice"), null}) {
            class_8710 p = new PriestCrossC2SPayload(new BlockPositionGameProfilePair(pos, g));
            assertEquals(p, c2s.transfer(p));
        }
        assertThrows(IllegalArgumentException.class, () -> c2s.transfer(new SummonLightningS2CPayload(pos)));
        assertThrows(IllegalArgumentException.class, () -> s2c.transfer(new PriestCrossC2SPayload(new BlockPositionGameProfilePair(pos, null))));
    }
}
