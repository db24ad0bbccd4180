/*
 * Media player prepared listener for the home fragment whose callback is empty, so preparation
 * triggers nothing; playback is started only by the voice button.
 */
package app.home.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.fragment.home.HomeFragment;

/**
 * PAGE: HomeFragment
 */
public class HomePreparedListener implements MediaPlayer.OnPreparedListener {

    public final HomeFragment fragment;

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    public HomePreparedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
