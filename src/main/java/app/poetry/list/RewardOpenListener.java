package app.poetry.list;

import android.content.Intent;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;

import app.ad.RewardAdListener;
import app.util.Analytics;
import app.dialog.DialogBuilder;

/**
 * Finishes the reward flow. Only a successful show opens the poem; closing the ad just calls
 * Analytics.logEvent with its tag.
 */
public final class RewardOpenListener implements RewardAdListener {
    public final BFYBaseActivity activity;
    public final DialogBuilder dialog;
    public final SearchBean bean;

    public RewardOpenListener(BFYBaseActivity activity, DialogBuilder dialog, SearchBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onRewardAdClosed() {
        Analytics.logEvent(activity, "007_1.0.0_ad5");
    }

    @Override
    public void onRewardSuccessShow() {
        Analytics.logEvent(activity, "008_1.0.0_ad6");
        // The dialog is touched only when dialog.isShowing() returns true.
        if (dialog.isShowing()) {
            dialog.dialog.dismiss();
        }
        // lookCount is not changed here, so a reward grants this open without using up a count.
        Intent intent = new Intent(activity, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
