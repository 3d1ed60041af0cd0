// Stand-in for Minecraft's VariantsBlockModelDefinitionCreator (net.minecraft.client.data.VariantsBlockModelDefinitionCreator).
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class class_4925 implements class_4917 {
    private final class_2248 block;
    private final Map<String, class_807> variants;

    private class_4925(class_2248 block, Map<String, class_807> variants) {
        this.block = block;
        this.variants = variants;
    }

    public static class_10796 method_67852(class_2248 block) {
        return new class_10796(block);
    }

    public record class_10796(class_2248 block) {
        public class_4925 method_67859(class_4926<class_807> map) {
            return new class_4925(block, new LinkedHashMap<>(map.variants));
        }
    }

    public class_4925 method_25775(class_4926<class_10804> operations) {
        Map<String, class_807> out = new LinkedHashMap<>();
        variants.forEach((key, variant) -> operations.variants.forEach((opKey, op) -> out.put(key + "," + opKey, op.apply(variant))));
        return new class_4925(block, out);
    }

    @Override
    public class_2248 method_25743() {
        return block;
    }

    @Override
    public JsonObject toJson() {
        Map<String, class_807> sorted = new TreeMap<>();
        variants.forEach((key, v) -> sorted.put(Arrays.stream(key.split(",")).sorted().collect(Collectors.joining(",")), v));
        JsonObject vs = new JsonObject();
        sorted.forEach((key, v) -> vs.add(key, v.toJson()));
        JsonObject root = new JsonObject();
        root.add("variants", vs);
        return root;
    }
}
