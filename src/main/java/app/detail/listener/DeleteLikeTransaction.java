package app.detail.listener;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

import g.b.b0;
import g.b.r;

/**
 * Transaction body that calls a() on the rows that DetailClickListener matched by word.
 */
public class DeleteLikeTransaction implements r.a {

    public final WordDetailActivity activity;
    public final b0 bean;

    public DeleteLikeTransaction(WordDetailActivity act, b0 bean) {
        this.activity = act;
        this.bean = bean;
    }

    @Override
    public void a(r realm) {
        bean.a();
    }
}
