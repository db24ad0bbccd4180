package com.raldeno.tgpc.z25.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import app.ui.main.BaseSearchFragment;

/**
 * Hosted by no screen: binds its one view and does nothing more.
 */
public class LearnFragment extends BaseSearchFragment {

    @BindView(R.id.rl_learn_title)
    public RecyclerView rl_learn_title;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_learn;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
