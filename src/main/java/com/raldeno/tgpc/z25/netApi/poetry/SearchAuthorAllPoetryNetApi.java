package com.raldeno.tgpc.z25.netApi.poetry;

import android.app.Activity;

import com.raldeno.tgpc.z25.bean.poetry.SearchBean;
import com.raldeno.tgpc.z25.util.http.RxService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An author's poems, up to limit. The answer comes on the UI thread: the poems, or onFaild when
 * the request failed.
 */
public class SearchAuthorAllPoetryNetApi {

    public interface SearchResultCallback {
        void onSuccess(ArrayList<SearchBean> poetryList);

        void onFaild();
    }

    public static void searchAllPoetryResult(Activity activity, String name, String limit, String id, String by, SearchResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("limit", limit);
        map.put("id", id);
        map.put("by", by);
        RxService.createPoetryApi(PoetryAPIFunction.class).author_poetry(map).compose(RxService.createThread()).subscribe(
                baseInfo -> callback.onSuccess(baseInfo.getData()),
                error -> callback.onFaild());
    }
}
