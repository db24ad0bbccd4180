/*
 * Fills the claim-success dialog when it is shown: the description wraps claimCount in fixed text,
 * so a count of 3 yields 成功领取3次查询. The continue button gets a fixed label.
 */
package app.luckydraw;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

public class ClaimSuccessBinder implements AnimationHelper.DialogShowListener {

    public final LuckyDrawActivity activity;
    /**
     * The count is fixed at construction, so each dialog needs its own binder.
     */
    public final int claimCount;

    public ClaimSuccessBinder(LuckyDrawActivity activity, int claimCount) {
        this.activity = activity;
        this.claimCount = claimCount;
    }

    @SuppressLint("SetTextI18n") @Override
    public void onShow(DialogBuilder builder) {
        ((TextView) builder.findView(R.id.tv_desc)).setText(new StringBuilder("成功领取").append(claimCount).append("次查询").toString());
        ((TextView) builder.findView(R.id.tv_continue)).setText("马上使用");
    }
}
