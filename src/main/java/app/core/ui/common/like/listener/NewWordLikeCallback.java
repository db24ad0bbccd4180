package app.core.ui.common.like.listener;

import android.view.View;

import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;
import com.raldeno.tgpc.z25.fragment.like.LikeFragment;

/**
 * The characters tab's rows changed: the clear-all button shows while any are left.
 */
public class NewWordLikeCallback implements LikeFragment.LikeChangeListener {
    public final MyLikeActivity activity;

    public NewWordLikeCallback(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLikeChanged(boolean like) {
        activity.ll_clear_all_like.setVisibility(like ? View.VISIBLE : View.GONE);
    }
}
