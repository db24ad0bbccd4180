package app.vip.listener;

import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import f.b.a.b.o0;

/**
 * Success callback that goes straight to onBuySuccess, with no source-based n_2.c call.
 */
public class BuyVipRefreshListener implements o0 {
    public final BuyVipActivity activity;

    public BuyVipRefreshListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        BuyVipActivity.onBuySuccess(activity);
    }
}
