/*
 * Routes clicks from the search screen's close, clear-input and delete-history views once rapid
 * repeat taps are dropped; closing finishes the activity, and history deletion goes through
 * SearchActivity's static clearSearchHistory.
 */
package app.search;

import android.view.View;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import app.ui.main.BaseSearchActivity;

public class SearchClickHandler implements BaseSearchActivity.ClickListener {

    public final SearchActivity searchActivity;

    public SearchClickHandler(SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void onClick(View clicked) {
        // Rapid repeated taps are dropped.
        if (BaseSearchActivity.isFastDoubleClick()) {
            return;
        }
        // Any id other than these three falls through the switch with no effect.
        switch (clicked.getId()) {
            case R.id.tv_close:
                searchActivity.finish();
                break;
            case R.id.img_clear:
                // This only empties the input field. Search history is cleared by its own button.
                searchActivity.et_input.setText("");
                break;
            // History deletion is left entirely to SearchActivity.
            case R.id.img_history_del:
                SearchActivity.clearSearchHistory(searchActivity);
                break;
        }
    }
}
