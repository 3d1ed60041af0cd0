// Stand-in host: drives the server as the game would — players join and act, the server ticks, commands run, the world saves.
package standin;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class StandInServer {
    public final MinecraftServer server;
    private final Path saveDir;

    /** A server on saveDir (null: nothing saved); a folder saved before is read back. */
    public StandInServer(Path saveDir) {
        Loader.start(false);
        server = new MinecraftServer();
        this.saveDir = saveDir;
        try {
            if (saveDir != null && Files.isDirectory(saveDir)) world().load(saveDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_3218 world() {
        return server.overworld();
    }

    public void op(String name) {
        server.method_3760().ops.add(name);
    }

    /** An offline-mode player joins: its UUID comes from its name, and JOIN fires. */
    public class_3222 join(String name) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 player = new class_3222(world(), new GameProfile(uuid, name));
        server.method_3760().add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), payload -> {}, server);
        return player;
    }

    /** Queued tasks, then END_SERVER_TICK, then menus that can no longer be used are closed. */
    public void tick() {
        server.runTasks();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        for (class_3222 player : server.method_3760().method_14571()) {
            if (player.field_7512 != player.field_7498 && !player.field_7512.method_7597(player)) player.closeMenu();
        }
    }

    /** A console command (level 4). */
    public int command(String line) throws CommandSyntaxException {
        return server.commands.execute(line, new class_2168(server, null, 4));
    }

    /** A command typed by a player, at that player's permission level. */
    public int command(class_3222 player, String line) throws CommandSyntaxException {
        return server.commands.execute(line, new class_2168(server, player, server.method_3760().permissionLevel(player)));
    }

    /** The player respawns as a new player object with the same profile and client. */
    public class_3222 respawn(class_3222 old) {
        class_3222 player = new class_3222(world(), old.method_7334());
        player.clientLink = old.clientLink;
        player.setCreative(old.method_68878());
        server.method_3760().remove(old);
        server.method_3760().add(player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, false);
        return player;
    }

    public class_1269 attackEntity(class_3222 player, class_1297 target) {
        return AttackEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, target, null);
    }

    public class_1269 attackBlock(class_3222 player, class_2338 pos) {
        return AttackBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, pos, class_2350.field_11036);
    }

    public class_1269 useBlock(class_3222 player, class_2338 pos) {
        return world().method_8320(pos).onUse(world(), player, new class_3965(pos, class_2350.field_11036));
    }

    public float breakingDelta(class_3222 player, class_2338 pos) {
        return world().method_8320(pos).breakingDelta(player, world(), pos);
    }

    /** Places the block item in the player's main hand at pos: placement state, set, then onPlaced. */
    public void placeBlock(class_3222 player, class_2338 pos) {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        class_2248 block = ((class_1747) stack.method_7909()).getBlock();
        class_2680 state = block.method_9605(new class_1750(player, class_1268.field_5808, pos));
        world().method_8652(pos, state, 3);
        block.method_9567(world(), pos, state, player, stack);
    }

    /** A click in the player's open menu, as the click packet handler runs it. */
    public void clickSlot(class_3222 player, int slot, int button, class_1713 action) {
        player.field_7512.method_7593(slot, button, action, player);
    }

    public boolean clickButton(class_3222 player, int id) {
        return player.field_7512.method_7604(player, id);
    }

    public void save() {
        try {
            world().save(saveDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
