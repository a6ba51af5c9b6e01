// Stand-in for the host's adapter SDK, written for this project: the action method the host triggers.
package com.integrien.alive.common.adapter3.action;

public class MethodInstance {
    private final String key;

    public MethodInstance(String key) {
        this.key = key;
    }

    public String getKey() { return key; }
}
