/*
 * Sets the word screen's audioIdle flag back to true when playback finishes, so the next tap on
 * ll_detail_pay in DetailClickListener can start audio again.
 */
package app.detail.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;

public class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final WordDetailActivity activity;

    public PlayCompletionListener(WordDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.audioIdle = true;
    }
}
