package com.synevex.seizoensgroentenenfruit.realm;

import io.realm.DynamicRealm;

/**
 * Changes a store that was written with an older schema version.
 */
public interface RealmMigration {
    void a(DynamicRealm realm, long oldVersion);
}
