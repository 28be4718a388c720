// Stand-in for Realm's io.realm.RealmSchema: the classes of a store, by name.
package io.realm;

import io.realm.internal.Table;

public final class RealmSchema {
    private final Realm.Store store;

    RealmSchema(Realm.Store store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        synchronized (store) {
            return new RealmObjectSchema(this, store.tables.computeIfAbsent(className, Table::new));
        }
    }
}
