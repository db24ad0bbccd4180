/*
 * Realm transaction that appends every liked word of type "ciyu" to a list supplied by the caller.
 * The list is filled in place and read after executeTransaction returns. Existing entries stay and
 * duplicates are not filtered.
 */
package app.ui.collect;

import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.fragment.collect.WordFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

public class WordCiyuLoader implements Realm.Transaction {
    public final WordFragment fragment;
    public final ArrayList words;

    public WordCiyuLoader(WordFragment fragment, ArrayList words) {
        this.fragment = fragment;
        this.words = words;
    }
    @Override
    public void execute(Realm realm) {
        final RealmResults results = realm.where(LikeWordBean.class).findAll();
        for (Iterator iterator = results.iterator(); iterator.hasNext(); ) {
            LikeWordBean word = (LikeWordBean) iterator.next();
            // A word whose type is null makes equals throw here and aborts the load.
            if (word.getType().equals("ciyu")) {
                words.add(word);
            }
        }
    }
}
