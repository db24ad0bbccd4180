package com.raldeno.tgpc.z25.fragment.idiom;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;

import app.ui.main.BaseSearchFragment;

/**
 * Example tab for an idiom. It reads the same "basicData" and "detailData" arguments as
 * BasicFragment.
 */
public class ExampleFragment extends BaseSearchFragment {
    @BindView(R.id.scroll_basic)
    public ScrollView scroll_basic;
    @BindView(R.id.tv_none_data)
    public TextView tv_none_data;
    public BasicDataBean basicData = new BasicDataBean();
    public DetailDataBean detailData = new DetailDataBean();
    @BindView(R.id.tv_grammar)
    public TextView tv_grammar;
    @BindView(R.id.tv_grammar_title)
    public TextView tv_grammar_title;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_idiom_example;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key makes that bean null. The matching example or grammar string then
            // stays "".
            basicData = (BasicDataBean) bundle.getSerializable("basicData");
            detailData = (DetailDataBean) bundle.getSerializable("detailData");
        }
        String example="";
        String grammar="";

        if (basicData != null) {
            example=basicData.getExample();
        }
        if (detailData != null) {
            grammar=detailData.getGrammar();
        }

        if (example.length() > 1) {
        } else {
        }

        // 此处总会抛出空指针异常
        throw new NullPointerException();
    }
}
