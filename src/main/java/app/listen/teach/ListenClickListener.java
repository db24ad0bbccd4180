/*
 * Starts the dictation countdown when the ready dialog is confirmed. The dialog closes, the count
 * is shown at once on the UI thread, and a background thread posts one tick per second that lowers
 * defaultRepeat and redraws the count.
 */
package app.listen.teach;

import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.dialog.AnimationHelper;
import app.dialog.DialogBuilder;

/**
 * 准备弹窗 - 开始听写：倒计时结束后开始播放
 */
public class ListenClickListener implements AnimationHelper.DialogClickListener {

    private final ListenActivity activity;

    public ListenClickListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogBuilder dialog, View v) {
        dialog.dialog.dismiss();
        // ListenCountdownRunnable hides the count and enables the start button again at 0.
        activity.tvStartListen.setEnabled(false);
        activity.tvCountBackWards.setVisibility(View.VISIBLE);
        ListenCountdownRunnable countdown = new ListenCountdownRunnable(activity);
        // The loop length is copied here because defaultRepeat drops on every tick. For example,
        // with 3 the counts 3, 2, 1 and 0 appear at 0, 1, 2 and 3 seconds.
        int seconds = activity.defaultRepeat;
        // Calling run() directly shows the starting number before the thread's first one-second
        // sleep.
        countdown.run();
        // One step a second; defaultRepeat is lowered on the UI thread, where the runnable reads it.
        activity.timerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < seconds; i++) {
                        Thread.sleep(1000);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.defaultRepeat--;
                                countdown.run();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // 页面关闭时停止倒计时
                }
            }
        });
        // The thread is kept on the activity so it can be interrupted. Interrupting stops further
        // sleeps, but ticks already posted to the UI thread still run.
        activity.timerThread.start();
    }
}
