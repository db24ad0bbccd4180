package f.t.a.a.c.search;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import db.store.RealmInstance;
import db.store.RealmResultList;

/**
 * Transaction body that, when executed, clears the result list captured at construction.
 */
public class SearchSubscriptionCallback implements RealmInstance.RealmTransaction {

    public final SearchActivity searchActivity;
    public final RealmResultList subscription;

    public SearchSubscriptionCallback(SearchActivity activity, RealmResultList subscription) {
        this.searchActivity = activity;
        this.subscription = subscription;
    }

    @Override
    public void execute(RealmInstance _realm) {
        subscription.clear();
    }
}
