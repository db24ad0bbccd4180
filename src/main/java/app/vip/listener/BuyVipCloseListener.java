/*
 * Dialog click handler for BuyVipActivity. After the double-click check, it sets a result code
 * chosen by activity.from, then finishes the activity.
 */
package app.vip.listener;

import android.view.View;

import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;

import app.ui.main.BaseSearchActivity;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

public class BuyVipCloseListener implements AnimationHelper.DialogClickListener {
    public final BuyVipActivity activity;

    public BuyVipCloseListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View v) {
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }
        // equals is called on from, so a null from throws here. "listen" gives 943, "setPage"
        // gives 17, and any other source finishes without setting a result.
        if (this.activity.from.equals("listen")) {
            activity.setResult(943);
        } else if (this.activity.from.equals("setPage")) {
            activity.setResult(17);
        }
        activity.finish();
    }
}
