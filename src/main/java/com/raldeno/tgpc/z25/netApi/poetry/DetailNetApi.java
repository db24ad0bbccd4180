package com.raldeno.tgpc.z25.netApi.poetry;

import android.app.Activity;

import com.raldeno.tgpc.z25.bean.poetry.PoetryDetailBean;
import com.raldeno.tgpc.z25.util.http.RxService;

import java.util.HashMap;
import java.util.Map;

/**
 * One poem with its explanation, appreciation and author notes. The answer comes on the UI
 * thread: the poem, or onFaild when the request failed (an unknown id included).
 */
public class DetailNetApi {

    public interface DetailResultCallback {
        void onSuccess(PoetryDetailBean poetryDetailBean);

        void onFaild();
    }

    public static void detailResult(Activity activity, String id, DetailResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RxService.createPoetryApi(PoetryAPIFunction.class).detail(map).compose(RxService.createThread()).subscribe(
                baseInfo -> callback.onSuccess(baseInfo.getData()),
                error -> callback.onFaild());
    }
}
