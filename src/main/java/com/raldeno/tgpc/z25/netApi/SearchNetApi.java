package com.raldeno.tgpc.z25.netApi;

import android.app.Activity;

import com.raldeno.tgpc.z25.bean.SearchResultBean;
import com.raldeno.tgpc.z25.util.http.APIFunction;
import com.raldeno.tgpc.z25.util.http.RxService;

import java.util.HashMap;
import java.util.Map;

import app.search.SearchResultRunnable;
import io.reactivex.schedulers.Schedulers;

/**
 * Search suggestions for a keyword (hanyu/ajax/sugs on RxService's hanyu Retrofit). The answer
 * comes on the UI thread: the suggestions and true, or null and false when the request failed.
 */
public class SearchNetApi {

    public interface SearchInterface {
        void get_result(SearchResultBean result, boolean isSuccess);
    }

    public static void searchResult(Activity activity, String keyword, SearchInterface callback) {
        Map<String, String> map = new HashMap<>();
        map.put("wd", keyword);
        RxService.createApi(APIFunction.class).search(map).subscribeOn(Schedulers.io()).subscribe(
                baseInfo -> activity.runOnUiThread(new SearchResultRunnable(callback, baseInfo.getData())),
                error -> activity.runOnUiThread(() -> callback.get_result(null, false)));
    }
}
