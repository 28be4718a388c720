// Stand-in for Realm's io.realm.RealmObject: the base class of stored entities.
package io.realm;

public abstract class RealmObject {
}
