/*
 * Handles the watch-ad button in the view-limit dialog. After the double-click guard, it logs an
 * event and asks DialogHelper to show a reward ad. It hands over a RewardOpenListener carrying the
 * activity, the dialog and the chosen search result.
 */
package app.poetry.list;

import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;

import app.ad.DialogHelper;
import app.ui.main.BaseSearchActivity;
import app.util.Analytics;
import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

public final class LookAdClickListener implements AnimationHelper.DialogClickListener {
    public final BFYBaseActivity activity;
    public final SearchBean bean;

    public LookAdClickListener(BFYBaseActivity activity, SearchBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogBuilder dialog, View view) {
        // The activity must be a BaseSearchActivity, or this cast throws before the guard runs.
        BaseSearchActivity baseActivity = (BaseSearchActivity) activity;
        if (BaseSearchActivity.isFastDoubleClick()) return;
        Analytics.logEvent(activity, "006_1.0.0_ad4");
        DialogHelper.showRewardAd(this.activity, new RewardOpenListener(this.activity, dialog, this.bean), dialog);
    }
}
