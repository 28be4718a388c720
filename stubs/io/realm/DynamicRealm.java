// Stand-in for Realm's io.realm.DynamicRealm: a store opened without its classes, as a migration
// sees it; opening one reads the stored version and migrates nothing.
package io.realm;

import java.io.Closeable;

public final class DynamicRealm implements Closeable {
    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public static DynamicRealm a(RealmConfiguration configuration) {
        return new DynamicRealm(Realm.open(configuration, false));
    }

    public long h() {
        return store.version;
    }

    public RealmSchema k() {
        return new RealmSchema(store);
    }

    @Override
    public void close() {
    }
}
