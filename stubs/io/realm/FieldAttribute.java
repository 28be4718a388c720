// Stand-in for Realm's io.realm.FieldAttribute: what a new column is asked to be.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
