/*
 * Handles the back and clear-all taps on the favourites screen. Clear-all opens a centred dialog,
 * and its yes button passes the current page to the activity's onTabAction.
 */
package app.like.listener;

import android.view.Gravity;
import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.like.MyLikeActivity;

import app.dialog.DialogBuilder;
import app.ui.main.BaseSearchActivity;

/**
 * The favourites screen's back button, and its clear-all button: a confirm dialog naming the
 * current tab; confirm clears that tab's rows, cancel leaves them.
 */
public class ClearAllLikeClickListener implements BaseSearchActivity.ClickListener {
    public final MyLikeActivity activity;

    public ClearAllLikeClickListener(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The double-tap guard covers both buttons, so a second tap in quick succession is
        // dropped.
        if (BaseSearchActivity.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.ll_clear_all_like:
                // The page is read once and captured by the yes handler, so the clear applies to
                // the tab that was showing when the dialog opened. tabViews must be in the same
                // order as the pager's pages.
                int page = activity.viewPager.getCurrentItem();
                activity.dataText = "确定清空收藏的" + activity.tabViews[page].getText() + "吗？";
                // Each tap builds a new dialog and replaces the one stored on the activity.
                activity.clearDialog = new DialogBuilder(activity);
                activity.clearDialog.setContentView(R.layout.dialog_clear_like)
                        .setBackgroundColor(activity.getResources().getColor(R.color.color_000000_60))
                        .setGravity(Gravity.CENTER)
                        .setOnShowListener(activity::setSureText)
                        .setOnClickToDismiss(R.id.tv_yes, (dialog, v) -> activity.onTabAction(page, dialog, v))
                        .setOnClickToDismiss(R.id.tv_no, MyLikeActivity::onViewClick)
                        .show();
                break;
        }
    }
}
