/*
 * Drives the app-information screen: initData fills the name and version labels, asks
 * BFYMethod.getUpdateType for the update kind, and registers six views with one
 * BriteRaClickListener. The two static helpers take the activity as an argument, so they can be
 * called from outside the instance. One builds the modal update dialog; the other records the
 * privacy-policy version seen and then opens the policy page. The fields marked @BindView are set
 * by BriteRaActivity_ViewBinding.
 */
package com.raldeno.tgpc.z25.activity.about_we;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.BFYMethodListener;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.app.App;

import app.build.GradleDependencies;
import app.ui.main.BaseSearchActivity;
import app.britera.listener.BriteRaAnimProvider;
import app.britera.listener.BriteRaClickListener;
import com.blankj.utilcode.util.AppUtils;

import app.dialog.DialogBuilder;

/**
 * Screen that shows the app name and version, checks for an update when opened, and passes the row
 * clicks and the back button to BriteRaClickListener.
 */
public class BriteRaActivity extends BaseSearchActivity {

    @BindView(R.id.tv_update)
    public TextView tv_update;
    @BindView(R.id.tv_call)
    public TextView tv_call;
    @BindView(R.id.tv_clause)
    public TextView tv_clause;
    @BindView(R.id.tv_policy)
    public TextView tv_policy;
    @BindView(R.id.tv_attention)
    public TextView tv_attention;
    @BindView(R.id.tv_app_name)
    public TextView tv_app_name;
    @BindView(R.id.tv_app_version)
    public TextView tv_app_version;
    /**
     * Dot that openPrivacyPolicy passes to App.updateRedPoint after it stores a newer policy
     * version.
     */
    @BindView(R.id.red_point_view)
    public View mRedPointView;

    // 显示更新弹窗，强制更新时隐藏关闭按钮
    public static void showUpdateDialog(BriteRaActivity activity, boolean isForceUpdate) {
        DialogBuilder updateDialog = new DialogBuilder(activity);
        updateDialog.setContentView(R.layout.dialog_update);
        // Neither back nor an outside tap closes the dialog, so in the forced case the shown
        // handlers leave tv_yes as the only way out; it dismisses the dialog and calls
        // BFYMethod.updateApk.
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_60));
        updateDialog.setGravity(Gravity.CENTER);
        updateDialog.setAnimDuration(1000L);
        updateDialog.setAnimationProvider(new BriteRaAnimProvider(activity));
        updateDialog.setOnShowListener(dialog -> ((ImageView) dialog.findView(R.id.img_update_close))
                .setVisibility(!isForceUpdate ? View.VISIBLE : View.GONE));
        // Repeats the isForceUpdate check as a second guard beside the hidden image.
        updateDialog.setOnClickListener(R.id.img_update_close, (dialog, view) -> {
            if (!isForceUpdate) {
                dialog.dialog.dismiss();
            }
        });
        updateDialog.setOnClickToDismiss(R.id.tv_yes, (dialog, view) -> BFYMethod.updateApk(activity));
        updateDialog.show();
    }

    // 记录已查看的隐私政策版本后打开隐私政策
    public static void openPrivacyPolicy(BriteRaActivity activity) {
        // The stored version defaults to 0 and the remote PrivacyPolicy parameter to "0"; a
        // non-numeric remote value makes Integer.parseInt throw NumberFormatException before the
        // page opens.
        int localVersion = PreferenceUtil.getInt("localPrivacyPolicy", 0);
        int latestVersion = Integer.parseInt(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
        // Example: stored 2 and remote 3 stores 3 and refreshes the red point; stored 3 and remote
        // 3 changes nothing. The page opens in both cases.
        if (localVersion < latestVersion) {
            PreferenceUtil.put("localPrivacyPolicy", latestVersion);
            App.updateRedPoint(activity.mRedPointView);
        }
        BFYMethod.openUrl(activity, UrlType.UrlTypePrivacy);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_app_name.setText(AppUtils.getAppName());
        tv_app_version.setText("Version " + BFYConfig.getAppVersion() + "/" + BFYMethod.getRelyVersion(GradleDependencies.DEPENDENCIES));
        // ShowUpdateTypeNone shows nothing, ShowUpdateTypeForceUpdate shows the dialog without a
        // close button, and any other value shows it closable.
        BFYMethod.getUpdateType(false, false, new BFYMethodListener.GetUpdateResult() {
            @Override
            public void onResult(ShowUpdateType showUpdateType) {
                //判断展示更新弹窗的类型
                if (showUpdateType != ShowUpdateType.ShowUpdateTypeNone) {
                    showUpdateDialog(BriteRaActivity.this, showUpdateType == ShowUpdateType.ShowUpdateTypeForceUpdate);
                }
            }
        });
        // One listener instance receives the clicks for all six ids.
        setOnClickListeners(new int[]{
                R.id.line_update,
                R.id.line_call_we,
                R.id.line_use_clause,
                R.id.line_policy,
                R.id.line_attention,
                R.id.img_set_back
        }, new BriteRaClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_we;
    }

}
