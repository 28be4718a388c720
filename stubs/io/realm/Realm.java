// Stand-in for Realm's io.realm.Realm (Realm's Android library does not run on a JVM): an object
// store kept in memory for this run, one per file path, with a schema version and a migration.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm implements Closeable {
    private static final Map<String, Store> stores = new HashMap<>();
    static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    final Store store;

    Realm(Store store) {
        this.store = store;
    }

    public static void a(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().a();
    }

    public static void a(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm l() {
        return new Realm(open(defaultConfiguration, true));
    }

    /**
     * Creates the store on its first open and runs the initial data; a typed open of a store with
     * an older version runs the migration and stores the new version.
     */
    static synchronized Store open(RealmConfiguration configuration, boolean migrate) {
        Store store = stores.get(configuration.path);
        if (store == null) {
            store = new Store(configuration.version);
            stores.put(configuration.path, store);
            if (configuration.initialData != null) {
                new Realm(store).a(configuration.initialData);
            }
        } else if (migrate && store.version < configuration.version) {
            if (configuration.migration != null) {
                configuration.migration.a(new DynamicRealm(store), store.version);
            }
            store.version = configuration.version;
        }
        return store;
    }

    public <E extends RealmObject> RealmQuery<E> a(Class<E> type) {
        return new RealmQuery<>(store.objects(type));
    }

    public <E extends RealmObject> E a(E object) {
        List<RealmObject> objects = store.objects(object.getClass());
        synchronized (objects) {
            if (!objects.contains(object)) {
                objects.add(object);
            }
        }
        return object;
    }

    /**
     * Deletes every stored object of the type.
     */
    public void delete(Class<? extends RealmObject> type) {
        List<RealmObject> objects = store.objects(type);
        synchronized (objects) {
            objects.clear();
        }
    }

    public void a(Transaction transaction) {
        synchronized (store) {
            transaction.a(this);
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(RealmResults<E> results) {
        return new ArrayList<>(results);
    }

    @Override
    public void close() {
    }

    public interface Transaction {
        void a(Realm realm);
    }

    static final class Store {
        long version;
        final Map<Class<?>, List<RealmObject>> objects = new HashMap<>();
        final Map<String, io.realm.internal.Table> tables = new HashMap<>();

        Store(long version) {
            this.version = version;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> objects(Class<?> type) {
            return (List<E>) objects.computeIfAbsent(type, k -> new ArrayList<>());
        }
    }
}
