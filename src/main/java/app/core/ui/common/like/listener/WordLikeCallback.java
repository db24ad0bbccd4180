package app.core.ui.common.like.listener;

import android.view.View;

import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;
import com.raldeno.tgpc.z25.fragment.collect.WordFragment;
import com.raldeno.tgpc.z25.fragment.like.LikeFragment;

/**
 * The words tab's rows changed. The tab reports one section at a time, so the clear-all button
 * stays while either section ("ciyu" or "chengyu") still has rows.
 */
public class WordLikeCallback implements LikeFragment.LikeChangeListener {
    public final MyLikeActivity activity;

    public WordLikeCallback(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLikeChanged(boolean like) {
        WordFragment fragment = activity.wordFragment;
        boolean rowsLeft = like || fragment.ciyuList.size() + fragment.chengyuList.size() > 0;
        activity.ll_clear_all_like.setVisibility(rowsLeft ? View.VISIBLE : View.GONE);
    }
}
