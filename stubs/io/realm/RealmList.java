// Stand-in for Realm's io.realm.RealmList: a list field of an entity, holding the linked objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public void a(E item) {
        add(item);
    }
}
