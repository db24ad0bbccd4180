package app.detail.listener;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

import io.realm.RealmResults;
import io.realm.Realm;

/**
 * Transaction body that calls deleteAllFromRealm() on the rows that DetailClickListener matched by word.
 */
public class DeleteLikeTransaction implements Realm.Transaction {

    public final WordDetailActivity activity;
    public final RealmResults likedWords;

    public DeleteLikeTransaction(WordDetailActivity act, RealmResults likedWords) {
        this.activity = act;
        this.likedWords = likedWords;
    }

    @Override
    public void execute(Realm realm) {
        likedWords.deleteAllFromRealm();
    }
}
