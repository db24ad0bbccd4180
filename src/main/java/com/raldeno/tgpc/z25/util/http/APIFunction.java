package com.raldeno.tgpc.z25.util.http;

import com.raldeno.tgpc.z25.bean.SearchResultBean;
import com.raldeno.tgpc.z25.bean.idiom.RecommendModel;
import com.raldeno.tgpc.z25.bean.teach.CenterDetailModel;
import com.raldeno.tgpc.z25.bean.teach.CenterListModel;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;

import java.util.Map;

import o.l0.f_2;
import o.l0.s;

/**
 * describe: API列表
 */
public interface APIFunction {
    //获取教材筛选列表
    @f_2("v2/operation_textbookfilters")
    g.a.f_2<BaseInfo<CenterListModel>> teaching_material_list(@s Map<String, String> map);

    //获取教材详情
    @f_2("v2/operation_textbooklessons")
    g.a.f_2<BaseInfo<CenterDetailModel>> teaching_material_detail(@s Map<String, String> map);

    //首页推荐词
    @f_2("v2/operation_wordhistory")
    g.a.f_2<BaseInfo<RecommendModel>> recommend_term(@s Map<String, String> map);

    //搜索
    @f_2("hanyu/ajax/sugs")
    g.a.f_2<BaseInfo<SearchResultBean>> search(@s Map<String, String> map);

    @f_2("v2/operation_textbookwords")
    g.a.f_2<BaseInfo<DictationDetailModel>> dictation_detail(@s Map<String, String> map);

}
