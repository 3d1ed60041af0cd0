/*
 * Checks the mod's server jobs through the loader and a StandInServer. It covers what start-up
 * registers, how /setpriest and /removepriest move or clear the role, and what each tick does to
 * inventories and client state. Every joined player's client appends to the one shared sent list,
 * so one state sync shows up as one payload per online player. Tests reset the dirty flag, sent
 * and message lists after setup, so the assertions see only the action under test.
 */
package com.valdarex.priest;

import static com.valdarex.priest.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.item.custom.PriestItem;
import com.valdarex.priest.networking.payload.custom.*;
import com.valdarex.priest.state.PriestState;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.ClientLink;
import standin.StandInServer;

/** Mod start, /setpriest, /removepriest, server tick and respawn, through the loader and the stand-in server. */
class ServerJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server and empty lists.
     */
    final StandInServer host = new StandInServer(null);
    final List<class_8710> sent = new ArrayList<>();
    /**
     * The order in which a priest's items fill his slots, compared against items(p).
     */
    final List<class_1792> priestItems = List.of(BIBLE_OF_BLESSINGS, SCEPTER_OF_SHAME, ROD_OF_CLEANSING);
    final class_1792 head = class_7923.field_41178.get(id("minecraft", "player_head"));

    static class_2960 id(String ns, String path) { return class_2960.method_60655(ns, path); }
    /**
     * Resolves the translated text of a priest.text key so chat lines compare exactly.
     */
    static String t(String key) { return class_2561.method_43471("priest.text." + key).getString(); }
    PriestState state() { return PriestState.getServerState(host.server); }

    /** A joined player whose client records the payloads it gets. */
    class_3222 join(String name) {
        class_3222 p = host.join(name);
        p.clientLink = new ClientLink() {
            public void payload(class_8710 payload) { sent.add(payload); }
            public void openMenu(class_1703 handler, Object data, class_2561 title) {}
            public void blockChanged(class_2338 pos) {}
        };
        return p;
    }

    /** The items a player holds, in slot order. */
    static List<class_1792> items(class_3222 p) {
        // Empty slots are skipped, so a priest holding the three items in slots 0 to 2 yields
        // priestItems.
        List<class_1792> items = new ArrayList<>();
        for (int i = 0; i < p.method_31548().method_5439(); i++) {
            if (!p.method_31548().method_5438(i).method_7960()) items.add(p.method_31548().method_5438(i).method_7909());
        }
        return items;
    }

    void hand(class_3222 p, class_1792 item) { p.method_6122(class_1268.field_5808, new class_1799(item)); }

    @Test
    void modStartRegistersContentHandlersAndSortedEffects() {
        for (class_1792 item : priestItems) assertInstanceOf(PriestItem.class, item);
        assertEquals(priestItems, List.of("bible_of_blessings", "scepter_of_shame", "rod_of_cleansing").stream().map(n -> class_7923.field_41178.get(id("priest", n))).toList());
        class_2248 cross = class_7923.field_41175.get(id("priest", "priest_cross"));
        assertInstanceOf(PriestCrossBlock.class, cross);
        // The cross's block item is registered under the block's own id.
        assertEquals(id("priest", "priest_cross"), class_7923.field_41178.getId(cross.method_8389()));
        assertNotNull(class_7923.field_41181.get(id("priest", "priest_cross_be")));
        assertNotNull(class_7923.field_44687.get(id("priest", "priest")));
        assertNotNull(class_7923.field_41187.get(id("priest", "priest_cross_screen_handler")));
        for (String s : List.of("summon_cross", "effect_blessing", "effect_shame", "effect_cleanse", "cross_nail_person")) {
            assertNotNull(class_7923.field_41172.get(id("priest", "priest_" + s)), s);
        }
        // the payload types' registration is covered by PayloadCodecsTest
        // handlers: commands, join sync, entity attack
        assertTrue(host.server.commands.has("setpriest") && host.server.commands.has("removepriest"));
        class_3222 a = join("Alice"), b = join("Bob"), c = join("Carol");
        host.tick();
        // Three players join, and one tick sends each a state payload with a null UUID.
        assertEquals(Collections.nCopies(3, new PriestStateS2CPayload(null)), sent);
        hand(a, BIBLE_OF_BLESSINGS);
        // A bible hit on an entity of type field_6112 gives field_5814.
        assertEquals(class_1269.field_5814, host.attackEntity(a, class_1299.field_6112.method_5883(host.world(), null)));
        // the effects were sorted: the Bible only blesses, the Scepter only shames
        for (int i = 0; i < 30; i++) host.attackEntity(a, b);
        hand(a, SCEPTER_OF_SHAME);
        for (int i = 0; i < 30; i++) host.attackEntity(a, c);
        assertFalse(b.method_6088().isEmpty() || c.method_6088().isEmpty());
        // After thirty hits per target, each bible effect has category field_18271 and each
        // scepter effect has field_18272.
        b.method_6088().keySet().forEach(e -> assertEquals(class_4081.field_18271, e.comp_349().method_18792()));
        c.method_6088().keySet().forEach(e -> assertEquals(class_4081.field_18272, e.comp_349().method_18792()));
    }

    @Test
    void setPriestByOpMovesTheRole() throws CommandSyntaxException {
        class_3222 a = join("Alice"), b = join("Bob"), op = join("Op");
        host.op("Op");
        host.command("setpriest Alice");
        host.tick();
        // Resetting the dirty flag, payload list and messages here lets the checks below see only
        // the op's command.
        state().setDirty(false);
        sent.clear();
        a.messages.clear();
        b.messages.clear();
        assertEquals(1, host.command(op, "setpriest Bob"));
        assertEquals(b.method_5667(), state().getPriestUuid());
        assertTrue(state().isDirty());
        String chosen = "Bob " + t("priest_chosen");
        assertEquals(List.of(), items(a));
        // Alice loses all three items, gets her own notice, and then sees the same broadcast as
        // everyone.
        assertEquals(List.of(t("priest_removed_you"), chosen), a.messages);
        // Bob gets the broadcast, his own notice, then one pickup overlay per item, three in all.
        assertEquals(List.of(chosen, t("priest_chosen_you"), "[overlay] " + t("priest_item_pickup"), "[overlay] " + t("priest_item_pickup"), "[overlay] " + t("priest_item_pickup")), b.messages);
        assertEquals(chosen, host.server.method_3760().broadcasts.getLast());
        assertEquals(priestItems, items(b));
        host.tick();
        // State goes out on the tick after the command: one payload with Bob's UUID to each of the
        // three online players.
        assertEquals(Collections.nCopies(3, new PriestStateS2CPayload(b.method_5667())), sent);
    }

    @Test
    void setPriestRefusesSamePlayerUnknownNameAndNonOps() throws CommandSyntaxException {
        class_3222 a = join("Alice"), b = join("Bob");
        host.command("setpriest Alice");
        host.tick();
        state().setDirty(false);
        sent.clear();
        a.messages.clear();
        // Naming the current priest returns 0 and gives feedback. It leaves the state clean and
        // sends nothing on the next tick.
        assertEquals(0, host.command("setpriest Alice"));
        assertEquals(List.of(t("priest_no_change")), host.server.feedback);
        assertFalse(state().isDirty());
        assertEquals(List.of(), a.messages);
        host.tick();
        assertEquals(List.of(), sent);
        // An unknown name throws, and so do commands from the non-op Bob; Alice stays priest.
        assertThrows(CommandSyntaxException.class, () -> host.command("setpriest Nobody"));
        assertThrows(CommandSyntaxException.class, () -> host.command(b, "setpriest Bob"));
        assertThrows(CommandSyntaxException.class, () -> host.command(b, "removepriest"));
        assertEquals(a.method_5667(), state().getPriestUuid());
        // an old priest who is offline keeps the items and is told nothing
        host.server.method_3760().remove(a);
        assertEquals(1, host.command("setpriest Bob"));
        // The offline old priest's inventory is left as it was: she keeps the items and gets no
        // messages.
        assertEquals(priestItems, items(a));
        assertEquals(List.of(), a.messages);
    }

    @Test
    void removePriestThenNoCurrent() throws CommandSyntaxException {
        class_3222 a = join("Alice"), b = join("Bob");
        host.command("setpriest Alice");
        host.tick();
        state().setDirty(false);
        sent.clear();
        b.messages.clear();
        assertEquals(1, host.command("removepriest"));
        assertNull(state().getPriestUuid());
        assertTrue(state().isDirty());
        assertEquals(List.of(t("priest_removed")), b.messages);
        host.tick();
        // Two players are online, so there are two null payloads.
        assertEquals(Collections.nCopies(2, new PriestStateS2CPayload(null)), sent);
        assertEquals(List.of(), items(a));
        // A second removal with no priest returns 0 with no_current feedback.
        assertEquals(0, host.command("removepriest"));
        assertEquals(List.of(t("priest_no_current")), host.server.feedback);
    }

    @Test
    void tickTopsUpThePriestAndStripsOthers() throws CommandSyntaxException {
        class_3222 a = join("Alice"), b = join("Bob");
        host.command("setpriest Alice");
        // Emptying slot 1 takes the scepter away, and Bob is given a head and two priest items.
        a.method_31548().method_5447(1, class_1799.field_8037);
        a.messages.clear();
        b.method_31548().method_5447(0, new class_1799(head));
        b.method_31548().method_5447(4, new class_1799(ROD_OF_CLEANSING));
        b.method_31548().method_5447(9, new class_1799(BIBLE_OF_BLESSINGS));
        host.tick();
        assertEquals(priestItems, items(a));
        // The tick refills only what is missing, so Alice sees one pickup overlay, and Bob keeps
        // only the head.
        assertEquals(List.of("[overlay] " + t("priest_item_pickup")), a.messages);
        assertEquals(List.of(head), items(b));
    }

    @Test
    void tickWaitsForRoomAndLeavesCreativePlayersAlone() throws CommandSyntaxException {
        class_3222 a = join("Alice"), b = join("Bob");
        host.command("setpriest Alice");
        class_1661 inv = a.method_31548();
        // All 36 main slots get heads, replacing the priest items and leaving no room for them.
        for (int i = 0; i < 36; i++) inv.method_5447(i, new class_1799(head));
        a.messages.clear();
        host.tick();
        assertEquals(Collections.nCopies(36, head), items(a));
        assertEquals(List.of(), a.messages);
        inv.method_5447(7, class_1799.field_8037);
        host.tick();
        // When slot 7 frees up, the next tick puts the bible there, the first item in priestItems
        // order.
        assertEquals(BIBLE_OF_BLESSINGS, inv.method_5438(7).method_7909());
        inv.method_5448();
        a.setCreative(true);
        b.setCreative(true);
        b.method_31548().method_5447(0, new class_1799(SCEPTER_OF_SHAME));
        host.tick();
        assertEquals(List.of(), items(a));
        // In creative, Alice gets nothing back and Bob keeps his scepter.
        assertEquals(List.of(SCEPTER_OF_SHAME), items(b));
    }

    @Test
    void respawnedPriestGetsTheItems() throws CommandSyntaxException {
        class_3222 a = join("Alice"), b = join("Bob");
        host.command("setpriest Alice");
        class_3222 a2 = host.respawn(a), b2 = host.respawn(b);
        // The respawned priest starts with the three items, and the respawned non-priest with
        // none.
        assertEquals(priestItems, items(a2));
        assertEquals(List.of(), items(b2));
    }
}
