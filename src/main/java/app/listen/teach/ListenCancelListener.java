/*
 * Handles the finish dialog's yes button. It stores false under the "isAgainst" preference, the
 * opposite of what ListenSaveAndRestartListener writes before relaunching, and then closes the
 * activity.
 */
package app.listen.teach;

import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

/**
 * 完成弹窗 - 结束听写并退出页面
 */
public class ListenCancelListener implements AnimationHelper.DialogClickListener {

    private final ListenActivity activity;

    public ListenCancelListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View v) {
        PreferenceUtil.put("isAgainst", false);
        activity.finish();
    }
}
