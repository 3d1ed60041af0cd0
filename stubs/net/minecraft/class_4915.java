// Stand-in for Minecraft's ItemModelGenerator (net.minecraft.client.data.ItemModelGenerator): writes item definitions and models.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;

public class class_4915 {
    private final BiConsumer<String, JsonElement> writer;

    public class_4915(BiConsumer<String, JsonElement> writer) {
        this.writer = writer;
    }

    /**
     * Writes the JSON straight to file paths, where the game hands the model and the item
     * definition to its collectors.
     */
    public void method_65442(class_1792 item, class_4942 model) {
        String[] id = class_7923.field_41178.getId(item).toString().split(":", 2);
        String modelId = id[0] + ":item/" + id[1];
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", modelId);
        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("parent", model.parent().toString());
        itemModel.add("textures", textures);
        writer.accept("assets/" + id[0] + "/models/item/" + id[1] + ".json", itemModel);
        JsonObject ref = new JsonObject();
        ref.addProperty("type", "minecraft:model");
        ref.addProperty("model", modelId);
        JsonObject definition = new JsonObject();
        definition.add("model", ref);
        writer.accept("assets/" + id[0] + "/items/" + id[1] + ".json", definition);
    }
}
