/*
 * Drives the dictation sequence each time the media player finishes a clip. A clip replays until
 * pauseCount reaches repeatTimes. The counter then resets, and either the next clip in audioPaths
 * starts after segmentDuration milliseconds, or, after the last one, a non-cancelable finish
 * dialog appears and the progress thread is stopped.
 */
package app.listen.teach;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.util.RealmHelper;

import app.dialog.DialogBuilder;

/**
 * 听写页 - 音频播放完成监听器（核心流程）
 */
public class ListenCompletionListener implements MediaPlayer.OnCompletionListener {

    private final ListenActivity activity;

    public ListenCompletionListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.isListening = true;
        // 如果设置了重复播放次数
        if (++activity.pauseCount < activity.repeatTimes) {
            activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.mediaPlayer.start();
                }
            }, 0);
        } else {
            // 播放完成后的操作
            activity.pauseCount = 0;
            // On the last index the dialog is kept in loadingDialog. Its tv_no button saves the
            // settings and relaunches, and tv_yes ends the session.
            if (activity.currentIndex == activity.audioPaths.size() - 1) {
                // 所有音频都播放完成
                DialogBuilder finishDialog = new DialogBuilder(activity);
                activity.loadingDialog = finishDialog;
                finishDialog.setContentView(R.layout.dialog_listen_finish);
                finishDialog.setCancelable(false);
                finishDialog.setCanceledOnTouchOutside(false);

                RealmHelper.setWindowBackground(activity.getResources(), R.color.color_000000_60, finishDialog, Gravity.CENTER);
                finishDialog.setAnimDuration(100L);
                finishDialog.setAnimationProvider(new ListenFinishDialogAnimProvider(activity));

                finishDialog.setOnClickListener(R.id.tv_no, new ListenSaveAndRestartListener(activity));
                finishDialog.setOnClickListener(R.id.tv_yes, new ListenCancelListener(activity));
                finishDialog.show();

                // 播放完成后停止播放更新线程
                if (activity.playbackThread != null) {
                    activity.playbackThread.interrupt();
                    activity.playbackThread = null;
                }
                return;
            } else {
                activity.currentIndex++;
                // From index 4 on, each new clip scrolls the list down by 62dp, converted to
                // pixels with the screen density.
                if (activity.currentIndex >= 4) {
                    activity.rvListen.smoothScrollBy(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, activity.getResources().getDisplayMetrics()));
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ListenActivity.startPlayback(activity);
                        activity.secondaryAdapter.selectedPosition = activity.currentIndex;
                        activity.secondaryAdapter.notifyDataSetChanged();
                    }
                }, activity.segmentDuration);
            }
        }
    }
}
