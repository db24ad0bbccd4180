/*
 * Runnable that focuses the search field of SearchActivity and then asks the input method to show
 * the soft keyboard for it.
 */
package app.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

public class SearchShowKeyboardTask implements Runnable {

    public final SearchActivity searchActivity;

    public SearchShowKeyboardTask(SearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public void run() {
        // Focus is requested first, because showSoftInput only acts on a view that currently has
        // input focus.
        searchActivity.et_input.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) searchActivity.et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(searchActivity.et_input, 0);
    }
}
