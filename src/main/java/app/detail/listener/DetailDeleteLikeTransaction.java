/*
 * Realm transaction body that deletes every row in the given results. It is meant to run inside
 * Realm.executeTransaction, which opens the write transaction around execute and commits it, as
 * the like toggle does.
 */
package app.detail.listener;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 详情界面Realm监听
 */
public class DetailDeleteLikeTransaction implements Realm.Transaction {
    public final DetailActivity activity;
    public final RealmResults results;//需要删除的数据
    public DetailDeleteLikeTransaction(DetailActivity activity, RealmResults results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void execute(Realm realm) {
        results.deleteAllFromRealm();
    }
}
