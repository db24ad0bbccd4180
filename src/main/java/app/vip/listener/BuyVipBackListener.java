/*
 * Handles two views on BuyVipActivity. img_set_back finishes the activity, and re_buy calls
 * BuyVipActivity.startBuy.
 */
package app.vip.listener;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import app.ui.main.BaseSearchActivity;

public class BuyVipBackListener implements BaseSearchActivity.ClickListener {
    public final BuyVipActivity activity;

    public BuyVipBackListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_set_back) {
            activity.finish();
        } else if (id == R.id.re_buy) {
            // Only the buy path runs the double-click check, so rapid taps on back are never
            // filtered, while a quick second tap on re_buy is dropped.
            if (BaseSearchActivity.isFastDoubleClick()) {
                return;
            }
            BuyVipActivity.startBuy(activity);
        }
    }
}
