/*
 * Reward-ad listener that holds a DialogBuilder and the title and data of the page to open. When
 * the reward ad reports it was shown, the listener dismisses the builder's dialog if it is still
 * showing, then opens SikuDetailDataActivity for that title and data. A failed reward takes no
 * action.
 */
package app.siku.listener;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;

import app.ad.RewardAdListener;

import app.dialog.DialogBuilder;

public final class DetailDataRewardListener implements RewardAdListener {
    public final DialogBuilder helper;
    public final BFYBaseActivity activity;
    public final String title;
    public final String data;

    public DetailDataRewardListener(DialogBuilder helper, BFYBaseActivity activity, String title, String data) {
        this.helper = helper;
        this.activity = activity;
        this.title = title;
        this.data = data;
    }

    @Override
    public void onRewardFail() {

    }

    @Override
    public void onRewardSuccessShow() {
        // The helper check gates only helper.dialog.dismiss(). The detail page opens either way.
        if (helper.isShowing()) {
            helper.dialog.dismiss();
        }
        SikuDetailDataActivity.openDetail(activity, title, data);
    }

}
