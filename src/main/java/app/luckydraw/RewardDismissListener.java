package app.luckydraw;

import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import com.blankj.utilcode.util.SPUtils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import app.ad.RewardAdListener;

import app.dialog.DialogBuilder;

public class RewardDismissListener implements RewardAdListener {

    public final LuckyDrawActivity activity;
    public final DialogBuilder dialog;
    public final int rewardType;

    public RewardDismissListener(LuckyDrawActivity activity, int rewardType, DialogBuilder dialog) {
        this.activity = activity;
        this.rewardType = rewardType;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog and resets the stored sign-in count to -1 before moving on. rewardType -1
     * finishes the activity; any other value is added to lookCount and opens the success dialog.
     */
    @Override
    public void onRewardSuccessShow() {
        dialog.dialog.dismiss();
        SPUtils.getInstance().put("isShowSignInSuccessAnyLayer", -1);
        if (rewardType == -1) {
            activity.finish();
        } else {
            // The won count is added to the free lookups that the detail pages spend.
            PreferenceUtil.put("lookCount", PreferenceUtil.getInt("lookCount", 0) + rewardType);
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
