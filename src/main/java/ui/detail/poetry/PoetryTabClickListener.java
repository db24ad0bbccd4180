/*
 * Switches between the basic, appreciation and author tabs of the poem detail screen. Each branch
 * highlights the tapped tab and dims the other two, animates the indicator away from the old
 * currentTab, records the new index (0, 1 or 2), scrolls past the header and scrolls rvPoetry to
 * that index. Only the basic tab ignores a tap when it is already current; the other two redo the
 * whole sequence every time.
 */
package ui.detail.poetry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.BaseSearchActivity;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;

/**
 * 诗详情页 - Tab 切换点击事件监听器
 * 处理基础介绍 / 赏析 / 作者 Tab 之间的切换
 */
public class PoetryTabClickListener implements BaseSearchActivity.ClickListener {

    private final PoetryDetailActivity activity;

    public PoetryTabClickListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int position;
        RecyclerView recyclerView;
        int id = view.getId();

        if (id == R.id.tv_detail_basic) {
            if (activity.currentTab != 0) {
                PoetryDetailActivity.highlightTab(activity, activity.tv_detail_basic, new TextView[]{activity.tv_appreciation, activity.tv_author_des});
                // The basic tab's indicator target is 0, while the others use appreciationOffset
                // and authorDesOffset. The old currentTab is passed in before it is overwritten.
                PoetryDetailActivity.createIndicatorAnimation(activity, activity.currentTab, 0);
                activity.currentTab = 0;
                scrollPastHeader();
                // 滚动列表到当前 Tab 对应的位置
                position = activity.currentTab;
                if (position == -1) {
                    recyclerView = activity.rvPoetry;
                    position = 0;
                } else {
                    recyclerView = activity.rvPoetry;
                }
                PoetryDetailActivity.scrollToPosition(activity, recyclerView, position);
            }
        } else if (id == R.id.tv_appreciation) {
            PoetryDetailActivity.highlightTab(activity, activity.tv_appreciation, new TextView[]{activity.tv_detail_basic, activity.tv_author_des});
            PoetryDetailActivity.createIndicatorAnimation(activity, activity.currentTab, activity.appreciationOffset);
            activity.currentTab = 1;
            scrollPastHeader();
            // 滚动列表到当前 Tab 对应的位置
            position = activity.currentTab;
            if (position == -1) {
                recyclerView = activity.rvPoetry;
                position = 0;
            } else {
                recyclerView = activity.rvPoetry;
            }
            PoetryDetailActivity.scrollToPosition(activity, recyclerView, position);
        } else if (id == R.id.tv_author_des) {
            PoetryDetailActivity.highlightTab(activity, activity.tv_author_des, new TextView[]{activity.tv_detail_basic, activity.tv_appreciation});
            PoetryDetailActivity.createIndicatorAnimation(activity, activity.currentTab, activity.authorDesOffset);
            activity.currentTab = 2;
            scrollPastHeader();
            // 滚动列表到当前 Tab 对应的位置
            position = activity.currentTab;
            if (position == -1) {
                recyclerView = activity.rvPoetry;
                position = 0;
            } else {
                recyclerView = activity.rvPoetry;
            }
            PoetryDetailActivity.scrollToPosition(activity, recyclerView, position);
        }
    }

    /**
     * Smooth-scrolls customNestedScrollView to a y equal to the header view's height, measured at
     * the moment of the tap.
     */
    private void scrollPastHeader() {
        activity.customNestedScrollView.smoothScrollTo(0, activity.customNestedScrollView.getHeaderView().getHeight());
    }
}
