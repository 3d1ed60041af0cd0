// Stand-in for Minecraft's ServerWorld (net.minecraft.server.world.ServerWorld).
package net.minecraft;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStates = new class_26();

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return persistentStates; }

    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        standin.HostLog.add("particles " + particle.id() + " at " + x + "," + y + "," + z + " count " + count + " delta " + dx + "," + dy + "," + dz + " speed " + speed);
        // Sends nothing and counts every server player in this world, where the game counts only
        // the players near enough to be sent the particles.
        return method_18456().size();
    }

    public List<class_3222> method_18456() {
        // Builds a new list on each call, where the game returns its own live player list.
        List<class_3222> list = new ArrayList<>();
        for (class_1657 p : players()) if (p instanceof class_3222 sp) list.add(sp);
        return list;
    }

    // host: persistent states into dir/data, blocks with block entity NBT into dir/blocks.json; load reads them back
    public void save(Path dir) throws IOException {
        persistentStates.save(dir.resolve("data"));
        JsonArray blocks = new JsonArray();
        states.forEach((pos, state) -> {
            JsonObject o = state.toJson();
            o.addProperty("pos", pos.x() + "," + pos.y() + "," + pos.z());
            class_2586 be = blockEntities.get(pos);
            if (be != null) o.add("nbt", be.method_38244(null).toJson());
            blocks.add(o);
        });
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("blocks.json"), blocks.toString());
        unsaved.clear();
    }

    public void load(Path dir) throws IOException {
        persistentStates.load(dir.resolve("data"));
        Path file = dir.resolve("blocks.json");
        if (!Files.exists(file)) return;
        for (JsonElement e : JsonParser.parseString(Files.readString(file)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String[] p = o.get("pos").getAsString().split(",");
            class_2338 pos = new class_2338(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            method_8652(pos, class_2680.fromJson(o), 0);
            if (o.has("nbt") && method_8321(pos) != null) method_8321(pos).readNbt(class_2487.fromJson(o.getAsJsonObject("nbt")));
        }
        unsaved.clear();
    }
}
