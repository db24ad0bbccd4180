/*
 * Realm transaction that deletes every object in a result set handed in at construction. A null
 * result set turns the transaction into a no-op.
 */
package app.ui.collect;

import com.raldeno.tgpc.z25.fragment.collect.IdiomFragment;

import io.realm.RealmResults;
import io.realm.Realm;

public class IdiomRemoveCallback implements Realm.Transaction {
    public final IdiomFragment fragment;
    public final RealmResults query;

    public IdiomRemoveCallback(IdiomFragment fragment, RealmResults query) {
        this.fragment = fragment;
        this.query = query;
    }
    @Override
    public void execute(Realm realm) {
        if (query != null) {
            // deleteAllFromRealm needs an open write transaction, which executeTransaction
            // supplies around execute.
            query.deleteAllFromRealm();
        }
    }
}
