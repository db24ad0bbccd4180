/*
 * Shows a swipeable list inflated from fragment_like_siku and bound into rlv_like_siku. initData
 * is empty, so the fragment loads no data of its own.
 */
package com.raldeno.tgpc.z25.fragment.like;

import android.os.Bundle;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.ui.main.BaseSearchFragment;

public class LikeSikuFragment extends BaseSearchFragment {
    @BindView(R.id.rlv_like_siku)
    public SwipeRecyclerView rlv_like_siku;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_like_siku;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
