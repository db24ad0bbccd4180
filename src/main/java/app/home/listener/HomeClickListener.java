/*
 * Dispatches taps on the home screen after dropping fast repeated taps. The lookup, search,
 * favourites and VIP entries build an Intent that one startActivity call at the end launches,
 * while the camera, idiom-card, change-idiom and voice entries act directly and return. The camera
 * entry checks the camera permission and shows an explanatory dialog or a toast when it is
 * missing. The voice entry shares the autoPlay flag with HomeCompletionListener, which sets it
 * back after playback ends.
 */
package app.home.listener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;
import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;
import com.raldeno.tgpc.z25.activity.search.LookupActivity;
import com.raldeno.tgpc.z25.activity.search.SearchActivity;
import com.raldeno.tgpc.z25.activity.vip.BuyVipActivity;
import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

import com.blankj.utilcode.util.ActivityUtils;
import app.util.Analytics;
import com.blankj.utilcode.util.ToastUtils;
import app.dialog.DialogBuilder;
import app.ui.main.BaseSearchFragment;
import app.ui.main.CameraPermissionClickListener;
import app.ui.main.PermissionHintClickListener;
import app.ui.main.ScaleDialogAnimator;

public class HomeClickListener implements BaseSearchFragment.ClickListener {

    public final HomeFragment fragment;

    @Override
    public void onClick(View v) {
        // Becomes the "type" extra for LookupActivity: 1 for the pinyin item, 2 for the radical
        // item, 3 for the stroke item.
        int lookupType = -1;
        if (BaseSearchFragment.isFastDoubleClick()) return;

        // Stays null when the tapped id matches no case, so the final null check skips launching
        // anything.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.cl_search_internal://点击搜索容器进入搜索
                // Each screen-opening entry returns early when ActivityUtils.getTopActivity() is
                // already an instance of its target activity.
                if (ActivityUtils.getTopActivity() instanceof SearchActivity) return;
                Analytics.logEvent(fragment.getActivity(), "018_2.0.0_function11");
                intent = new Intent(fragment.requireActivity(), SearchActivity.class);
                break;
            case R.id.item_pinyin://查询：拼音查询
                if (ActivityUtils.getTopActivity() instanceof LookupActivity) return;
                lookupType = 1;
                Analytics.logEvent(fragment.getActivity(), "014_2.0.0_function7");
                intent = new Intent(fragment.getContext(), LookupActivity.class);
                intent.putExtra("type", lookupType);
                break;
            case R.id.item_photo://查询：拍照查询是否开启相机权限
                if (ActivityUtils.getTopActivity() instanceof CameraActivity) return;
                // The check result is kept on the fragment in permissionState as well as tested
                // here.
                fragment.permissionState = ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA);
                // Without the permission, the explanatory dialog shows while
                // "canShowPermissionDialog" is true, which is the default. Otherwise the user is
                // told to enable it in system settings. Neither path requests the permission here.
                if (fragment.permissionState != PackageManager.PERMISSION_GRANTED) {
                    if (PreferenceUtil.getBoolean("canShowPermissionDialog", true)) {
                        FragmentActivity activity = fragment.getActivity();
                        DialogBuilder dialog = new DialogBuilder(activity);
                        dialog.setContentView(R.layout.dialog_need_camera_permission);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setBackgroundColor(fragment.getResources().getColor(R.color.bg_90000));
                        dialog.setGravity(Gravity.CENTER);
                        dialog.setAnimDuration(200L);
                        dialog.setAnimationProvider(new ScaleDialogAnimator(fragment));
                        // Both dialog buttons dismiss the dialog on click and hand off to a
                        // CameraPermissionClickListener (agree) or a PermissionHintClickListener
                        // (refuse), each built on the fragment.
                        dialog.setOnClickToDismiss(R.id.rl_agree, new CameraPermissionClickListener(fragment));
                        dialog.setOnClickToDismiss(R.id.rl_refuse, new PermissionHintClickListener(fragment));
                        dialog.show();
                    } else {
                        ToastUtils.showShort("如需使用请到系统设置中开启相关权限");
                    }
                    // Returning here skips the analytics event and leaves the
                    // canShowPermissionDialog flag as it is.
                    return;
                }
                Analytics.logEvent(fragment.getActivity(), "017_2.0.0_function10");
                if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.CAMERA},
                            10012);
                } else {
                    // Request code 1 is the value the fragment's result callback receives for the
                    // camera screen.
                    fragment.startActivityForResult(new Intent(fragment.getContext(), CameraActivity.class), 1);
                }
                // Resets the flag to true after the camera path runs, so the explanatory dialog
                // can appear again the next time the permission is missing.
                PreferenceUtil.put("canShowPermissionDialog", true);
                return;
            case R.id.item_bihua://查询：笔画查询
                if (ActivityUtils.getTopActivity() instanceof LookupActivity) return;
                lookupType = 3;
                Analytics.logEvent(fragment.getActivity(), "016_2.0.0_function9");
                intent = new Intent(fragment.getContext(), LookupActivity.class);
                intent.putExtra("type", lookupType);
                break;
            case R.id.item_bushou://查询：部首查询
                if (ActivityUtils.getTopActivity() instanceof LookupActivity) return;
                lookupType = 2;
                Analytics.logEvent(fragment.getActivity(), "015_2.0.0_function8");
                intent = new Intent(fragment.getContext(), LookupActivity.class);
                intent.putExtra("type", lookupType);
                break;
            case R.id.iv_collected://进入我的收藏页面
                if (ActivityUtils.getTopActivity() instanceof MyLikeActivity) return;
                intent = new Intent(fragment.getContext(), MyLikeActivity.class);
                break;
            case R.id.ll_change_idiom:
                Analytics.logEvent(fragment.getActivity(), "015_1.0.0_function4");
                // Only reloads the idiom shown on the card; no activity is opened.
                fragment.loadIdiom();
                return;
            case R.id.cl_card://进入成语详情界面
                Analytics.logEvent(fragment.getActivity(), "016_1.0.0_function5");
                // The cast requires the host activity to be a BFYBaseActivity, otherwise a
                // ClassCastException is thrown; the fragment's current idiom is passed along.
                IdiomDetailActivity.launchWithAdGate(((BFYBaseActivity) fragment.requireActivity()), fragment.idiom);
                return;
            case R.id.ll_voice://播放成语语音
                // Playback starts only while autoPlay is true; clearing it here means further taps
                // do nothing until HomeCompletionListener sets it back on completion.
                if (fragment.autoPlay) {
                    fragment.autoPlay = false;
                    fragment.mediaPlayer.start();
                }
                return;
            case R.id.iv_pro://进入vip页面
                Analytics.logEvent(fragment.getActivity(), "009_1.0.0_function3");
                intent = new Intent(fragment.getActivity(), BuyVipActivity.class);
                // The "source" extra tells BuyVipActivity the VIP screen was opened from the home
                // page.
                intent.putExtra("source", "home");
                break;
        }

        if (intent == null) return;
        fragment.startActivity(intent);
    }

    public HomeClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
