/*
 * Holds one search result and delivers it through callback.get_result with the flag true when
 * run() is called, on the calling thread.
 */
package app.search;

import com.raldeno.tgpc.z25.bean.SearchResultBean;
import com.raldeno.tgpc.z25.netApi.SearchNetApi;

public final class SearchResultRunnable implements Runnable {
    private final SearchNetApi.SearchInterface callback;
    private final SearchResultBean result;

    public SearchResultRunnable(SearchNetApi.SearchInterface callback, SearchResultBean result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.get_result(result, true);
    }
}
