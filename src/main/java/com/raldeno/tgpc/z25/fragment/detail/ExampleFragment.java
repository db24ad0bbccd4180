/*
 * Shows example sentences for the word passed in the fragment arguments. initData reads the
 * BasicWordDataBean stored under "basicWordData". If it is present, initData starts a new
 * background thread running SentenceFetcher with the word's title and the host activity, and
 * results go to an ExampleListListener built from this fragment and the same title.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;

import app.ui.main.BaseSearchFragment;
import app.fetch.SentenceFetcher;
import app.detail.listener.ExampleListListener;

public class ExampleFragment extends BaseSearchFragment {
    @BindView(R.id.rlv_detail_example)
    public RecyclerView rlv_detail_example;

    @BindView(R.id.cl_none_data)
    public ConstraintLayout cl_none_data;
    public BasicWordDataBean basicWordData;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_example;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 从 Bundle 中获取数据
        Bundle arguments = getArguments();
        if (arguments != null) {
            basicWordData = (BasicWordDataBean) arguments.getSerializable("basicWordData");
        }

        // Without arguments, or without that bean, nothing is fetched and the views stay as the
        // layout left them.
        if (basicWordData != null) {
            String title = basicWordData.getTitle();

            new Thread(new SentenceFetcher(title, (BFYBaseActivity) getActivity(), new ExampleListListener(this, title))).start();

        }
    }

}
