/*
 * Handles a click in an ad dialog for one idiom word. A fast repeat click is dropped; otherwise
 * one analytics event is logged and IdiomDetailActivity.runWithDialog gets the activity, the
 * stored word and the dialog.
 */
package app.detail.idiom.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.ui.main.BaseSearchActivity;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

import app.util.Analytics;

public final class IdiomAdClickListener implements AnimationHelper.DialogClickListener {
    public final BFYBaseActivity activity;
    public final String word;

    public IdiomAdClickListener(BFYBaseActivity activity, String word) {
        this.activity = activity;
        this.word = word;
    }

    @Override
    public void onClick(DialogBuilder dialog, View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        Analytics.logEvent(activity, "006_1.0.0_ad4");
        IdiomDetailActivity.runWithDialog(activity, word, dialog);
    }
}
