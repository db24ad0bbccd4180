package com.raldeno.tgpc.z25.netApi.poetry;

import com.raldeno.tgpc.z25.bean.poetry.LibAuthorBean;
import com.raldeno.tgpc.z25.bean.poetry.PoetryDetailBean;
import com.raldeno.tgpc.z25.bean.poetry.SearchBean;
import com.raldeno.tgpc.z25.util.http.BaseInfo;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * describe: 诗词 API 列表 (on AppConstant.Poetry_DOMAIN, through RxService.createPoetryApi)
 */
public interface PoetryAPIFunction {
    //诗词库分类: type, size (entries per category), limit (categories), keyword
    @GET("types")
    Observable<BaseInfo<ArrayList<LibAuthorBean>>> types(@QueryMap Map<String, String> map);

    //诗人的全部诗词: name, id, limit, by ("a": by author)
    @GET("author_poetry")
    Observable<BaseInfo<ArrayList<SearchBean>>> author_poetry(@QueryMap Map<String, String> map);

    //诗词详情: id
    @GET("detail")
    Observable<BaseInfo<PoetryDetailBean>> detail(@QueryMap Map<String, String> map);
}
