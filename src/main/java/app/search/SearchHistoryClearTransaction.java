package app.search;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Transaction body that, when executed, deletes the search history rows captured at construction.
 */
public class SearchHistoryClearTransaction implements Realm.Transaction {

    public final SearchActivity searchActivity;
    public final RealmResults history;

    public SearchHistoryClearTransaction(SearchActivity activity, RealmResults history) {
        this.searchActivity = activity;
        this.history = history;
    }

    @Override
    public void execute(Realm realm) {
        history.deleteAllFromRealm();
    }
}
