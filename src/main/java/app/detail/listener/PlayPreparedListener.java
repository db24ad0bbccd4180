/*
 * Starts playback as soon as the player is prepared. It uses the activity's mediaPlayer field
 * rather than the callback argument and does not start anything when that field is null.
 */
package app.detail.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

public class PlayPreparedListener implements MediaPlayer.OnPreparedListener {
    public final WordDetailActivity activity;

    public PlayPreparedListener(WordDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
        }
    }
}
