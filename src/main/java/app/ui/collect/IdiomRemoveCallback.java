package app.ui.collect;

import com.raldeno.tgpc.z25.fragment.collect.IdiomFragment;

import g.b.b0;
import g.b.r;

public class IdiomRemoveCallback implements r.a {
    public final IdiomFragment fragment;
    public final b0 query;

    public IdiomRemoveCallback(IdiomFragment fragment, b0 query) {
        this.fragment = fragment;
        this.query = query;
    }
    @Override
    public void a(r realm) {
        // A null query makes this callback a no-op. The body is the same as
        // IdiomTransactionCallback.
        if (query != null) {
            query.a();
        }
    }
}
