// Stand-in for Realm's io.realm.RealmResults: the stored objects a query matched.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
