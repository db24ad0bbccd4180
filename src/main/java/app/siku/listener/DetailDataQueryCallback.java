package app.siku.listener;

import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;

import g.b.b0;
import g.b.r;

/**
 * Realm callback that calls a() on the results captured when it was built.
 */
public class DetailDataQueryCallback implements r.a {
    public final b0 results;
    public final SikuDetailDataActivity activity;

    public DetailDataQueryCallback(SikuDetailDataActivity activity, b0 results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void a(r realm) {
        results.a();
    }
}
