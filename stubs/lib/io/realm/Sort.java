// Stand-in for Realm's io.realm.Sort: the order given to RealmQuery.findAllSorted.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
