/*
 * Applies the settings dialog's choices. It copies the pending intervalMs into segmentDuration,
 * the delay before the next clip, and timesMode into repeatTimes, the per-clip play count checked
 * by ListenCompletionListener.
 */
package app.listen.teach;

import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

/**
 * 弹窗按钮点击监听器：应用所选的间隔时间与重复次数
 */
public class ListenSettingApplyListener implements AnimationHelper.DialogClickListener {

    private final ListenActivity activity;

    public ListenSettingApplyListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View v) {
        activity.segmentDuration = activity.intervalMs;
        activity.repeatTimes = activity.timesMode;
    }
}
