/*
 * Retrofit endpoint declarations: each method is a GET whose query string is built from the map
 * passed in. It returns an Observable of the response body parsed into BaseInfo around a bean
 * type. The relative paths resolve against the base URL of whichever Retrofit instance creates the
 * interface.
 */
package com.raldeno.tgpc.z25.util.http;

import com.raldeno.tgpc.z25.bean.SearchResultBean;
import com.raldeno.tgpc.z25.bean.idiom.RecommendModel;
import com.raldeno.tgpc.z25.bean.teach.CenterDetailModel;
import com.raldeno.tgpc.z25.bean.teach.CenterListModel;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * describe: API列表
 */
public interface APIFunction {
    //获取教材筛选列表
    @GET("v2/operation_textbookfilters")
    Observable<BaseInfo<CenterListModel>> teaching_material_list(@QueryMap Map<String, String> map);

    //获取教材详情
    @GET("v2/operation_textbooklessons")
    Observable<BaseInfo<CenterDetailModel>> teaching_material_detail(@QueryMap Map<String, String> map);

    //首页推荐词
    @GET("v2/operation_wordhistory")
    Observable<BaseInfo<RecommendModel>> recommend_term(@QueryMap Map<String, String> map);

    //搜索
    @GET("hanyu/ajax/sugs")
    Observable<BaseInfo<SearchResultBean>> search(@QueryMap Map<String, String> map);

    /**
     * Fetches the word list of one lesson; NetApi sends cate, etype, grade and lesson here.
     */
    @GET("v2/operation_textbookwords")
    Observable<BaseInfo<DictationDetailModel>> dictation_detail(@QueryMap Map<String, String> map);

}
