/*
 * Converts JSON text to objects and back with one shared Gson instance. Gson is thread-safe, so
 * both static methods can run from any thread.
 */
package com.hp.hponeview.rest;

import com.google.gson.Gson;

/**
 * JSON text to the library's data classes.
 */
public class util {

    private static final Gson gson = new Gson();

    public static <T> T fromJsonString(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }
}
