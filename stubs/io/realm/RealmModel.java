// Stand-in for Realm Java's io.realm.RealmModel (the native Realm library cannot load here).
package io.realm;

public interface RealmModel {
}
