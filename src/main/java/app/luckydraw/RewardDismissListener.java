package app.luckydraw;

import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.data.local.prefs.PrefsStore;
import app.main.base.common.ad.RewardAdListener;

import m.a.a.g_2;

public class RewardDismissListener implements RewardAdListener {

    public final LuckyDrawActivity activity;
    public final g_2 dialog;
    public final int rewardType;

    public RewardDismissListener(LuckyDrawActivity activity, int rewardType, g_2 dialog) {
        this.activity = activity;
        this.rewardType = rewardType;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog and resets the stored sign-in count to -1 before moving on. rewardType -1
     * finishes the activity; any other value opens the success dialog.
     */
    @Override
    public void onRewardSuccessShow() {
        dialog.a.a();
        PrefsStore.getInstance().putInt("isShowSignInSuccessAnyLayer", -1);
        if (rewardType == -1) {
            activity.finish();
        } else {
            LuckyDrawActivity.showSuccessDialog(activity, rewardType);
        }
    }

    /**
     * On failure nothing changes: the dialog stays open and the stored count is kept.
     */
    @Override
    public void onRewardFail() {

    }
}
