/*
 * Dialog click handler that stores false under canShowPermissionDialog in preferences and shows a
 * short toast. It does not request any permission.
 */
package app.ui.main;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.dialog.DialogBuilder;
import app.dialog.AnimationHelper;

// 不再显示权限弹窗，给出操作引导提示
public class PermissionHintClickListener implements AnimationHelper.DialogClickListener {
    public final BaseSearchFragment fragment;

    public PermissionHintClickListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogBuilder dialog, View v) {
        PreferenceUtil.put("canShowPermissionDialog", false);
        ToastUtils.showShort("如需使用请到系统设置中开启相关权限");
    }
}
