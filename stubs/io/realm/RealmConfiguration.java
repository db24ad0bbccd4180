// Stand-in for Realm Java's io.realm.RealmConfiguration: names a store; the stand-in has the one.
package io.realm;

public final class RealmConfiguration {
}
