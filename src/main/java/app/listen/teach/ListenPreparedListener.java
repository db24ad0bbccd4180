/*
 * Starts playback once the media player has prepared a clip, and marks the current clip's row as
 * selected in secondaryAdapter.
 */
package app.listen.teach;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.teach.ListenActivity;

/**
 * 听写页 - 音频就绪监听器
 */
public class ListenPreparedListener implements MediaPlayer.OnPreparedListener {

    private final ListenActivity activity;

    public ListenPreparedListener(ListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The work is posted to the UI thread because the adapter refresh touches views. The null
        // check skips everything if the activity's player was cleared before this runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.start();
                    activity.secondaryAdapter.selectedPosition = activity.currentIndex;
                    activity.secondaryAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
