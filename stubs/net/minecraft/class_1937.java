// Stand-in for Minecraft's World (net.minecraft.world.World): block states, block entities, entities and players.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_5321.<class_1937>ofRegistry("dimension"), class_2960.method_60655("minecraft", "overworld"));
    public final boolean field_9236;
    // host: non-air states, block entities, entities (players too), positions changed since the last save
    protected final Map<class_2338, class_2680> states = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    public final Set<class_2338> unsaved = new HashSet<>();
    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }
    @Override public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, standin.VanillaBootstrap.AIR.method_9564()); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Unlike the game, any height is accepted and no neighbour updates, shape updates or block
     * callbacks run here; only the state and block-entity maps, the unsaved set and the listeners
     * are touched.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        class_2586 be = blockEntities.get(pos);
        if (be != null && old.method_26204() != state.method_26204()) blockEntities.remove(pos);
        else if (be != null) be.setCachedState(state);
        if (!blockEntities.containsKey(pos) && state.method_26204() instanceof class_2343 provider) {
            class_2586 created = provider.method_10123(pos, state);
            if (created != null) {
                created.setWorld(this);
                blockEntities.put(pos, created);
            }
        }
        unsaved.add(pos);
        method_8413(pos, old, state, flags);
        return true;
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        if (field_9236 || (flags & class_2248.field_31028) == 0) return;
        for (class_1657 p : players()) if (p instanceof class_3222 sp && sp.clientLink != null) sp.clientLink.blockChanged(pos);
    }

    /**
     * The sound only goes to the host log in this stub, so no player hears it.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        standin.HostLog.add("sound " + sound.id() + " at " + pos + " " + category + " " + volume + " " + pitch);
    }

    public MinecraftServer method_8503() { return null; }
    /**
     * Light is fixed here: one light type is always 15 and the other always 0, whereas the game
     * computes both per position.
     */
    public int method_8314(class_1944 type, class_2338 pos) { return type == class_1944.field_9284 ? 15 : 0; }

    public class_1657 method_18470(UUID uuid) {
        for (class_1657 p : players()) if (p.method_5667().equals(uuid)) return p;
        return null;
    }

    public synchronized void addEntity(class_1297 entity) { if (!entities.contains(entity)) entities.add(entity); }
    public synchronized void removeEntity(class_1297 entity) { entities.remove(entity); }
    public synchronized List<class_1297> entities() { return new ArrayList<>(entities); }

    public List<class_1657> players() {
        List<class_1657> list = new ArrayList<>();
        for (class_1297 e : entities()) if (e instanceof class_1657 p) list.add(p);
        return list;
    }
}
