/*
 * Each with call makes a new controller that opens the default Realm on the calling thread, so
 * Realm.init in AppController.onCreate must have run first.
 */
package com.jalvivio.schoolapp.base;

import android.content.Context;

import io.realm.Realm;

/**
 * Hands out the app's Realm.
 */
public class RealmController {
    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with(Context context) {
        return new RealmController();
    }

    public Realm getRealm() {
        return realm;
    }
}
