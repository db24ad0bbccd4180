package app.search;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Transaction body that, when executed, clears the result list captured at construction.
 */
public class SearchSubscriptionCallback implements Realm.Transaction {

    public final SearchActivity searchActivity;
    public final RealmResults subscription;

    public SearchSubscriptionCallback(SearchActivity activity, RealmResults subscription) {
        this.searchActivity = activity;
        this.subscription = subscription;
    }

    @Override
    public void execute(Realm _realm) {
        subscription.deleteAllFromRealm();
    }
}
