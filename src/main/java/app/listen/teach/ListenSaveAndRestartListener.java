/*
 * Handles the finish dialog's no button by restarting dictation. It saves title, value, cate,
 * grade and type under the m-prefixed preference keys, sets isAgainst to true, finishes this
 * activity and starts a fresh ListenActivity.
 */
package app.listen.teach;

import android.content.Intent;
import android.view.View;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

/**
 * 完成弹窗 - 保存当前听写内容并重新开始
 */
public class ListenSaveAndRestartListener implements AnimationHelper.DialogClickListener {

    private final ListenActivity activity;

    public ListenSaveAndRestartListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View v) {
        PreferenceUtil.put("isAgainst", true);
        PreferenceUtil.put("mtitle", activity.title);
        PreferenceUtil.put("mvalue", activity.value);
        PreferenceUtil.put("mcate", activity.cate);
        PreferenceUtil.put("mgrade", activity.grade);
        PreferenceUtil.put("mtype", activity.type);
        activity.finish();
        // The intent carries no extras, so the values reach the new activity only through the
        // preferences written above.
        Intent intent = new Intent(activity, ListenActivity.class);
        activity.startActivity(intent);
    }
}
