// Stand-in for Realm's io.realm.RealmObjectSchema: one class of a store and its table, with the
// field types a column can take.
package io.realm;

import io.realm.internal.Table;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class RealmObjectSchema {
    /** Field types stored in a column, with whether such a column may hold null. */
    public static final Map<Class<?>, b> a = new HashMap<>();
    /** Field types that link to other objects. */
    public static final Map<Class<?>, b> b = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{long.class, int.class, short.class, boolean.class}) {
            a.put(type, new b(type, false));
        }
        for (Class<?> type : new Class<?>[]{String.class, Long.class, Integer.class, Short.class, Boolean.class, Date.class}) {
            a.put(type, new b(type, true));
        }
        b.put(RealmObject.class, new b(RealmObject.class, true));
        b.put(RealmList.class, new b(RealmList.class, false));
    }

    public final RealmSchema c;
    public final Table d;
    public final long e = 0L;

    RealmObjectSchema(RealmSchema schema, Table table) {
        c = schema;
        d = table;
    }

    /** Whether the attributes hold the given one. */
    public static boolean containsAttribute(int[] attributes, FieldAttribute attribute) {
        for (int value : attributes) {
            if (value == attribute.ordinal()) {
                return true;
            }
        }
        return false;
    }

    /** Only a native schema has a class name behind a pointer; this store keeps it in the table. */
    public static String nativeGetClassName(long pointer) {
        throw new UnsupportedOperationException("no native schema");
    }

    public static final class b {
        public final Class<?> a;
        public final boolean b;

        b(Class<?> type, boolean nullable) {
            a = type;
            b = nullable;
        }
    }
}
