package com.raldeno.tgpc.z25.fragment.like;

import app.ui.main.BaseSearchFragment;

public class LikeFragment extends BaseSearchFragment {
    /**
     * Receives the like state after it has changed.
     */
    public interface LikeChangeListener {
        void onLikeChanged(boolean like);
    }
}
