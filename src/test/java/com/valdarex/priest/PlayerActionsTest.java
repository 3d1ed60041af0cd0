/*
 * Drives the mod's server-side player handling through a StandInServer. Each test starts from a
 * world where Alice is priest and Bob is not. It then performs attacks, block uses, placements or
 * menu clicks. It checks the returned results, block state, effects, chat and broadcast messages,
 * and the sound and position lines in HostLog. Clients are Rec objects that record payloads and
 * opened menus, so network output is checked through their lists. The save tests restart on a
 * temporary directory and load a second server from it.
 */
package com.valdarex.priest;

import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;
import com.valdarex.priest.networking.payload.custom.SummonLightningS2CPayload;
import com.valdarex.priest.screen.custom.PriestCrossScreenHandler;
import com.valdarex.priest.state.PriestState;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.*;

/** Player actions on the server: hits, the cross block, priest items in menus, saved data. */
class PlayerActionsTest {
    /**
     * Replaced by each call to start, so a test that calls start(dir) drops the server the
     * constructor made.
     */
    StandInServer s;
    class_3222 alice, bob;

    /** A recording client: payloads and opened menus. */
    static class Rec implements ClientLink {
        final List<Object> got = new CopyOnWriteArrayList<>();
        public void payload(class_8710 p) { got.add(p); }
        public void openMenu(class_1703 h, Object data, class_2561 title) { got.add(h); }
        public void blockChanged(class_2338 pos) { }
    }

    /**
     * Every test begins with a server that has no directory; the save tests call start again with
     * a temporary one.
     */
    PlayerActionsTest() throws Exception { start(null); }

    /** Alice is priest holding bible (slot 0), scepter, rod; Bob is not. */
    void start(Path dir) throws Exception {
        s = new StandInServer(dir);
        alice = join("Alice", 0);
        bob = join("Bob", 3);
        s.command("setpriest Alice");
        // HostLog is cleared after setup, so the log checks see only lines produced by each test's
        // own actions.
        s.tick();
        HostLog.clear();
    }

    class_3222 join(String name, int x) {
        class_3222 p = s.join(name);
        // Players stand at the centre of block (x, 64, 0): Alice at x 0, Bob at x 3.
        p.method_5814(x + .5, 64, .5);
        p.clientLink = new Rec();
        return p;
    }

    static class_1799 stack(String ns, String path) {
        return new class_1799(class_7923.field_41178.get(class_2960.method_60655(ns, path)));
    }

    static class_2338 pos(int x, int z) { return new class_2338(x, 64, z); }

    /**
     * True if any HostLog line contains part anywhere, so a check can match the sound line or the
     * position line on its own.
     */
    static boolean logged(String part) { return HostLog.lines().stream().anyMatch(l -> l.contains(part)); }

    class_1531 stand(int x, int z, float yaw) {
        class_1531 st = class_1299.field_6131.method_5883(s.world(), null);
        st.method_5814(x + .5, 64, z + .5);
        st.setYaw(yaw);
        s.world().addEntity(st);
        return st;
    }

    /** p, looking along yaw, places a cross at pos. */
    PriestCrossBlockEntity place(class_3222 p, class_2338 at, float yaw) {
        p.setYaw(yaw);
        // The cross goes into the main hand before placing, and the yaw set above decides the
        // facing, as placedCrossHangsPlacer shows for yaw 180.
        p.method_6122(class_1268.field_5808, stack("priest", "priest_cross"));
        s.placeBlock(p, at);
        return (PriestCrossBlockEntity) s.world().method_8321(at);
    }

    <T extends Comparable<T>> T get(class_2338 at, class_2769<T> property) { return s.world().method_8320(at).method_11654(property); }

