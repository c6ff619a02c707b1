package com.belrovio.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads an Integer that the server may send as "" or null as 0. */
public class addgoIntDefault0Adapter implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.isJsonNull() || json.getAsString().isEmpty() ? 0 : json.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
