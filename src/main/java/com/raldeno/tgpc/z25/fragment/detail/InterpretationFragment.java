/*
 * Shows a word's short and detailed interpretations, each in its own TextView with an arrow to
 * expand it, or a no-data panel when both are empty. initData reads the two beans from the
 * arguments, reformats their text with line breaks, and fills each TextView or gives it a
 * placeholder. After a short delay it shows each arrow only when that text is cut off. Arrow taps
 * go to InterpretationClickListener, which is given this fragment.
 */
package com.raldeno.tgpc.z25.fragment.detail;

import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;

import app.ui.main.BaseSearchFragment;
import app.detail.listener.InterpretationClickListener;
import app.util.Analytics;

public class InterpretationFragment extends BaseSearchFragment {
    @BindView(R.id.tv_interpretation)
    public TextView tv_interpretation;
    @BindView(R.id.scroll_basic)
    public ScrollView scroll_basic;
    @BindView(R.id.tv_explain)
    public TextView tv_explain;
    @BindView(R.id.tv_explain_title)
    public TextView tv_explain_title;
    @BindView(R.id.img_interpretation_pop)
    public ImageView img_interpretation_pop;
    @BindView(R.id.img_explain_pop)
    public ImageView img_explain_pop;
    @BindView(R.id.cl_none_data)
    public ConstraintLayout none_data;
    @BindView(R.id.tv_interpretation_tile)
    public TextView tv_interpretation_tile;
    @BindView(R.id.line_interpretation)
    public LinearLayout line_interpretation;

    /**
     * These start as empty strings so the length checks below still work when a bean is missing.
     */
    public String interpretationText = "";
    public String explainText = "";
    public BasicWordDataBean basicWordData;
    public DetailWordDataBean detailWordData;
    public int lastVisibleLine = 0;
    public int textViewHeight = 0;
    /** Taps on each arrow so far (InterpretationClickListener): an even count expands, an odd one collapses. */
    public int explainClicks = 0;
    public int interpretationClicks = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_interpretation;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // 从 Bundle 中获取数据
        Bundle arguments = getArguments();
        if (arguments != null) {
            basicWordData = (BasicWordDataBean) arguments.getSerializable("basicWordData");
            detailWordData = (DetailWordDataBean) arguments.getSerializable("detailWordData");
        }

        // Line breaks are inserted after each "。 " and in place of each "：", so "A。 B：C" becomes
        // "A。\nB\nC"; in the detail text a newline follows each "》 ".
        if (basicWordData != null)
            interpretationText = basicWordData.getInterpretation().replace("。 ", "。\n").replace("：", "\n");
        if (detailWordData != null)
            explainText = detailWordData.getDetailData().replace("》 ", "》 \n");

        // Only text longer than one character is shown; an empty or one-character text gets a
        // placeholder and its arrow is hidden.
        if (interpretationText != null && interpretationText.length() > 1) {
            Analytics.setText(tv_interpretation, interpretationText);
        } else {
            tv_interpretation.setText("暂无基本释义");
            img_interpretation_pop.setVisibility(View.GONE);
        }

        if (explainText != null && explainText.length() > 1) {
            Analytics.setText(tv_explain, explainText);
        } else {
            tv_explain.setText("暂无详细释义");
            img_explain_pop.setVisibility(View.GONE);
        }

        // The no-data panel needs both texts empty; a one-character text gets a placeholder above
        // but does not count as empty here.
        if (interpretationText.length() <= 0 && explainText.length() <= 0) {
            none_data.setVisibility(View.VISIBLE);
            line_interpretation.setVisibility(View.GONE);
        }

        // 延时100毫秒后检查文本是否被省略
        new Handler().postDelayed(() -> {
            Layout interpretationLayout = tv_interpretation.getLayout();
            Layout explainLayout = tv_explain.getLayout();
            if (interpretationLayout != null) {
                if (interpretationLayout.getLineCount() > 0 && interpretationLayout.getEllipsisCount(interpretationLayout.getLineCount() - 1) > 0) {
                    img_interpretation_pop.setVisibility(View.VISIBLE);
                } else {
                    img_interpretation_pop.setVisibility(View.GONE);
                }
            }
            if (explainLayout != null) {
                if (explainLayout.getLineCount() > 0 && explainLayout.getEllipsisCount(explainLayout.getLineCount() - 1) > 0) {
                    img_explain_pop.setVisibility(View.VISIBLE);
                } else {
                    img_explain_pop.setVisibility(View.GONE);
                }
            }
        }, 100);

        setOnClickListeners(new int[]{R.id.img_interpretation_pop, R.id.img_explain_pop}, new InterpretationClickListener(this));
    }
}
