/*
 * Shows the countdown value defaultRepeat and, once it is 0, starts dictation after 300 ms. It
 * hides the countdown and start button, attaches the word adapter, calls
 * ListenActivity.startPlayback and launches playbackThread, which ListenCompletionListener
 * interrupts after the last clip.
 */
package app.listen.teach;

import android.os.Handler;
import android.view.View;

import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

import app.listen.wordlist.SelectableWordAdapter;

import java.util.ArrayList;

/**
 * 听写页 - 倒计时 Runnable
 */
public class ListenCountdownRunnable implements Runnable {

    private final ListenActivity activity;

    public ListenCountdownRunnable(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvCountBackWards.setText("" + activity.defaultRepeat);
        if (activity.defaultRepeat == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.tvCountBackWards.setVisibility(View.GONE);
                    activity.tvStartListen.setEnabled(true);
                    activity.tvStartListen.setVisibility(View.GONE);
                    // 初始化列表适配器
                    if (activity.secondaryAdapter == null) {
                        // The adapter is built from detailModel's ret_array only when none exists
                        // yet. Repeated runs therefore keep the same object that
                        // ListenCompletionListener and ListenPreparedListener update.
                        activity.secondaryAdapter = new SelectableWordAdapter((ArrayList) activity.detailModel.getRet_array());
                    }
                    activity.rvListen.setAdapter(activity.secondaryAdapter);
                    activity.secondaryAdapter.notifyDataSetChanged();
                    ListenActivity.startPlayback(activity);
                    // 播放进度更新线程
                    activity.playbackThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (true) {
                                try {
                                    // Every 1150 ms the thread calls advanceProgress and wraps
                                    // elapsedMs to 0 when it equals the seek bar maximum. The
                                    // InterruptedException from sleep is the only way out; other
                                    // exceptions are printed and the loop goes on.
                                    Thread.sleep(1150);
                                    ListenActivity.advanceProgress(activity);
                                    // 如果 elapsedMs 达到最大值，重置
                                    if (activity.elapsedMs == activity.seekBar.getMax()) {
                                        activity.elapsedMs = 0; // 重置 elapsedMs
                                    }
                                } catch (InterruptedException e) {
                                    // 线程被中断时结束更新
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    activity.playbackThread.start();
                }
            }, 300);
        }
    }
}
