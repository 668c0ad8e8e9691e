package com.company.product.json;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ObenJsonTest {

    @Test
    public void generateJsonWritesContentByOverload() {
        assertEquals("{\"type\":\"t\"}", ObenJsonGenerator.generateJson("t", (Map<String, String>) null));
        assertEquals("{\"type\":\"t\",\"content\":{\"k\":\"v\"}}", ObenJsonGenerator.generateJson("t", Collections.singletonMap("k", "v")));
        assertEquals("{\"type\":\"t\",\"content\":null}", ObenJsonGenerator.generateJson("t", (JsonObject) null));
    }

    @Test
    public void getMessageIsEmptyWithoutErrorMsg() {
        assertEquals("", ObenJsonParser.getMessage(JsonParser.parseString("{\"avatar_id\":\"1\"}").getAsJsonObject()));
        assertEquals("bad", ObenJsonParser.getMessage(JsonParser.parseString("{\"errorMsg\":\"bad\"}").getAsJsonObject()));
    }
}
