// Stand-in for the ads request (obfuscated com.google.android.gms.ads.c_2) and its builder a_2.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class c_2 {
    public final Map<Class<?>, Bundle> networkExtras;
    public final Set<String> testDevices;

    c_2(Map<Class<?>, Bundle> networkExtras, Set<String> testDevices) {
        this.networkExtras = networkExtras;
        this.testDevices = testDevices;
    }

    public static final class a_2 {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final Set<String> testDevices = new HashSet<>();

        /** Extras for this mediation adapter. */
        public a_2 a(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        /** A test device. */
        public a_2 a(String device) {
            testDevices.add(device);
            return this;
        }

        public c_2 a() {
            return new c_2(networkExtras, testDevices);
        }
    }
}
