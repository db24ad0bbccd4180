package app.detail.idiom.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.ui.main.BaseSearchActivity;

import m.a.a.g_2;
import m.a.a.v;

import f.m.a.n_2;

/**
 * Dialog click handler that records an event and then passes the word and dialog to
 * IdiomDetailActivity.runWithDialog.
 */
public final class IdiomAdClickListener implements v.c_2 {
    public final BFYBaseActivity activity;
    public final String word;

    public IdiomAdClickListener(BFYBaseActivity activity, String word) {
        this.activity = activity;
        this.word = word;
    }

    @Override
    public void onClick(g_2 dialog, View view) {
        // Taps that come too fast are ignored before the event call, so neither the event nor
        // runWithDialog runs twice.
        if (BaseSearchActivity.isFastDoubleClick()) return;
        n_2.c(activity, "006_1.0.0_ad4");
        IdiomDetailActivity.runWithDialog(activity, word, dialog);
    }
}
