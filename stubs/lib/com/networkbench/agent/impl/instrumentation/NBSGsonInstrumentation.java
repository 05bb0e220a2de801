package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;

/** Stand-in for the network-monitoring agent's Gson wrapper: it passes the call through to Gson. */
public final class NBSGsonInstrumentation {
    private NBSGsonInstrumentation() {
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
