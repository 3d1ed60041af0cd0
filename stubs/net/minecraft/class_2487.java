// Stand-in for Minecraft's NbtCompound (net.minecraft.nbt.NbtCompound), kept as a Gson JSON object of strings, numbers, booleans, compounds and compound lists.
package net.minecraft;

import com.google.gson.*;
import java.util.*;

public class class_2487 {
    private final JsonObject json;
    public class_2487() { this(new JsonObject()); }
    private class_2487(JsonObject json) { this.json = json; }

    /**
     * Values keep only JSON types, so NBT number types such as byte, int and double are not told
     * apart, and a list may hold only compounds, unlike real NBT lists.
     */
    public void put(String key, Object value) {
        json.add(key, switch (value) {
            case String s -> new JsonPrimitive(s);
            case Number n -> new JsonPrimitive(n);
            case Boolean b -> new JsonPrimitive(b);
            case class_2487 c -> c.json;
            case List<?> l -> {
                JsonArray a = new JsonArray();
                l.forEach(c -> a.add(((class_2487) c).json));
                yield a;
            }
            default -> throw new IllegalArgumentException("not an NBT value: " + value);
        });
    }

    public String getString(String key) { return json.get(key) instanceof JsonPrimitive p && p.isString() ? p.getAsString() : null; }
    public int getInt(String key, int fallback) { return json.get(key) instanceof JsonPrimitive p && p.isNumber() ? p.getAsInt() : fallback; }
    public class_2487 getCompound(String key) { return json.get(key) instanceof JsonObject o ? new class_2487(o) : null; }

    public List<class_2487> getList(String key) {
        List<class_2487> list = new ArrayList<>();
        if (json.get(key) instanceof JsonArray a) a.forEach(e -> list.add(new class_2487(e.getAsJsonObject())));
        return list;
    }

    public void remove(String key) { json.remove(key); }
    public JsonObject toJson() { return json.deepCopy(); }
    public static class_2487 fromJson(JsonObject json) { return new class_2487(json.deepCopy()); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && json.equals(c.json); }
    @Override public int hashCode() { return json.hashCode(); }
    @Override public String toString() { return json.toString(); }
}
