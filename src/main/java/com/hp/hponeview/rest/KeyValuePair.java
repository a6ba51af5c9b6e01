package com.hp.hponeview.rest;

/**
 * A request parameter: its name and its value, which is sent as the value's text.
 */
public class KeyValuePair {

    private String key;
    private Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