    @Test
    void armorStandHitSummonsCrossWithItsFacing() {
        class_1531 st = stand(0, 5, 90);
        // The hit returns field_5812, and the cross takes the stand's facing: yaw 90 gives
        // field_11039.
        assertEquals(field_5812, s.attackEntity(alice, st));
        assertEquals(class_2350.field_11039, get(pos(0, 5), PriestCrossBlock.FACING));
        assertTrue(st.isRemoved() && !s.world().entities().contains(st));
        // The sound is logged at the stand's block 0,64,5. A second line with count 15 is logged
        // at that block's centre raised by 1.2: 0 + 0.5, 64 + 1.2, 5 + 0.5.
        assertTrue(logged("sound priest:priest_summon_cross at 0,64,5") && logged("at 0.5,65.2,5.5 count 15"));
        assertEquals("A priest cross has been summoned.", alice.messages.getLast());
    }

    @Test
    void noRoomKeepsStand() {
        s.attackEntity(alice, stand(0, 5, 0));
        for (class_1531 st : List.of(stand(0, 5, 0), stand(0, 6, 0))) { // own block taken, block to the north taken
            HostLog.clear();
            assertEquals(field_5812, s.attackEntity(alice, st));
            assertFalse(st.isRemoved());
            // The result is still field_5812 with a message, but the stand stays, 0,64,6 stays
            // air, and nothing is logged.
            assertTrue(s.world().method_8320(pos(0, 6)).method_26215() && HostLog.lines().isEmpty());
            assertEquals("[overlay] There is no room to summon the cross here.", alice.messages.getLast());
        }
    }

    @Test
    void bibleHitBlessesPlayer() {
        assertEquals(field_5812, s.attackEntity(alice, bob));
        // The bible applies exactly one effect, of category field_18271, lasting 36000 ticks.
        class_1293 e = bob.method_6088().values().iterator().next();
        assertEquals(1, bob.method_6088().size());
        assertEquals(class_4081.field_18271, e.method_5579().comp_349().method_18792());
        assertEquals(36000, e.method_5584());
        String b = s.server.method_3760().broadcasts.getLast();
        assertTrue(b.contains("Bob") && b.endsWith(e.method_5579().comp_349().method_5560().getString()), b);
    }

    @Test
    void hitRules() {
        alice.method_31548().selectedSlot = 1; // scepter
        assertEquals(field_5812, s.attackEntity(alice, bob));
        class_1293 e = bob.method_6088().values().iterator().next();
        assertEquals(class_4081.field_18272, e.method_5579().comp_349().method_18792());
        // Scepter effects have category field_18272 and last 6000 ticks, a sixth of the bible's.
        assertEquals(6000, e.method_5584());
        List<String> casts = s.server.method_3760().broadcasts;
        assertTrue(casts.getLast().endsWith(e.method_5579().comp_349().method_5560().getString()));
        alice.method_31548().selectedSlot = 2; // rod
        assertEquals(field_5812, s.attackEntity(alice, bob));
        assertTrue(bob.method_6088().isEmpty());
        // The rod removes every effect from Bob and broadcasts the cleansing line.
        assertEquals("§fBob §6was cleansed of all effects by the priest.", casts.getLast());
        HostLog.clear();
        int n = casts.size();
        // Hitting a target with no effects still returns field_5812, but adds no broadcast and no
        // log line.
        assertEquals(field_5812, s.attackEntity(alice, bob)); // clean target: nothing at all
        assertTrue(casts.size() == n && HostLog.lines().isEmpty());
        // An entity of type field_6112 gives field_5814, unlike the stand and players.
        assertEquals(field_5814, s.attackEntity(alice, class_1299.field_6112.method_5883(s.world(), null)));
        alice.method_31548().selectedSlot = 5; // empty hand
        assertEquals(field_5811, s.attackEntity(alice, bob));
        class_746 client = new class_746(new class_638(), alice.method_7334());
        client.method_6122(class_1268.field_5808, stack("priest", "bible_of_blessings"));
        // Called with a client-side player, the callback passes and applies nothing, so only the
        // server side acts.
        assertEquals(field_5811, AttackEntityCallback.EVENT.invoker().interact(client, client.method_37908(), class_1268.field_5808, bob, null));
        assertTrue(bob.method_6088().isEmpty() && casts.size() == n);
    }

