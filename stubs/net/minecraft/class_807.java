// Stand-in for Minecraft's WeightedVariant (net.minecraft.client.render.model.json.WeightedVariant): one model with its rotation.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * One model only, without the weights or uvlock Minecraft allows.
 */
public record class_807(class_2960 model, int x, int y) {
    public class_807 withY(int y) {
        return new class_807(model, x, y);
    }

    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("model", model.toString());
        if (x != 0) o.addProperty("x", x);
        if (y != 0) o.addProperty("y", y);
        return o;
    }
}
