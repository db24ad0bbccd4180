/*
 * Routes taps on the about screen by view id. Back closes the activity, and the notices and
 * contact rows start their own activities. The privacy row opens the policy and then broadcasts a
 * refresh intent, and the agreement row opens the user agreement URL. The update row asks
 * BFYMethod for an update type. Taps rejected by the fast double-click check, and ids not listed,
 * do nothing.
 */
package app.britera.listener;

import android.content.Intent;
import android.view.View;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.BFYMethodListener;
import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.about_we.BriteRaActivity;
import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.activity.about_we.CallWeActivity;

import app.ui.main.BaseSearchActivity;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 关于我们界面点击事件监听器
 */
public class BriteRaClickListener implements BaseSearchActivity.ClickListener {

    public final BriteRaActivity activity;

    public BriteRaClickListener(BriteRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.img_set_back://返回
                activity.finish();
                break;
            case R.id.line_attention://注意事项
                activity.startActivity(new Intent(activity, AttentionActivity.class));
                break;
            case R.id.line_call_we://联系我们
                activity.startActivity(new Intent(activity, CallWeActivity.class));
                break;
            case R.id.line_policy://隐私政策
                // The broadcast below goes out right after openPrivacyPolicy returns, with the
                // fixed action string shown and no extras.
                BriteRaActivity.openPrivacyPolicy(activity);
                //通知刷新界面
                activity.sendBroadcast(new Intent("com.example.app.UPDATE_UI"));
                break;
            case R.id.line_use_clause://用户协议
                BFYMethod.openUrl(activity, UrlType.UrlTypeUserAgreement);
                break;
            case R.id.line_update://检查更新
                // Only the third argument is a callback; its onResult decides between the update
                // dialog and the toast.
                BFYMethod.getUpdateType(false, true, new BFYMethodListener.GetUpdateResult() {
                    @Override
                    public void onResult(ShowUpdateType type) {
                        // Every result other than ShowUpdateTypeNone opens the update dialog; only
                        // ShowUpdateTypeNone gives the up-to-date toast.
                        if (type != ShowUpdateType.ShowUpdateTypeNone) {
                            BriteRaActivity.showUpdateDialog(activity, false);
                        } else {
                            ToastUtils.showShort("当前已是最新版本！");
                        }
                    }
                });
                break;
        }
    }
}
