package app.detail.idiom.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import m.a.a.g_2;
import m.a.a.v;

import f.m.a.n_2;

public final class IdiomPlainAdClickListener implements v.c_2 {
    public final BFYBaseActivity activity;

    public IdiomPlainAdClickListener(BFYBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(g_2 dialog, View view) {
        // Unlike IdiomAdClickListener, this has no double-click guard and passes no event id.
        n_2.c(activity);
    }
}
