/*
 * Holds one search result, and run() passes it to callback.get_result with the flag true. The
 * callback runs on whichever thread executes run().
 */
package app.search;

import com.raldeno.tgpc.z25.bean.SearchResultBean;
import com.raldeno.tgpc.z25.netApi.SearchNetApi;

public final class SearchResultBackupRunnable implements Runnable {

    private final SearchNetApi.SearchInterface callback;

    private final SearchResultBean result;

    public SearchResultBackupRunnable(SearchNetApi.SearchInterface callback, SearchResultBean result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.get_result(result, true);
    }
}
