// Stand-in for Fabric API's FabricDataGenerator (net.fabricmc.fabric.api.datagen.v1): packs of providers run into one folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2405;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir) {
        this.output = new FabricDataOutput(outputDir);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Host: runs every provider of every pack. */
    public void run() {
        // Runs the providers one by one on this thread with no output cache, whereas Minecraft's
        // generator skips unchanged files.
        for (Pack pack : packs) for (class_2405 provider : pack.providers) provider.run();
    }

    public final class Pack {
        private final List<class_2405> providers = new ArrayList<>();

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }
    }
}
