package com.raldeno.tgpc.z25.util.http;

import android.content.Context;

import com.raldeno.tgpc.z25.bean.idiom.RecommendModel;
import com.raldeno.tgpc.z25.bean.teach.CenterDetailModel;
import com.raldeno.tgpc.z25.bean.teach.CenterListModel;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;

import g.a.c_2;
import g.a.f_2;
import g.a.j_2;
import g.a.k_2;
import g.a.l_2;
import g.a.o.b;
import g.a.r.e.b.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetApi {

    public interface Center_screen_block {
        void get_result(CenterListModel model, boolean isSuccess);
    }

    public void get_center_screen_list(Context ctx, Center_screen_block netapi_block) {
        Map<String, String> map = new HashMap<>();
        map.put("versionName", "2.6.1");
        RxService.createNewApi(APIFunction.class).teaching_material_list(map).a(setThread()).a(new k_2<BaseInfo<CenterListModel>>() {
            @Override
            public void onSubscribe(b d) {
            }

            @Override
            public void onNext(BaseInfo<CenterListModel> baseInfo) {
                netapi_block.get_result(baseInfo.getData(), true);
            }

            @Override
            public void onError(Throwable e) {
                netapi_block.get_result(null, true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public interface Center_detail_block {
        void get_result(CenterDetailModel model, boolean isSuccess);
    }

    public void get_center_detail(Context ctx, String cate, String etype, String grade, Center_detail_block netapi_block) {
        Map<String, String> map = new HashMap<>();
        map.put("versionName", "2.6.1");
        map.put("cate", cate);
        map.put("etype", etype);
        map.put("grade", grade);
        RxService.createNewApi(APIFunction.class).teaching_material_detail(map).a(setThread()).a(new k_2<BaseInfo<CenterDetailModel>>() {
            @Override
            public void onSubscribe(b d) {
            }

            @Override
            public void onNext(BaseInfo<CenterDetailModel> baseInfo) {
                netapi_block.get_result(baseInfo.getData(), true);
            }

            @Override
            public void onError(Throwable e) {
                netapi_block.get_result(null, true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public interface Dictation_detail_block {
        void get_result(DictationDetailModel model, boolean isSuccess);
    }

    public void get_dictation_detail(Context ctx, String cate, String etype, String grade, String lesson, Dictation_detail_block netapi_block) {
        Map<String, String> map = new HashMap<>();
        map.put("versionName", "2.6.1");
        map.put("cate", cate);
        map.put("etype", etype);
        map.put("grade", grade);
        map.put("lesson", lesson);
        RxService.createNewApi(APIFunction.class).dictation_detail(map).a(setThread()).a(new k_2<BaseInfo<DictationDetailModel>>() {
            @Override
            public void onSubscribe(b d) {
            }

            @Override
            public void onNext(BaseInfo<DictationDetailModel> baseInfo) {
                DictationDetailModel dictationDetailModel = baseInfo.getData();
                List<DictationDetailModel.RetArrayBean> l = new ArrayList<>();
                for (int i = 0; i < dictationDetailModel.getRet_array().size(); i++) {
                    if (dictationDetailModel.getRet_array().get(i).getMean_list().size() > 0) {
                        l.add(dictationDetailModel.getRet_array().get(i));
                    }
                }
                dictationDetailModel.setRet_array(l);
                netapi_block.get_result(dictationDetailModel, true);
            }

            @Override
            public void onError(Throwable e) {
                netapi_block.get_result(null, true);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    public interface Recommend_block {
        void get_result(RecommendModel model, boolean isSuccess);
    }

    public void get_home_recommend_word(int page, Context ctx, Recommend_block netapi_block) {
        Map<String, String> map = new HashMap<>();
        map.put("versionName", "2.6.1");
        map.put("pn", String.valueOf(page));

        RxService.createNewApi(APIFunction.class).recommend_term(map).a(setThread()).a(new k_2<BaseInfo<RecommendModel>>() {
            @Override
            public void onSubscribe(b d) {
            }

            @Override
            public void onNext(BaseInfo<RecommendModel> baseInfo) {
                if (baseInfo.getData() == null) {
                    netapi_block.get_result(baseInfo.getData(), false);
                } else {
                    netapi_block.get_result(baseInfo.getData(), true);
                }
            }

            @Override
            public void onError(Throwable e) {

                netapi_block.get_result(null, false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // applies the subscribe and observe schedulers to the upstream
    public <T> j_2<T, T> setThread() {
        return upstream -> {
            f_2<T> subscribed = upstream.a(g.a.s.a.a_4);
            l_2 scheduler = g.a.n.a.a.a_4;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            int bufferSize = c_2.a;
            g.a.r.b.b.a(scheduler, "scheduler is null");
            g.a.r.b.b.a(bufferSize, "bufferSize");
            return new e_2<>(subscribed, scheduler, false, bufferSize);
        };
    }

}
