/*
 * Swipe-back listener for the search screen that hides the soft keyboard as soon as the user
 * starts dragging the page back. Edge touches, other scroll states and crossing the threshold are
 * ignored.
 */
package app.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SearchSwipeBackListener implements SwipeBackLayout.SwipeListener {

    public final SearchActivity searchActivity;

    public SearchSwipeBackListener(SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {

    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {
        switch (state) {
            case SwipeBackLayout.STATE_DRAGGING:
                // The field is focused before the hide call, so the window token passed below
                // belongs to the view the keyboard is attached to.
                searchActivity.et_input.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) searchActivity.et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // This runs on every scroll-state callback that reports STATE_DRAGGING, so the
                // hide call may be repeated within a single swipe.
                inputMethodManager.hideSoftInputFromWindow(searchActivity.et_input.getWindowToken(), 0);
                break;
        }
    }

    @Override
    public void onScrollOverThreshold() {

    }
}
