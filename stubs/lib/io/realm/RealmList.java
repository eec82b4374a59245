// Stand-in for Realm's io.realm.RealmList: the app uses it only as an unmanaged list that it fills,
// reads and hands to Realm.copyToRealmOrUpdate, so a plain ArrayList does the job.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
