/*
 * Sets the idiom screen's payUnlocked flag to true when its MediaPlayer finishes playback; nothing
 * here ever sets it back to false.
 */
package app.detail.idiom.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;

public class IdiomCompletionListener implements MediaPlayer.OnCompletionListener {


    public final IdiomDetailActivity activity;

    public IdiomCompletionListener(IdiomDetailActivity act) {
        this.activity = act;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.payUnlocked = true;
    }
}
