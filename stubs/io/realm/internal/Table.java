// Stand-in for Realm's io.realm.internal.Table: the columns that a store's schema added to a class.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public final class Table {
    /** Prefix of a class's table name. */
    public static final String a = "class_";

    private final String name;
    private final List<String> columns = new ArrayList<>();

    public Table(String className) {
        name = a + className;
    }

    /** The column's index, or -1 when there is none of that name. */
    public long a(String columnName) {
        return columns.indexOf(columnName);
    }

    public String j() {
        return name;
    }

    /** Adds a column and returns its index. */
    public long a(Class<?> type, String columnName, boolean nullable) {
        columns.add(columnName);
        return columns.size() - 1;
    }
}
