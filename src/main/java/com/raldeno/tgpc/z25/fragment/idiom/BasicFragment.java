/*
 * Shows an idiom's basic interpretation and its explanation, read from beans passed in the
 * fragment arguments. Each text gets a line break after every "。 ", is shown through
 * Analytics.setText when longer than one character, and otherwise gets a placeholder with its
 * expand button hidden. When both texts are empty the scroll area gives way to the none-data view.
 * About 30 ms later a posted task shows each expand button only if its text view holds "...", and
 * both buttons share one ToggleExpandListener built around this fragment.
 */
package com.raldeno.tgpc.z25.fragment.idiom;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;

import app.util.Analytics;
import app.ui.main.BaseSearchFragment;
import app.view.listener.ToggleExpandListener;

public class BasicFragment extends BaseSearchFragment {
    public int interpretationExpandCount = 0;
    public int explainExpandCount = 0;
    /**
     * Non-null defaults, replaced by whatever the arguments hold; getSerializable returns null for
     * an absent key, hence the null checks below.
     */
    public BasicDataBean basicData = new BasicDataBean();
    public DetailDataBean detailData = new DetailDataBean();
    public String interpretation = "";
    public String explanation = "";
    @BindView(R.id.tv_interpretation)
    public TextView tv_interpretation;
    @BindView(R.id.img_interpretation_pop)
    public ImageView img_interpretation_pop;
    @BindView(R.id.scroll_basic)
    public ScrollView scroll_basic;
    @BindView(R.id.tv_explain)
    public TextView tv_explain;
    @BindView(R.id.tv_explain_title)
    public TextView tv_explain_title;
    @BindView(R.id.img_explain_pop)
    public ImageView img_explain_pop;
    @BindView(R.id.tv_none_data)
    public TextView none_data;

    @BindView(R.id.tv_interpretation_tile)
    public TextView tv_interpretation_tile;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_idiom_basic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            basicData = (BasicDataBean) bundle.getSerializable("basicData");
            detailData = (DetailDataBean) bundle.getSerializable("detailData");
        }
        if (basicData != null) {
            interpretation = basicData.getInterpretation();
            interpretation = interpretation.replace("。 ", "。\n");
        }
        if (detailData != null) {
            explanation = detailData.getExplain();
            explanation = explanation.replace("。 ", "。\n");
        }
        // A length above 1 is required, so a one-character text gets the placeholder.
        if (interpretation != null && interpretation.length() > 1) {
            Analytics.setText(tv_interpretation, interpretation);
        } else {
            tv_interpretation.setText("暂无该成语的基本释义");
            img_interpretation_pop.setVisibility(View.GONE);
        }
        if (explanation != null && explanation.length() > 1) {
            Analytics.setText(tv_explain, explanation);
        } else {
            tv_explain.setText("暂无该成语的解释");
            img_explain_pop.setVisibility(View.GONE);
        }

        // This tests for length 0, not 1: a one-character interpretation with an empty explanation
        // shows two placeholders but keeps the scroll area visible.
        if (interpretation.length() <= 0 && explanation.length() <= 0) {
            none_data.setVisibility(View.VISIBLE);
            scroll_basic.setVisibility(View.GONE);
        }
        // 延迟检查文本是否被省略，省略时显示展开按钮
        new Handler().postDelayed(() -> {
//                判断基本释义是否展开
            if (tv_interpretation.getText().toString().contains("...")) {
                // The placeholder strings contain no "...", so an absent text never shows its
                // button.
                img_interpretation_pop.setVisibility(View.VISIBLE);
            } else {
                img_interpretation_pop.setVisibility(View.GONE);
            }
            //                判断解释程序是否展开
            if (tv_explain.getText().toString().contains("...")) {
                img_explain_pop.setVisibility(View.VISIBLE);
            } else {
                img_explain_pop.setVisibility(View.GONE);
            }
        }, 30);

        int[] right_bt = new int[]{R.id.img_interpretation_pop,R.id.img_explain_pop};

        setOnClickListeners(right_bt, new ToggleExpandListener(this));
    }
}
