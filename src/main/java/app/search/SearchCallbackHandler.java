/*
 * Implements ResultCallbacks.Callback for the search screen, holding only the activity passed to
 * its constructor.
 */
package app.search;

import com.raldeno.tgpc.z25.activity.search.SearchActivity;

public class SearchCallbackHandler implements ResultCallbacks.Callback {

    public final SearchActivity searchActivity;

    public SearchCallbackHandler(SearchActivity activity) {
        this.searchActivity = activity;
    }
}
