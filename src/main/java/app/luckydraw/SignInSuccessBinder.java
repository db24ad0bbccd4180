/*
 * Shows the sign-in reward dialog using the count stored under isShowSignInSuccessAnyLayer, then
 * resets that key.
 */
package app.luckydraw;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import com.blankj.utilcode.util.SPUtils;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

public class SignInSuccessBinder implements AnimationHelper.DialogShowListener {

    public final LuckyDrawActivity activity;

    public SignInSuccessBinder(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n") @Override
    public void onShow(DialogBuilder builder) {
        ((TextView) builder.findView(R.id.tv_desc)).setText(new StringBuilder("成功领取").append(SPUtils.getInstance().getInt("isShowSignInSuccessAnyLayer",-1)).append("次查询").toString());
        ((TextView) builder.findView(R.id.tv_continue)).setText("马上使用");

        // The reset comes after the read, so the current count is shown once. A later show without
        // a new stored value would display -1, the default.
        SPUtils.getInstance().put("isShowSignInSuccessAnyLayer",-1);
    }
}
