// Stand-in for Realm's io.realm.RealmConfiguration: the store's file, schema version, migration
// and initial data.
package io.realm;

import com.synevex.seizoensgroentenenfruit.realm.RealmMigration;

import java.io.File;

/**
 * Before Realm.a(Context) runs, this path is just a relative default.realm, whereas Realm throws
 * instead.
 */
public final class RealmConfiguration {
    final String path;
    final long version;
    final Realm.Transaction initialData;
    final RealmMigration migration;

    RealmConfiguration(Builder builder) {
        path = new File(Realm.filesDir, "default.realm").getPath();
        version = builder.a;
        initialData = builder.c;
        migration = builder.b_3;
    }

    public static final class Builder {
        public long a;
        public Realm.Transaction c;
        public RealmMigration b_3;

        public RealmConfiguration a() {
            return new RealmConfiguration(this);
        }
    }
}
