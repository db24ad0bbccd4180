/*
 * Hosts a swipeable list bound from the fragment_like layout, and initData loads nothing into it.
 * LikeChangeListener is a callback type that passes a boolean like state to whoever implements it.
 */
package com.raldeno.tgpc.z25.fragment.like;

import android.os.Bundle;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.main.BaseSearchFragment;

public class LikeFragment extends BaseSearchFragment {
    @BindView(R.id.rlv_like_zi)
    public SwipeRecyclerView rlv_like_zi;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_like;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public interface LikeChangeListener {
        void onLikeChanged(boolean like);
    }
}
