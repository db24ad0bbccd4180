/*
 * Realm transaction that deletes every liked word of type "ciyu" or "chengyu". It then nulls both
 * of the word fragment's lists and refreshes its views, all inside the write transaction.
 */
package app.ui.collect;

import android.view.View;

import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.fragment.collect.WordFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Iterator;

public class WordDeleter implements Realm.Transaction {
    public final WordFragment fragment;

    public WordDeleter(WordFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void execute(Realm realm) {
        final RealmResults results = realm.where(LikeWordBean.class).findAll();
        for (Iterator iterator = results.iterator(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            if (word.getType().equals("ciyu") || word.getType().equals("chengyu")) {
                word.deleteFromRealm();
            }
        }
        fragment.ciyuList = null;
        fragment.chengyuList = null;
        fragment.refreshViews();
        // The clear-all button is hidden only when both sections are GONE after refreshViews. This
        // check must therefore come after the refresh, which sets their visibility.
        if (fragment.rl_like_ciyu.getVisibility() == View.GONE && fragment.rl_like_chengyu.getVisibility() == View.GONE) {
            fragment.hideClearAllButton();
        }
    }
}
