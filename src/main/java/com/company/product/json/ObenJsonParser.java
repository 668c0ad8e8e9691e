/*
 * Returns the "errorMsg" member as a string, or an empty string when that key is absent.
 */
package com.company.product.json;

import com.google.gson.JsonObject;

public class ObenJsonParser {
    public static String getMessage(JsonObject jsonObject) {
        if (jsonObject.has("errorMsg")) {
            return jsonObject.get("errorMsg").getAsString();
        } else {
            return "";
        }
    }
}
