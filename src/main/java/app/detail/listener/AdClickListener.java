/*
 * Dialog click handler that only records an analytics event for the held activity, through the
 * single-argument form of Analytics.logEvent. The clicked view and the DialogBuilder are ignored,
 * there is no double-click check, and the dialog is left open.
 */
package app.detail.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.util.Analytics;
import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

/**
 * 对话框点击监听器
 */
public final class AdClickListener implements AnimationHelper.DialogClickListener {

    public final BFYBaseActivity activity;

    public AdClickListener(BFYBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder helper, View view) {
        Analytics.logEvent(activity);
    }
}
