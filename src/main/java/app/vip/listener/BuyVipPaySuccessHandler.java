/*
 * Receives the success callback of the payment that BuyVipClickListener starts through
 * PayHelper.pay. It maps activity.from with the same source-to-code table as that click handler,
 * but logs different event names.
 */
package app.vip.listener;

import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import app.pay.PayListener;
import app.util.Analytics;

/**
 * After a successful payment, makes a source-specific Analytics.logEvent call. It then always
 * runs BuyVipActivity.onBuySuccess.
 */
public class BuyVipPaySuccessHandler implements PayListener {
    public final BuyVipActivity activity;

    public BuyVipPaySuccessHandler(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        String from = activity.from;
        int y = -1;
        // A null from throws in this switch before onBuySuccess can run, because a String switch
        // calls hashCode.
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
        // Codes 2 and -1 match no case, so nothing is logged for them. For example, "getTimes"
        // maps to 2, skips every case and goes straight to onBuySuccess.
        switch (y) {
            case 0:
            case 1: {
                Analytics.logEvent(activity);
                break;
            }
            case 5: {
                Analytics.logEvent(activity, "011_1.0.0_paid2");
                break;
            }
            // "vipPreferential" (code 3) has an empty case, which has the same effect as having no
            // case.
            case 3:
                break;
            case 4: {
                Analytics.logEvent(activity, "014_1.0.0_paid4");
                break;
            }
            case 6: {
                Analytics.logEvent(activity, "022_1.0.0_paid6");
                break;
            }
        }
        // Reached for every non-null source, after any logging has run.
        BuyVipActivity.onBuySuccess(activity);
    }
}
