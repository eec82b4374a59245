// Stand-in for Realm's io.realm.RealmObject: the base class of the app's stored model classes.
// The in-memory store (see Realm) copies their fields by reflection, so nothing is needed here.
package io.realm;

public abstract class RealmObject {
}
