/*
 * Completion callback that sets the detail screen's audioIdle flag, which the play-button handler
 * checks before it starts playback again.
 */
package app.detail.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

/**
 * 详情界面播放标志
 */
public class DetailAudioIdleListener implements MediaPlayer.OnCompletionListener {
    public final DetailActivity activity;

    public DetailAudioIdleListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.audioIdle = true;
    }
}
