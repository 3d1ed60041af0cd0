/*
 * Runs client-side behaviour against a StandInServer and StandInClient. It covers the static
 * ClientPriestState as sync payloads arrive, the bolt a lightning payload adds, and the cross
 * block entity renderer. It also covers item and block tooltips and the mod's creative tab.
 * Rendering output is read from HostLog lines, and tooltips from returned text lists.
 */
package com.valdarex.priest.client;

import static com.valdarex.priest.client.CrossScreenTest.POS;
import static org.junit.jupiter.api.Assertions.*;

import com.valdarex.priest.block.ModBlocks;
import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.item.ModItems;
import com.valdarex.priest.networking.payload.custom.SummonLightningS2CPayload;
import com.valdarex.priest.state.ClientPriestState;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.*;

class ClientJobsTest {
    static String t(String key) {
        // Resolves a full translation key, with no prefix added.
        return class_2561.method_43471(key).getString();
    }

    @Test
    void joiningClientGetsPriestAndLaterChanges() throws Exception {
        StandInServer s = new StandInServer(null);
        class_3222 eve = s.join("Eve");
        s.command("setpriest Eve");
        s.tick();
        // ClientPriestState is static, so it is reset here; the later check can pass only through
        // Finn's client receiving the sync after joining.
        ClientPriestState.setPriest(null);
        class_3222 finn = s.join("Finn");
        new StandInClient(finn);
        s.tick();
        assertTrue(ClientPriestState.isPriest(eve.method_5667()));
        s.command("setpriest Finn");
        s.tick();
        assertTrue(ClientPriestState.isPriest(finn.method_5667()) && !ClientPriestState.isPriest(eve.method_5667()));
        s.command("removepriest");
        s.tick();
        // After removepriest and a tick, the sync clears the client's priest.
        assertFalse(ClientPriestState.isPriest(finn.method_5667()));
    }

    @Test
    void lightningPayloadAddsBoltAtBlockCorner() {
        class_3222 p = new StandInServer(null).join("Lia");
        StandInClient c = new StandInClient(p);
        ServerPlayNetworking.send(p, new SummonLightningS2CPayload(new class_2338(10, 64, -3)));
        class_1297 bolt = c.world().entities().getFirst();
        assertInstanceOf(class_1538.class, bolt);
        // The bolt sits at the block's integer coordinates 10, 64, -3, not at its centre.
        assertEquals(List.of(10.0, 64.0, -3.0), List.of(bolt.method_23317(), bolt.method_23318(), bolt.method_23321()));
        c.client.field_1687 = null;
        // With the client's field_1687 set to null, the second payload must be handled without an
        // exception.
        ServerPlayNetworking.send(p, new SummonLightningS2CPayload(new class_2338(1, 2, 3)));
    }

    @Test
    void crossRendererDrawsHeadAndNameTurnedWithFacing() throws Exception {
        StandInServer s = new StandInServer(null);
        StandInClient c = CrossScreenTest.priestWithCross(s);
        HostLog.clear();
        c.renderBlockEntity(POS);
        List<String> north = HostLog.lines();
        assertEquals(2, north.size(), north.toString());
        // At the default facing, the renderer logs two draws: the head with Alice's profile, then
        // her name as text.
        assertTrue(north.get(0).startsWith("item minecraft:player_head profile Alice"), north.get(0));
        assertTrue(north.get(1).startsWith("text \"Alice\""), north.get(1));
        // Turning the cross to field_11034 changes both logged draws, so the head and the name
        // follow the facing.
        s.world().method_8652(POS, s.world().method_8320(POS).method_11657(PriestCrossBlock.FACING, class_2350.field_11034), 3);
        HostLog.clear();
        c.renderBlockEntity(POS);
        List<String> east = HostLog.lines();
        assertEquals(2, east.size());
        assertNotEquals(north.get(0), east.get(0));
        assertNotEquals(north.get(1), east.get(1));
        class_2338 bare = new class_2338(3, 64, 3);
        s.world().method_8652(bare, ModBlocks.PRIEST_CROSS.method_9564(), 3);
        HostLog.clear();
        c.renderBlockEntity(bare);
        // A cross placed from its default state has no selected player, so nothing is drawn.
        assertEquals(List.of(), HostLog.lines());
    }

    @Test
    void tooltipsGiveOwnLineThenDetailWithShift() {
        new StandInClient(new StandInServer(null).join("Tom"));
        for (boolean shift : new boolean[] {true, false}) {
            // shiftDown is static; each item's second tooltip line switches between the .detail
            // key and item.tooltip.more_info.
            class_437.shiftDown = shift;
            for (String name : List.of("bible_of_blessings", "scepter_of_shame", "rod_of_cleansing")) {
                class_1792 item = class_7923.field_41178.get(class_2960.method_60655("priest", name));
                String key = "item.priest." + name + ".tooltip";
                assertEquals(List.of(t(key), t(shift ? key + ".detail" : "item.tooltip.more_info")), StandInClient.tooltip(new class_1799(item)));
            }
            assertEquals(List.of(t("block.priest.priest_cross.tooltip"), t(shift ? "block.priest.priest_cross.tooltip.detail" : "item.tooltip.more_info")),
                    StandInClient.tooltip(new class_1799(ModBlocks.PRIEST_CROSS)));
        }
    }

    @Test
    void creativeTabHasTitleIconAndEntries() {
        new StandInClient(new StandInServer(null).join("Ian"));
        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("priest", "priest"));
        assertEquals("Priest", tab.title().getString());
        assertSame(ModItems.BIBLE_OF_BLESSINGS, tab.icon().method_7909());
        // Entries come in this order: the three priest items, then the cross's block item.
        assertEquals(List.of(ModItems.BIBLE_OF_BLESSINGS, ModItems.SCEPTER_OF_SHAME, ModItems.ROD_OF_CLEANSING, ModBlocks.PRIEST_CROSS.method_8389()),
                tab.buildEntries().stream().map(class_1799::method_7909).toList());
    }
}
