/*
 * Chains the detail screen's pronunciation clips. When one finishes, the next URL in audioUrls
 * plays and audioIdle goes back to false; after the last clip, audioIdle stays true.
 */
package app.detail.listener;

import android.media.MediaPlayer;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

/**
 * 详情界面播放完成监听
 */
public class DetailCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DetailActivity activity;

    public DetailCompletionListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.audioIdle = true;
        // With 3 URLs and currentIndex 1, the check 1 < 2 passes, so the index becomes 2 and clip
        // 2 plays; at index 2 the check fails and playback ends.
        if (activity.currentIndex < activity.audioUrls.size() - 1) {
            DetailActivity.playAudioAt(activity, ++activity.currentIndex);
            activity.audioIdle = false;
        }
    }
}
