/*
 * Logs an analytics event for the holding activity when an ad dialog is clicked. Unlike
 * IdiomAdClickListener, it has no fast-click guard, holds no word and takes no follow-up action.
 */
package app.detail.idiom.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

import app.util.Analytics;

public final class IdiomPlainAdClickListener implements AnimationHelper.DialogClickListener {
    public final BFYBaseActivity activity;

    public IdiomPlainAdClickListener(BFYBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View view) {
        Analytics.logEvent(activity);
    }
}