    @Test
    void crossHitReachesSelectedPlayerLater() throws Exception {
        // Bob's cross at 5,64,5 selects Bob. Carol's at 7,64,5 selects Carol, who then leaves. The
        // block set at 9,64,5 is a default state with nobody selected.
        place(bob, pos(5, 5), 0);
        class_3222 carol = join("Carol", 9);
        place(carol, pos(7, 5), 0);
        s.server.method_3760().remove(carol);
        s.world().method_8501(pos(9, 5), s.world().method_8320(pos(5, 5)).method_26204().method_9564());
        // Bob moves to block 3,64,8, so the later effects must follow him rather than stay at the
        // cross.
        bob.method_5814(3.5, 64, 8.5);
        HostLog.clear();
        assertEquals(field_5812, s.attackBlock(alice, pos(5, 5)));
        assertTrue(logged("sound priest:priest_effect_blessing at 5,64,5") && logged("at 5.5,65.2,5.5"));
        // At first only the cross's own two log lines appear, and Bob has no effect yet.
        assertTrue(bob.method_6088().isEmpty() && HostLog.lines().size() == 2);
        Thread.sleep(2500);
        // Wall-clock time alone applies nothing; the delayed part runs during the next tick.
        assertTrue(bob.method_6088().isEmpty() && HostLog.lines().size() == 2, "the delayed effects wait for a server tick");
        s.tick();
        // A cross whose selected player is offline returns field_5814 with an overlay message.
        assertEquals(field_5814, s.attackBlock(alice, pos(7, 5))); // Carol is gone
        assertEquals("[overlay] The chosen player is not online.", alice.messages.getLast());
        assertEquals(field_5811, s.attackBlock(alice, pos(9, 5))); // nobody selected
        // These lines come from the tick: the sound at Bob's block 3,64,8 and the position 3.5,
        // 65.2, 8.5.
        assertTrue(logged("sound priest:priest_effect_blessing at 3,64,8") && logged("at 3.5,65.2,8.5"));
        for (class_3222 p : List.of(alice, bob))
            assertTrue(((Rec) p.clientLink).got.contains(new SummonLightningS2CPayload(pos(3, 8))));
        assertEquals(1, bob.method_6088().size());
        assertTrue(s.server.method_3760().broadcasts.getLast().contains("Bob"));
    }

    @Test
    void placedCrossHangsPlacer() {
        PriestCrossBlockEntity be = place(bob, pos(2, 2), 180); // Bob looks north
        // Bob placing at yaw 180 gives field_11035 and hangs him on the cross at once.
        assertEquals(class_2350.field_11035, get(pos(2, 2), PriestCrossBlock.FACING));
        assertTrue(get(pos(2, 2), PriestCrossBlock.PLAYER_HANGING));
        assertEquals(bob.method_7334(), be.getSelectedPlayerGameProfile());
        assertEquals(bob.method_7334(), be.getPlayerHeadStack().profile);
        assertEquals("minecraft:player_head", class_7923.field_41178.getId(be.getPlayerHeadStack().method_7909()).toString());
    }

    @Test
    void useBreakAndRemoveButton() {
        PriestCrossBlockEntity be = place(bob, pos(2, 2), 0);
        assertEquals(field_5811, s.useBlock(bob, pos(2, 2)));
        // Bob is not priest: use passes, field_7512 is still field_7498, and even a direct
        // method_17355 call with the block entity gives an empty result.
        assertTrue(bob.field_7512 == bob.field_7498 && bob.method_17355(be).isEmpty());
        assertEquals(field_5812, s.useBlock(alice, pos(2, 2)));
        assertInstanceOf(PriestCrossScreenHandler.class, alice.field_7512);
        assertEquals(alice.field_7512, ((Rec) alice.clientLink).got.getLast());
        assertEquals(0, s.breakingDelta(bob, pos(2, 2)));
        // Bob gets a breaking delta of 0, and so does Alice while holding the bible. With empty
        // slot 5 selected, her delta becomes positive.
        assertEquals(0, s.breakingDelta(alice, pos(2, 2))); // bible in hand
        alice.method_31548().selectedSlot = 5;
        assertTrue(s.breakingDelta(alice, pos(2, 2)) > 0);
        // Button 0 of the open menu clears the selected profile and head stack and resets
        // PLAYER_HANGING.
        assertTrue(s.clickButton(alice, 0));
        assertNull(be.getSelectedPlayerGameProfile());
        assertNull(be.getPlayerHeadStack());
        assertFalse(get(pos(2, 2), PriestCrossBlock.PLAYER_HANGING));
    }

