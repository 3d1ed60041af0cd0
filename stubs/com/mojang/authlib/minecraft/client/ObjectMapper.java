// Stand-in for authlib's ObjectMapper (com.mojang.authlib.minecraft.client.ObjectMapper), handing on to Gson.
package com.mojang.authlib.minecraft.client;

import com.google.gson.Gson;

public class ObjectMapper {
    /**
     * This is plain Gson, without the type adapters that authlib's create() registers.
     */
    private final Gson gson = new Gson();
    public static ObjectMapper create() { return new ObjectMapper(); }
    public String writeValueAsString(Object value) { return gson.toJson(value); }
    public <T> T readValue(String json, Class<T> type) { return gson.fromJson(json, type); }
}
