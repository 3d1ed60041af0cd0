// Stand-in for Minecraft's PersistentStateManager (net.minecraft.world.PersistentStateManager): states by id, saved as JSON through each type's codec.
package net.minecraft;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();
    private final Map<String, class_10741<?>> types = new HashMap<>();
    private final Map<String, JsonElement> unread = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T extends class_18> T method_17924(class_10741<T> type) {
        types.put(type.id(), type);
        return (T) states.computeIfAbsent(type.id(), id -> {
            JsonElement json = unread.remove(id);
            return json == null ? type.constructor().get() : type.codec().decode(json);
        });
    }

    @SuppressWarnings("unchecked")
    public synchronized void save(Path dir) throws IOException {
        Files.createDirectories(dir);
        for (Map.Entry<String, JsonElement> e : unread.entrySet()) Files.writeString(dir.resolve(e.getKey() + ".json"), e.getValue().toString());
        // Every loaded state is written whether it is dirty or not, whereas the game saves only
        // dirty states.
        for (Map.Entry<String, class_18> e : states.entrySet()) {
            class_10741<class_18> type = (class_10741<class_18>) types.get(e.getKey());
            // Stored as JSON through the type's codec, whereas the game writes compressed NBT
            // files.
            Files.writeString(dir.resolve(e.getKey() + ".json"), type.codec().encode(e.getValue()).toString());
            e.getValue().setDirty(false);
        }
    }

    public synchronized void load(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> files = Files.list(dir)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                String id = f.getFileName().toString().replaceFirst("\\.json$", "");
                if (!states.containsKey(id)) unread.put(id, JsonParser.parseString(Files.readString(f)));
            }
        }
    }
}
