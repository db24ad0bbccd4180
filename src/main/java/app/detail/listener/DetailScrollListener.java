/*
 * Keeps the detail tabs in step with scrolling. On each scroll event it finds the list's first
 * visible item and highlights the tab with the same index, 0 to 3, passing the other three tabs to
 * DetailActivity.highlightTab to be shown as not selected.
 */
package app.detail.listener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

/**
 * 详情界面滚动监听器
 */
public class DetailScrollListener extends RecyclerView.OnScrollListener {
    public final DetailActivity activity;

    public DetailScrollListener(DetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This reads the layout manager of activity.rvDetail, while the one of the scrolled
        // recyclerView is read again further down; both casts need a LinearLayoutManager.
        LinearLayoutManager listManager = (LinearLayoutManager) activity.rvDetail.getLayoutManager();
        // 获取当前第一个可见项的 View
        View firstChildView = listManager.findViewByPosition(listManager.findFirstVisibleItemPosition());
        // No item visible (position -1) gives no view, and the highlight stays.
        if (firstChildView == null) return;
        // 计算当前第一个可见 item 的高度
        int firstChildHeight = firstChildView.getHeight();
        // 获取当前第一个可见 item 的上滑距离
        int firstChildTop = firstChildView.getTop();
        // The position used to choose the tab comes from the view that fired the event, not from
        // rvDetail.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPosition = manager.findFirstVisibleItemPosition();
        // 获取当前第一个可见 item 的 View
        View firstItemView = manager.findViewByPosition(firstItemPosition);

        // Only positions 0 to 3 map to tabs. When item 2 is topmost, tv_tab_three is highlighted
        // and the other three are passed as not selected; position 4 or more matches no case and
        // leaves the highlight as it was.
        switch (firstItemPosition) {
            case 0:
                DetailActivity.highlightTab(activity, activity.tv_tab_one,
                        new TextView[]{activity.tv_tab_two, activity.tv_tab_three, activity.tv_tab_four});
                break;
            case 1:
                DetailActivity.highlightTab(activity, activity.tv_tab_two,
                        new TextView[]{activity.tv_tab_one, activity.tv_tab_three, activity.tv_tab_four});
                break;
            case 2:
                DetailActivity.highlightTab(activity, activity.tv_tab_three,
                        new TextView[]{activity.tv_tab_one, activity.tv_tab_two, activity.tv_tab_four});
                break;
            case 3:
                DetailActivity.highlightTab(activity, activity.tv_tab_four,
                        new TextView[]{activity.tv_tab_one, activity.tv_tab_two, activity.tv_tab_three});
                break;
        }
    }
}
