// Stand-in for Fabric Loader (net.fabricmc.loader): reads fabric.mod.json and creates and calls the mod's entrypoints.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class Loader {
    private static boolean started;
    private static boolean clientStarted;

    private Loader() {
    }

    /** Starts the mod once per JVM (its registries are static): vanilla bootstrap, `main` entrypoints, then `client` ones when asked. */
    public static synchronized void start(boolean client) {
        if (!MixinAgent.active()) {
            throw new IllegalStateException("mixins not applied: run the JVM with -javaagent:target/priest-1.0.0-agent.jar");
        }
        if (!started) {
            started = true;
            VanillaBootstrap.run();
            for (ModInitializer mod : entrypoints("main", ModInitializer.class)) mod.onInitialize();
        }
        if (client && !clientStarted) {
            clientStarted = true;
            for (ClientModInitializer mod : entrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
        }
    }

    /** A data generation run: the mod started, each `fabric-datagen` entrypoint fills the generator, whose packs then write into output. */
    public static void runDatagen(Path output) {
        start(false);
        FabricDataGenerator generator = new FabricDataGenerator(output);
        for (DataGeneratorEntrypoint entry : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entry.onInitializeDataGenerator(generator);
        }
        generator.run();
    }

    public static void main(String[] args) {
        runDatagen(Path.of(args.length > 0 ? args[0] : "src/main/generated"));
    }

    static <T> List<T> entrypoints(String key, Class<T> type) {
        JsonObject all = MixinAgent.modJson().getAsJsonObject("entrypoints");
        List<T> created = new ArrayList<>();
        if (all == null || !all.has(key)) return created;
        for (JsonElement entry : all.getAsJsonArray(key)) {
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            try {
                created.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create entrypoint " + name, e);
            }
        }
        return created;
    }
}
