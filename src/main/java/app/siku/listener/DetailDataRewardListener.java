package app.siku.listener;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.activity.siku.SikuDetailDataActivity;

import app.ad.RewardAdListener;

import m.a.a.g_2;

/**
 * Reward callback that carries the title and page to open. A failed reward does nothing; a
 * successful show opens the page.
 */
public final class DetailDataRewardListener implements RewardAdListener {
    public final g_2 helper;
    public final BFYBaseActivity activity;
    public final String title;
    public final String data;

    public DetailDataRewardListener(g_2 helper, BFYBaseActivity activity, String title, String data) {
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
        // The helper check gates only helper.a.a(). The detail page opens either way.
        if (helper.a()) {
            helper.a.a();
        }
        SikuDetailDataActivity.openDetail(activity, title, data);
    }

}
