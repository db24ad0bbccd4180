/*
 * Shows an idiom's source and its background story, both taken from the basic bean in the fragment
 * arguments. Null texts become empty, each "。 " gets a following line break, and a text longer
 * than one character goes through Analytics.setText while a shorter one gets a placeholder and
 * loses its expand icon. When both are empty the none-data view replaces the scroll area. About 30
 * ms later a posted task shows each icon only if its text view contains "...".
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

import app.util.Analytics;
import app.ui.main.BaseSearchFragment;

public class StoryFragment extends BaseSearchFragment {
    public int sourceExpandCount = 0;
    public int storyExpandCount = 0;
    @BindView(R.id.img_source_pop)
    public ImageView img_source;
    @BindView(R.id.tv_source)
    public TextView tv_source;
    public String source = "";
    public String story = "";
    /**
     * Non-null default; an argument bundle without "basicData" sets it to null, which leaves
     * source and story at "" and shows the none-data view.
     */
    public BasicDataBean basicData = new BasicDataBean();
    @BindView(R.id.scroll_basic)
    public ScrollView scroll_basic;
    @BindView(R.id.tv_source_title)
    public TextView tv_source_title;
    @BindView(R.id.tv_story)
    public TextView tv_story;
    @BindView(R.id.tv_story_title)
    public TextView tv_story_title;
    @BindView(R.id.img_story_pop)
    public ImageView img_story;
    @BindView(R.id.tv_none_data)
    public TextView none_data;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_idiom_story;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            basicData = (BasicDataBean) bundle.getSerializable("basicData");
        }
        if (basicData != null) {
            source = basicData.getSource();
            story = basicData.getStory();
            // A missing text counts as empty, as the checks below treat it.
            if (source == null) source = "";
            if (story == null) story = "";
            source = source.replace("。 ", "。\n");
            story = story.replace("。 ", "。\n");
        }
        // A one-character text gets the placeholder here, yet still counts as present in the
        // none-data check below.
        if (source != null && source.length() > 1) {
            Analytics.setText(tv_source, source);
        } else {
            tv_source.setText("暂无该成语的出处");
            img_source.setVisibility(View.GONE);
        }

        if (story != null && story.length() > 1) {
            Analytics.setText(tv_story, story);

        } else {
            tv_story.setText("暂无该成语的典故");
            img_story.setVisibility(View.GONE);
        }

        if (source.length() <= 0 && story.length() <= 0) {
            none_data.setVisibility(View.VISIBLE);
            scroll_basic.setVisibility(View.GONE);
        }
        // 延迟检查文本是否被省略，省略时显示展开按钮
        new Handler().postDelayed(() -> {
            //                判断来源释义是否展开
            if (tv_source.getText().toString().contains("...")) {
                // Placeholder texts contain no "...", so an absent text keeps its icon hidden.
                img_source.setVisibility(View.VISIBLE);
            } else {
                img_source.setVisibility(View.GONE);
            }
            //                判断典故释义是否展开
            if (tv_story.getText().toString().contains("...")) {
                img_story.setVisibility(View.VISIBLE);
            } else {
                img_story.setVisibility(View.GONE);
            }
        }, 30);

    }
}
