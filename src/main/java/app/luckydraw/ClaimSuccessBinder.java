package app.luckydraw;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import m.a.a.g_2;
import m.a.a.v;

/**
 * The count shown is fixed at construction, not read from preferences.
 */
public class ClaimSuccessBinder implements v.b {

    public final LuckyDrawActivity activity;
    public final int claimCount;

    public ClaimSuccessBinder(LuckyDrawActivity activity, int claimCount) {
        this.activity = activity;
        this.claimCount = claimCount;
    }

    @SuppressLint("SetTextI18n") @Override
    public void a(g_2 builder) {
        ((TextView) builder.c(R.id.tv_desc)).setText(new StringBuilder("成功领取").append(claimCount).append("次查询").toString());
        ((TextView) builder.c(R.id.tv_continue)).setText("马上使用");
    }
}
