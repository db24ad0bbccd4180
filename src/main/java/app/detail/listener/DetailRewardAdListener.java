/*
 * Acts on the rewarded video for a word. When the ad is displayed, it logs one event. When the
 * reward succeeds, it logs another, closes the ad dialog if it is still showing, adds one to the
 * stored lookCount counter and opens the detail screen for the word.
 */
package app.detail.listener;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

import app.util.Analytics;
import app.ad.RewardAdListener;
import app.dialog.DialogBuilder;

//根据激励视频播放返回进行真正的操作
public final class DetailRewardAdListener implements RewardAdListener {
    public final BFYBaseActivity activity;
    public final DialogBuilder adHelper;
    public final String word;

    public DetailRewardAdListener(BFYBaseActivity activity, DialogBuilder adHelper, String word) {
        this.activity = activity;
        this.adHelper = adHelper;
        this.word = word;
    }

    @Override
    public void onRewardSuccessShow() {
        Analytics.logEvent(activity, "008_1.0.0_ad6");
        // The dialog is dismissed only if it is still showing. lookCount is read with a default of
        // 0, so the first reward stores 1 and each later one adds 1.
        if (adHelper.isShowing()) {
            adHelper.dialog.dismiss();
        }
        //看广告的文字记录+1
        PreferenceUtil.put("lookCount", PreferenceUtil.getInt("lookCount", 0) + 1);
        //跳转到详情界面
        DetailActivity.openWordDetail(activity, word);
    }

    @Override
    public void onAdDisplayed() {
        Analytics.logEvent(activity, "007_1.0.0_ad5");
    }
}
