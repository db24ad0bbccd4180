package app.detail.idiom.listener;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import io.realm.RealmResults;
import io.realm.Realm;

/**
 * Transaction body for the idiom screen that calls deleteAllFromRealm() on the result set passed in.
 */
public class IdiomDeleteTransaction implements Realm.Transaction {

    public final IdiomDetailActivity activity;
    public final RealmResults bean;

    public IdiomDeleteTransaction(IdiomDetailActivity act, RealmResults bean) {
        this.activity = act;
        this.bean = bean;
    }

    @Override
    public void execute(Realm realm) {
        bean.deleteAllFromRealm();
    }
}
