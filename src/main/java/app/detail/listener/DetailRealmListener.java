package app.detail.listener;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

import app.db.RealmInstance;
import app.db.RealmResultList;

/**
 * 详情界面Realm监听
 */
public class DetailRealmListener implements RealmInstance.RealmTransaction {
    public final DetailActivity activity;
    public final RealmResultList results;//需要删除的数据
    public DetailRealmListener(DetailActivity activity, RealmResultList results) {
        this.activity = activity;
        this.results = results;
    }

    /**
     * Runs inside the transaction opened by executeTransaction and deletes every row held in
     * results.
     */
    @Override
    public void onRealmChange(RealmInstance realm) {
        results.deleteAll();
    }
}
