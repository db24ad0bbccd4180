/*
 * Reacts to reward-ad events for one idiom word. The start of the ad logs one analytics event. A
 * successful show logs another, closes the reward dialog if it is still open and then opens the
 * idiom detail for the stored word through IdiomDetailActivity.launch.
 */
package app.detail.idiom.listener;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

import app.util.Analytics;
import app.ad.RewardAdListener;

import app.dialog.DialogBuilder;

public final class IdiomRewardAdListener implements RewardAdListener {
    public final BFYBaseActivity activity;
    /**
     * The dialog that led to the ad; it is used only to dismiss it once the reward shows.
     */
    public final DialogBuilder rewardDialog;
    public final String word;

    public IdiomRewardAdListener(BFYBaseActivity activity, DialogBuilder rewardDialog, String word) {
        this.activity = activity;
        this.rewardDialog = rewardDialog;
        this.word = word;
    }

    @Override
    public void onRewardAdStart() {
        Analytics.logEvent(activity, "007_1.0.0_ad5");
    }

    @Override
    public void onRewardSuccessShow() {
        Analytics.logEvent(activity, "008_1.0.0_ad6");
        // rewardDialog.dialog.dismiss() runs only when rewardDialog.isShowing() is true. The launch
        // below runs in either case.
        if (rewardDialog.isShowing()) {
            rewardDialog.dialog.dismiss();
        }
        IdiomDetailActivity.launch(activity, word);
    }
}
