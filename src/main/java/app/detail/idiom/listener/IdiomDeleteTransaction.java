package app.detail.idiom.listener;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import g.b.b0;
import g.b.r;

/**
 * Transaction body for the idiom screen that calls a() on the result set passed in.
 */
public class IdiomDeleteTransaction implements r.a {

    public final IdiomDetailActivity activity;
    public final b0 bean;

    public IdiomDeleteTransaction(IdiomDetailActivity act, b0 bean) {
        this.activity = act;
        this.bean = bean;
    }

    @Override
    public void a(r realm) {
        bean.a();
    }
}
