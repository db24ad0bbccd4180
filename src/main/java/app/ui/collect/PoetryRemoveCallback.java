package app.ui.collect;

import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;

import io.realm.RealmResults;
import io.realm.Realm;

public class PoetryRemoveCallback implements Realm.Transaction {
    public final PoetryFragment fragment;
    public final RealmResults query;

    public PoetryRemoveCallback(PoetryFragment fragment, RealmResults query) {
        this.fragment = fragment;
        this.query = query;
    }
    @Override
    public void execute(Realm realm) {
        // A null query makes this callback a no-op. The body is the same as
        // PoetryTransactionCallback.
        if (query != null) {
            query.deleteAllFromRealm();
        }
    }
}
