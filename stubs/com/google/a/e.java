/*
 * Stand-in for Gson under its shrunk name: a(Object) hands on to Gson's toJson.
 */
package com.google.a;

import com.google.gson.Gson;

public class e {
    private final Gson gson = new Gson();

    public String a(Object src) {
        return gson.toJson(src);
    }
}
