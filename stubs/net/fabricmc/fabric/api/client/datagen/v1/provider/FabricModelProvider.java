// Stand-in for Fabric API's FabricModelProvider (net.fabricmc.fabric.api.client.datagen.v1.provider): writes blockstates and item models.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /**
     * Writes at once and returns nothing, whereas Fabric's run takes a DataWriter and returns a
     * future.
     */
    @Override
    public void run() {
        generateBlockStateModels(new class_4910(def -> {
            String[] id = def.id().toString().split(":", 2);
            output.writeJson("assets/" + id[0] + "/blockstates/" + id[1] + ".json", def.toJson());
        }));
        generateItemModels(new class_4915(output::writeJson));
    }
}
