// Stand-in for the reward-video ad SDK: no ad is available here, so every request fails. Only a
// test's own call to finishRewardForTest() reports a watched ad.
package app.ad;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import app.dialog.DialogBuilder;

public final class DialogHelper {
    private static RewardAdListener lastListener;

    public static void showRewardAd(Activity activity, RewardAdListener listener, DialogBuilder dialog) {
        lastListener = listener;
        ToastUtils.showShort("暂无可播放的广告");
        listener.onRewardFail();
    }

    /** Test hook: the last listener hears a reward video played to the end. */
    public static void finishRewardForTest() {
        RewardAdListener listener = lastListener;
        listener.onRewardAdStart();
        listener.onAdDisplayed();
        listener.onRewardAdClosed();
        listener.onRewardSuccessShow();
    }
}
