// Stand-in for Realm Java's io.realm.RealmObject: a stored row that can remove itself.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