    @Test
    void priestItemStaysInPlayerSlots() {
        ContainerMenu m = ContainerMenu.open(alice, 9); // alice's hotbar 0-8 is menu 36-44
        // A click of kind field_7794 on the bible's hotbar slot must leave the chest empty.
        s.clickSlot(alice, 36, 0, class_1713.field_7794);
        assertTrue(m.chest.method_5442());
        alice.method_31548().method_5447(20, stack("priest", "bible_of_blessings"));
        s.clickSlot(alice, 36, 0, class_1713.field_7790); // pick up: the copy in slot 20 goes
        // After the pickup, no stack like the cursor's is left in Alice's inventory, the extra
        // copy at slot 20 included.
        assertFalse(alice.method_31548().method_7379(m.method_34255()));
        for (int slot : new int[] {0, -1, -999}) { // chest slot, no slot, outside the window
            HostLog.clear();
            // Each of these clicks leaves the bible on the cursor and the chest empty, and logs a
            // "menu sync 0" line.
            s.clickSlot(alice, slot, 0, class_1713.field_7790);
            assertEquals("bible_of_blessings", class_7923.field_41178.getId(m.method_34255().method_7909()).path());
            assertTrue(m.chest.method_5442() && logged("menu sync 0"));
        }
        s.clickSlot(alice, 36, 0, class_1713.field_7790); // placed back on hotbar slot 0 (menu 36), it stays
        s.clickSlot(alice, 0, 0, class_1713.field_7791); // number key 1 over chest slot 0
        assertTrue(m.chest.method_5442());
        s.clickSlot(alice, 36, 0, class_1713.field_7795); // drop key over hotbar slot 0
        assertEquals(stack("priest", "bible_of_blessings").method_7909(), alice.method_31548().method_5438(0).method_7909());
    }

    @Test
    void creativeAndNonPriestsUntouched() {
        // Bob is not priest, so his bible may go into the chest.
        bob.method_31548().method_5447(0, stack("priest", "bible_of_blessings"));
        ContainerMenu m = ContainerMenu.open(bob, 9);
        s.clickSlot(bob, 36, 0, class_1713.field_7790);
        s.clickSlot(bob, 0, 0, class_1713.field_7790);
        alice.setCreative(true);
        ContainerMenu a = ContainerMenu.open(alice, 9);
        // Alice is priest but creative, so this click moves her bible into the chest.
        s.clickSlot(alice, 36, 0, class_1713.field_7794);
        for (ContainerMenu menu : List.of(m, a)) {
            assertFalse(menu.chest.method_5438(0).method_7960());
            // For both menus the bible ended in chest slot 0, with the cursor and menu slot 36
            // empty.
            assertTrue(menu.method_34255().method_7960() && menu.method_7611(36).method_7677().method_7960());
        }
    }

    @Test
    void priestAndCrossSurviveSaveAndLoad(@TempDir Path dir) throws Exception {
        // Restarts on the temporary directory so save() writes files a second server can load.
        start(dir);
        place(bob, pos(1, 1), 0);
        s.save();
        StandInServer again = new StandInServer(dir);
        assertEquals(alice.method_5667(), PriestState.getServerState(again.server).getPriestUuid());
        PriestCrossBlockEntity be = (PriestCrossBlockEntity) again.world().method_8321(pos(1, 1));
        assertEquals(bob.method_7334(), be.getSelectedPlayerGameProfile());
        assertEquals(bob.method_7334(), be.getPlayerHeadStack().profile);
        assertTrue(again.world().method_8320(pos(1, 1)).method_11654(PriestCrossBlock.PLAYER_HANGING));
    }

    @Test
    void noPriestSavesAsNone(@TempDir Path dir) throws Exception {
        start(dir);
        s.command("removepriest");
        s.save();
        // With no priest, the saved state loads back as a null UUID.
        assertNull(PriestState.getServerState(new StandInServer(dir).server).getPriestUuid());
    }
}
