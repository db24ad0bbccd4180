/*
 * Runs the search again for the history word that was tapped. It casts the adapter's callback to
 * SearchActivity.HistoryListener to reach the search screen, hides the soft keyboard tied to that
 * screen's input field, and then searches the word.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

import app.ui.main.BaseSearchActivity;

public class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchHistoryAdapter historyAdapter;

    public SearchHistoryClickListener(SearchHistoryAdapter historyAdapter) {
        this.historyAdapter = historyAdapter;
    }

    @Override
    public void onClick(View view) {
        if (BaseSearchActivity.isFastDoubleClick()) return;
        TextView textView = (TextView) view;
        SearchHistoryAdapter.HistoryCallback callback = historyAdapter.listener;
        // The word comes from the tapped view's text, not from the adapter's list.
        String word = textView.getText().toString();
        // Throws ClassCastException if the callback is any other HistoryCallback implementation.
        SearchActivity searchActivity = ((SearchActivity.HistoryListener) callback).activity;
        // hide the soft keyboard before searching the clicked history word
        ((InputMethodManager) searchActivity.et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(searchActivity.et_input.getWindowToken(), 0);
        SearchActivity.searchWord(searchActivity, word);
    }
}
