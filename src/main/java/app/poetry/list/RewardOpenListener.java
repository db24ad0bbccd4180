package app.poetry.list;

import android.content.Intent;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;

import app.ad.RewardAdListener;
import f.m.a.n_2;
import m.a.a.g_2;

/**
 * Finishes the reward flow. Only a successful show opens the poem; closing the ad just calls n_2.c
 * with its tag.
 */
public final class RewardOpenListener implements RewardAdListener {
    public final BFYBaseActivity activity;
    public final g_2 dialog;
    public final SearchBean bean;

    public RewardOpenListener(BFYBaseActivity activity, g_2 dialog, SearchBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onRewardAdClosed() {
        n_2.c(activity, "007_1.0.0_ad5");
    }

    @Override
    public void onRewardSuccessShow() {
        n_2.c(activity, "008_1.0.0_ad6");
        // The dialog is touched only when dialog.a() returns true.
        if (dialog.a()) {
            dialog.a.a();
        }
        // lookCount is not changed here, so a reward grants this open without using up a count.
        Intent intent = new Intent(activity, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(bean.getId()));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
