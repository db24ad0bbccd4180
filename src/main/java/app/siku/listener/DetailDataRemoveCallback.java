package app.siku.listener;

import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;

import io.realm.RealmResults;
import io.realm.Realm;

/**
 * Realm callback that calls deleteAllFromRealm() on the results captured when it was built.
 */
public class DetailDataRemoveCallback implements Realm.Transaction {
    public final RealmResults results;
    public final SikuDetailDataActivity activity;

    public DetailDataRemoveCallback(SikuDetailDataActivity activity, RealmResults results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void execute(Realm realm) {
        results.deleteAllFromRealm();
    }
}
