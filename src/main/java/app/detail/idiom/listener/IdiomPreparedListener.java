/*
 * Holds the idiom screen for MediaPlayer's prepared callback; onPrepared has an empty body, so
 * preparation causes no action here.
 */
package app.detail.idiom.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

public class IdiomPreparedListener implements MediaPlayer.OnPreparedListener {

    public final IdiomDetailActivity activity;

    public IdiomPreparedListener(IdiomDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }
}
