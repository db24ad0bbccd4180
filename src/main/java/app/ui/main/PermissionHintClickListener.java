package app.ui.main;

import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import m.a.a.v;

// 不再显示权限弹窗，给出操作引导提示
public class PermissionHintClickListener implements v.c_2 {
    public final BaseSearchFragment activity;

    public PermissionHintClickListener(BaseSearchFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(m.a.a.g_2 dialog, View v) {
        // Records false so the permission dialog is not offered again. The user is left to enable
        // it in system settings.
        PreferenceUtil.put("canShowPermissionDialog", false);
        f.d.a.a.f_2.b("如需使用请到系统设置中开启相关权限");
    }
}
