/*
 * Copies the activity's elapsedMs onto the seek bar, then resets the bar to 0 when elapsedMs
 * equals its maximum, so a full bar is shown as empty.
 */
package app.listen.teach;

import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

/**
 * 听写页 - 播放进度更新 Runnable
 */
public class ListenProgressRunnable implements Runnable {

    private final ListenActivity activity;

    public ListenProgressRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.seekBar.setProgress(activity.elapsedMs);
        // 检查是否播放完毕
        if (activity.elapsedMs == activity.seekBar.getMax()) {
            activity.seekBar.setProgress(0);
        }
    }
}
