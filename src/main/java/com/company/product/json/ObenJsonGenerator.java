/*
 * Builds a JSON string holding a "type" string property and a "content" object, taken either from
 * a map of string pairs or from an existing Gson JsonObject.
 */
package com.company.product.json;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

public class ObenJsonGenerator {
    public static String generateJson(String type, Map<String, String> content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        // With a null map the "content" key is left out entirely, so the output holds only "type".
        if (content != null) {
            JsonObject contentObject = new JsonObject();
            Set<Map.Entry<String, String>> entries = content.entrySet();
            // Each map entry becomes a string property of the nested object, in the map's
            // iteration order.
            for (Map.Entry<String, String> entry : entries) {
                contentObject.addProperty(entry.getKey(), entry.getValue());
            }
            jsonObject.add("content", contentObject);
        }
        return jsonObject.toString();
    }

    public static String generateJson(String type, JsonObject content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.add("content", content);
        return jsonObject.toString();
    }
}
