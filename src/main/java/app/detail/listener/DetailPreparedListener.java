/*
 * Starts playback once a MediaPlayer finishes preparing. It starts activity.mediaPlayer rather
 * than the player passed in, and does nothing if that field is null.
 */
package app.detail.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

/**
 * 详情界面播放音频准备完毕
 */
public class DetailPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DetailActivity activity;

    public DetailPreparedListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
        }
    }
}
