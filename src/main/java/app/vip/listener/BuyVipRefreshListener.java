package app.vip.listener;

import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import app.pay.PayListener;

/**
 * Success callback that goes straight to onBuySuccess, with no source-based Analytics.logEvent
 * call.
 */
public class BuyVipRefreshListener implements PayListener {
    public final BuyVipActivity activity;

    public BuyVipRefreshListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        BuyVipActivity.onBuySuccess(activity);
    }
}
