// Stand-in for the play services' checks (obfuscated com.google.android.gms.common.internal.z).
package com.google.android.gms.common.internal;

/**
 * Null and argument checks that throw NullPointerException or IllegalArgumentException, with the
 * message as text.
 */
public final class z {
    private z() {
    }

    public static <T> T a(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static <T> T a(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void b(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
