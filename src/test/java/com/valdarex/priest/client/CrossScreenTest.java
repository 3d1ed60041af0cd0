package com.valdarex.priest.client;

import static org.junit.jupiter.api.Assertions.*;

import com.valdarex.priest.block.ModBlocks;
import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;
import com.valdarex.priest.networking.codec.CustomCodecs.BlockPositionGameProfilePair;
import com.valdarex.priest.networking.payload.custom.PriestCrossC2SPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.*;

class CrossScreenTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    /**
     * Integer division floors the centring: a window 320 wide gives L = (320 - 176) / 2 = 72.
     */
    static final int L = (StandInClient.WIDTH - 176) / 2, T = (StandInClient.HEIGHT - 175) / 2;
    /**
     * Both buttons sit on the row at BUTTONS, and REMOVE lies 22 pixels right of CONFIRM.
     */
    static final int CONFIRM = L + 130, REMOVE = L + 152, BUTTONS = T + 65;

    /** Alice, the priest with a bound client, places a cross at POS (others join first). */
    static StandInClient priestWithCross(StandInServer s, String... others) throws Exception {
        class_3222 alice = s.join("Alice");
        for (String o : others) s.join(o);
        StandInClient c = new StandInClient(alice);
        s.command("setpriest Alice");
        s.tick();
        // Gives Alice a cross stack in the class_1268.field_5808 hand before placing. The placed
        // cross starts with Alice stored, as the last test's second cross shows.
        alice.method_6122(class_1268.field_5808, new class_1799(ModBlocks.PRIEST_CROSS));
        s.placeBlock(alice, POS);
        return c;
    }

    /** The cross menu opened by the priest, one frame drawn. */
    static StandInClient open(StandInServer s, String... others) throws Exception {
        StandInClient c = priestWithCross(s, others);
        s.useBlock(c.serverPlayer, POS);
        frame(c);
        return c;
    }

    /**
     * Draws one frame with the mouse at 0,0 and joins the recorded draw calls one per line, so
     * tests can search the result with contains or split it with lines().
     */
    static String frame(StandInClient c) {
        return String.join("\n", c.frame(0, 0).calls());
    }

    /**
     * Gives the y of list row i as the tests use it: rows start 18 below the panel top, are 19
     * apart, and the point is 5 into the row, so row(1) = T + 42.
     */
    static int row(int i) {
        return T + 18 + 19 * i + 5;
    }

    static PriestCrossBlockEntity cross(class_1937 world) {
        return (PriestCrossBlockEntity) world.method_8321(POS);
    }

    /**
     * Keeps the lines that draw a text starting with P and a digit, and cuts characters 6 to 8, so
     * the line text "P2" gives P2. Names concatenate in draw order, so P2P3P4 means those three
     * rows are visible top to bottom.
     */
    static String shown(StandInClient c) {
        return frame(c).lines().filter(l -> l.matches("text \"P\\d\".*")).map(l -> l.substring(6, 8)).reduce("", String::concat);
    }

    @Test
    void crossScreenListsPicksConfirmsAndRemoves() throws Exception {
        StandInServer s = new StandInServer(null);
        StandInClient c = open(s, "Bob", "Carol");
        String f = frame(c);
        assertTrue(f.contains("\"Bob\"") && f.contains("\"Carol\"") && !f.contains("\"Alice\""), f);
        assertTrue(f.contains("cross3.png") && f.contains("remove1.png"), f);
        // click returns false for a disabled button or for picking the same player again, so true
        // means the press took effect. REMOVE works here even with nothing picked.
        assertTrue(c.click(REMOVE, BUTTONS));
        assertNull(cross(s.world()).getSelectedPlayerGameProfile());
        assertFalse(s.world().method_8320(POS).method_11654(PriestCrossBlock.PLAYER_HANGING));
        assertNull(cross(c.world()).getSelectedPlayerGameProfile());
        assertTrue(c.click(L + 20, row(1)));
        f = frame(c);
        assertTrue(f.contains("cross2.png") && f.contains("confirm1.png"), f);
        // Clearing the log first means the nail sound found below comes from this confirm.
        HostLog.clear();
        assertTrue(c.click(CONFIRM, BUTTONS));
        // The same checks run on the client world, so the server's block update must already have
        // reached it by the time click returns.
        for (class_1937 w : new class_1937[] {s.world(), c.world()}) {
            assertEquals("Carol", cross(w).getSelectedPlayerGameProfile().getName());
            assertEquals("Carol", cross(w).getPlayerHeadStack().profile.getName());
            assertTrue(w.method_8320(POS).method_11654(PriestCrossBlock.PLAYER_HANGING));
        }
        assertTrue(HostLog.lines().stream().anyMatch(l -> l.startsWith("sound priest:priest_cross_nail_person")));
        // With the link cut, the client world keeps Carol after REMOVE. Picking Carol again still
        // counts and draws like the first pick, so the screen drops its own pick on REMOVE without
        // waiting for the block update.
        c.serverPlayer.clientLink = null; // the server's block update has not arrived yet
        c.click(REMOVE, BUTTONS);
        assertTrue(c.click(L + 20, row(1)), "Carol again");
        f = frame(c);
        assertTrue(f.contains("cross2.png") && f.contains("confirm1.png"), f);
    }

    @Test
    void aloneShowsNoPlayersFound() throws Exception {
        assertTrue(frame(open(new StandInServer(null))).contains("text \"No players found\""));
    }

    @Test
    void scrollAndDragMoveThroughLongList() throws Exception {
        StandInClient c = open(new StandInServer(null), "P1", "P2", "P3", "P4", "P5");
        assertEquals("P1P2P3", shown(c));
        c.scroll(L + 20, row(0), -1);
        assertEquals("P2P3P4", shown(c));
        c.scroll(L + 20, row(0), -1);
        c.scroll(L + 20, row(0), -1);
        assertEquals("P3P4P5", shown(c), "stops at the end");
        // Adding +3 from the last position would pass the top but stops at the start, and the
        // extra +1 stays there.
        c.scroll(L + 20, row(0), 3);
        c.scroll(L + 20, row(0), 1);
        assertEquals("P1P2P3", shown(c), "stops at the start");
        // Presses the scroller column near its top and drags. Moving 17 pixels down, to T + 37,
        // advances one row, and moving far below the panel reaches the last rows.
        c.click(L + 118, T + 20);
        c.move(L + 118, T + 18 + 19);
        assertEquals("P2P3P4", shown(c));
        c.move(L + 118, T + 200);
        assertEquals("P3P4P5", shown(c), "drag clamps to the track");
        c.release(L + 118, T + 200);
        c.move(L + 118, T);
        assertEquals("P3P4P5", shown(c), "released");
    }

    @Test
    void shortListDoesNotScroll() throws Exception {
        StandInClient c = open(new StandInServer(null), "P1", "P2", "P3");
        assertTrue(frame(c).contains("scroller2.png"));
        c.scroll(L + 20, row(0), -1);
        c.click(L + 118, T + 20);
        c.move(L + 118, T + 200);
        assertEquals("P1P2P3", shown(c));
    }

    @Test
    void selectionFollowsScrollAndKeepsStoredState() throws Exception {
        StandInServer s = new StandInServer(null);
        StandInClient c = open(s, "P1", "P2", "P3", "P4", "P5");
        c.scroll(L + 20, row(0), -1);
        frame(c);
        assertTrue(c.click(L + 20, row(0)), "picks P2, the first row shown");
        String f = frame(c);
        assertTrue(f.contains("cross3.png") && f.contains("confirm1.png"), "stored Alice keeps frame 2");
        assertEquals("P2P3P4", shown(c), "scroll kept after the rebuild");
        assertFalse(c.click(L + 20, row(0)), "same player again");
        c.click(CONFIRM, BUTTONS);
        assertEquals("P2", cross(s.world()).getSelectedPlayerGameProfile().getName());
        f = frame(c);
        assertTrue(f.contains("confirm3.png") && f.contains("remove1.png"), f);
        c.click(L + 20, row(1));
        c.click(REMOVE, BUTTONS);
        assertNull(cross(s.world()).getSelectedPlayerGameProfile());
        f = frame(c);
        assertTrue(f.contains("cross1.png") && f.contains("remove3.png") && f.contains("confirm1.png") && f.contains("item3.png"),
                "a pick other than the stored player is kept: " + f);
        c.click(CONFIRM, BUTTONS);
        c.click(REMOVE, BUTTONS);
        f = frame(c);
        assertTrue(f.contains("confirm3.png") && !f.contains("item3.png"), "the stored pick is cleared: " + f);
    }

    @Test
    void disabledButtonsAndReceiverChecks() throws Exception {
        StandInServer s = new StandInServer(null);
        StandInClient c = priestWithCross(s, "Bob");
        class_2338 other = new class_2338(5, 64, 5);
        s.placeBlock(c.serverPlayer, other);
        // Replacing POS with air and then a new cross through method_8652 leaves POS with nothing
        // stored, while the cross at other keeps Alice from its placement.
        s.world().method_8652(POS, VanillaBootstrap.AIR.method_9564(), 3);
        s.world().method_8652(POS, ModBlocks.PRIEST_CROSS.method_9564(), 3);
        s.useBlock(c.serverPlayer, POS);
        String f = frame(c);
        assertTrue(f.contains("cross1.png") && f.contains("confirm3.png") && f.contains("remove3.png"), f);
        assertFalse(c.click(CONFIRM, BUTTONS));
        class_3222 bob = s.server.method_3760().method_14571().get(1);
        // This payload reaches the server receiver directly as if sent by Bob, with no screen
        // involved, and it must be dropped because Bob is not the priest.
        ServerPlayNetworking.receive(bob, new PriestCrossC2SPayload(new BlockPositionGameProfilePair(POS, bob.method_7334())));
        assertNull(cross(s.world()).getSelectedPlayerGameProfile(), "from a non-priest");
        // This payload comes from the priest but names other while her open menu is for POS, so
        // other must keep Alice and not become Bob.
        ServerPlayNetworking.receive(c.serverPlayer, new PriestCrossC2SPayload(new BlockPositionGameProfilePair(other, bob.method_7334())));
        assertEquals("Alice", ((PriestCrossBlockEntity) s.world().method_8321(other)).getSelectedPlayerGameProfile().getName(),
                "for another cross than the open one");
    }
}
