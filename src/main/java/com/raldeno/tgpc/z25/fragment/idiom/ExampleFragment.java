/*
 * Shows an idiom's example sentence from the basic bean and its usage notes from the detail bean,
 * both read from the fragment arguments. Each text appears as is when longer than one character
 * and is otherwise replaced by a placeholder. Unlike the interpretation and story tabs, it adds no
 * line breaks and no expand buttons.
 */
package com.raldeno.tgpc.z25.fragment.idiom;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;

import app.ui.main.BaseSearchFragment;

public class ExampleFragment extends BaseSearchFragment {
    @BindView(R.id.scroll_basic)
    public ScrollView scroll_basic;
    @BindView(R.id.tv_none_data)
    public TextView tv_none_data;
    /**
     * Defaults that the arguments replace; a missing key yields null, which leaves the matching
     * text at "" below.
     */
    public BasicDataBean basicData = new BasicDataBean();
    public DetailDataBean detailData = new DetailDataBean();
    @BindView(R.id.tv_grammar)
    public TextView tv_grammar;
    @BindView(R.id.tv_grammar_title)
    public TextView tv_grammar_title;
    @BindView(R.id.tv_example)
    public TextView tv_example;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_idiom_example;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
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

        // A one-character text counts as absent here but as present in the none-data check below.
        if (example.length() > 1) {
            tv_example.setText(example);
        } else {
            tv_example.setText("该成语暂无例句");
        }
        if (grammar.length() > 1) {
            tv_grammar.setText(grammar);
        } else {
            tv_grammar.setText("该成语暂无用法介绍");
        }

        // As in the sibling tabs, the none-data view replaces the scroll area only when both
        // texts are empty.
        if (example.length() <= 0 && grammar.length() <= 0) {
            tv_none_data.setVisibility(View.VISIBLE);
            scroll_basic.setVisibility(View.GONE);
        }
    }
}
