package app.luckydraw;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.LuckyDrawActivity;

import app.data.local.prefs.PrefsStore;

import m.a.a.g_2;
import m.a.a.v;

public class SignInSuccessBinder implements v.b {

    public final LuckyDrawActivity activity;

    public SignInSuccessBinder(LuckyDrawActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n") @Override
    public void a(g_2 builder) {
        ((TextView) builder.c(R.id.tv_desc)).setText(new StringBuilder("成功领取").append(PrefsStore.getInstance().getInt("isShowSignInSuccessAnyLayer",-1)).append("次查询").toString());
        ((TextView) builder.c(R.id.tv_continue)).setText("马上使用");

        // Must come after the read above, otherwise the text would always show -1. After this, a
        // later bind without a new put also shows -1.
        PrefsStore.getInstance().putInt("isShowSignInSuccessAnyLayer",-1);
    }
}
