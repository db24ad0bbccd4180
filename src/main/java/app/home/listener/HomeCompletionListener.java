/*
 * Sets the home fragment's autoPlay flag back to true when the media player finishes, letting the
 * voice button start playback again.
 */
package app.home.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

/**
 * PAGE: HomeFragment
 */
public class HomeCompletionListener implements MediaPlayer.OnCompletionListener {

    public final HomeFragment fragment;

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.autoPlay = true;
    }

    public HomeCompletionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
