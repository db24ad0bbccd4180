package app.ui.collect;

import com.raldeno.tgpc.z25.fragment.collect.PoetryFragment;

import g.b.b0;
import g.b.r;

public class PoetryTransactionCallback implements r.a {
    public final PoetryFragment fragment;
    public final b0 query;

    public PoetryTransactionCallback(PoetryFragment fragment, b0 query) {
        this.fragment = fragment;
        this.query = query;
    }
    @Override
    public void a(r realm) {
        // A null query makes this callback a no-op. The body is the same as PoetryRemoveCallback.
        if (query != null) {
            query.a();
        }
    }
}
