package com.raldeno.tgpc.z25.netApi.poetry;

import android.app.Activity;

import com.raldeno.tgpc.z25.bean.poetry.LibAuthorBean;
import com.raldeno.tgpc.z25.util.http.RxService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The poetry library's categories, each with its first entries. The answer comes on the UI
 * thread: the categories, or onFaild when the request failed.
 */
public class TypeNetApi {

    public interface TypeResultCallback {
        void onSuccess(ArrayList<LibAuthorBean> result);

        void onFaild();
    }

    public static void typeResult(Activity activity, String type, String size, String limit, String keyword, TypeResultCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("size", size);
        map.put("limit", limit);
        map.put("keyword", keyword);
        RxService.createPoetryApi(PoetryAPIFunction.class).types(map).compose(RxService.createThread()).subscribe(
                baseInfo -> callback.onSuccess(baseInfo.getData()),
                error -> callback.onFaild());
    }
}
