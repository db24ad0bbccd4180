package com.raldeno.tgpc.z25.fragment.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import app.ui.main.BaseSearchFragment;

/**
 * The words holding a character, as a list of its own; all other behaviour comes from BaseSearchFragment.
 */
public class WordFragment extends BaseSearchFragment {
    @BindView(R.id.rlv_detail_words)
    public RecyclerView detailWords;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_word;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
