// Stand-in for Realm's io.realm.FieldAttribute (obfuscated): a INDEXED, b PRIMARY_KEY, c REQUIRED.
package io.realm;

public enum f {
    a, b, c
}
