package app.vip.listener;

import android.provider.Settings;
import android.view.View;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import app.ui.main.BaseSearchActivity;

import app.pay.PayHelper;
import app.util.Analytics;

/**
 * Purchase click handler. It makes a source-specific Analytics.logEvent call, then starts payment
 * with the configured "money" value, or "29" when that is unset.
 */
public class BuyVipClickListener implements BaseSearchActivity.ClickListener {
    public final BuyVipActivity activity;

    public BuyVipClickListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }
        String from = activity.from;
        int y = -1;
        // Maps activity.from to a code. Codes 2 and 3 and unknown sources (left at -1) make no
        // Analytics.logEvent call. A null from throws, since a String switch calls hashCode.
        switch (from) {
            case "setPage":
                y = 4;
                break;
            case "home":
                y = 5;
                break;
            case "noTimes_siku":
                y = 1;
                break;
            case "listen":
                y = 6;
                break;
            case "vipPreferential":
                y = 3;
                break;
            case "getTimes":
                y = 2;
                break;
            case "noTimes":
                y = 0;
                break;
        }
        switch (y) {
            case 0:
            case 1:
                Analytics.logEvent(activity);
                break;
            case 4:
                Analytics.logEvent(activity, "013_1.0.0_paid3");
                break;
            case 5:
                Analytics.logEvent(activity, "010_1.0.0_paid1");
                break;
            case 6:
                Analytics.logEvent(activity, "021_1.0.0_paid5");
                break;
        }

        Settings.System.getString(activity.getContentResolver(), Settings.System.ANDROID_ID);
        PayHelper.pay(activity, BFYConfig.getOtherParamsForKey("money", "29"), new BuyVipPaySuccessHandler(activity));
    }
}
