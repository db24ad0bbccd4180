/*
 * Realm transaction that deletes every liked word whose type is "shengzi", then clears the
 * new-word fragment's list and refreshes its display. The fragment updates run inside execute, so
 * the view refresh happens while the write transaction is still open.
 */
package app.ui.collect;

import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.fragment.collect.NewWordFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

public class NewWordShengziDeleter implements Realm.Transaction {
    public final NewWordFragment fragment;

    public NewWordShengziDeleter(NewWordFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void execute(Realm realm) {
        // findAll returns every LikeWordBean, and the type filter is applied in the loop. getType
        // must not return null here, or equals throws and the transaction fails.
        final RealmResults results = realm.where(LikeWordBean.class).findAll();
        ArrayList list = new ArrayList<>();
        for (Iterator iterator = results.iterator(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            if (word.getType().equals("shengzi")) {
                word.deleteFromRealm();
            }
        }
        for (Iterator iterator = results.iterator(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            if (word.getType().equals("shengzi")) {
                list.add(word);
            }
        }
        // words is nulled before refreshView, so refreshView must accept a null list. The adapter
        // is given an empty list.
        fragment.words = null;
        fragment.refreshView();
        fragment.adapter.updateWords(new ArrayList<>());
    }
}
