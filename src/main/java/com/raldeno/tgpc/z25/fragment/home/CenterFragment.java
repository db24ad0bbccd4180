package com.raldeno.tgpc.z25.fragment.home;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;

import app.ui.main.BaseSearchFragment;

/**
 * Hosted by no screen: binds its one view and does nothing more.
 */
public class CenterFragment extends BaseSearchFragment {

    @BindView(R.id.netword_view)
    public ConstraintLayout netword_view;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
