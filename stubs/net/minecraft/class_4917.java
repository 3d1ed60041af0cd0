// Stand-in for Minecraft's BlockModelDefinitionCreator (net.minecraft.client.data.BlockModelDefinitionCreator).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_4917 {
    class_2248 method_25743();

    default class_2960 id() {
        return class_7923.field_41175.getId(method_25743());
    }

    JsonObject toJson();
}
