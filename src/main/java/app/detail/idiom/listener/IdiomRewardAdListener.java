package app.detail.idiom.listener;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import f.m.a.n_2;
import app.ad.RewardAdListener;

import m.a.a.g_2;

/**
 * Reward ad callbacks: each stage records its own event, and on success the detail screen opens
 * for the word.
 */
public final class IdiomRewardAdListener implements RewardAdListener {
    public final BFYBaseActivity activity;
    public final g_2 rewardDialog;
    public final String word;

    public IdiomRewardAdListener(BFYBaseActivity activity, g_2 rewardDialog, String word) {
        this.activity = activity;
        this.rewardDialog = rewardDialog;
        this.word = word;
    }

    @Override
    public void onRewardAdStart() {
        n_2.c(activity, "007_1.0.0_ad5");
    }

    @Override
    public void onRewardSuccessShow() {
        n_2.c(activity, "008_1.0.0_ad6");
        // rewardDialog.a.a() runs only when rewardDialog.a() is true. The launch below runs in
        // either case.
        if (rewardDialog.a()) {
            rewardDialog.a.a();
        }
        IdiomDetailActivity.launch(activity, word);
    }
}
