/*
 * Dialog click handler for the detail flow. After the fast double-click check it logs the fixed
 * analytics event shown and calls DetailActivity.fetchWordAudio for the word given at
 * construction. The clicked DialogBuilder is passed along unchanged, so that call works on the
 * same dialog.
 */
package app.detail.listener;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

import app.util.Analytics;
import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;
import app.ui.main.BaseSearchActivity;

/**
 * 详情界面对话框点击监听器
 */
public final class DetailAdClickListener implements AnimationHelper.DialogClickListener {
    public final String word;
    public final BFYBaseActivity activity;

    public DetailAdClickListener(BFYBaseActivity activity, String word) {
        this.activity = activity;
        this.word = word;
    }

    @Override
    public void onClick(DialogBuilder helper, View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        Analytics.logEvent(activity, "006_1.0.0_ad4");
        DetailActivity.fetchWordAudio(activity, word, helper);
    }
}
