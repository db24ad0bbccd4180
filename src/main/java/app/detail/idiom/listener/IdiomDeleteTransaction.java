package app.detail.idiom.listener;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import io.realm.RealmResults;
import io.realm.Realm;

/**
 * Transaction body for the idiom screen that calls deleteAllFromRealm() on the result set passed in.
 */
public class IdiomDeleteTransaction implements Realm.Transaction {

    public final IdiomDetailActivity activity;
    public final RealmResults results;

    public IdiomDeleteTransaction(IdiomDetailActivity act, RealmResults results) {
        this.activity = act;
        this.results = results;
    }

    @Override
    public void execute(Realm realm) {
        results.deleteAllFromRealm();
    }
}
