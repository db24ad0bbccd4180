/*
 * Wraps the dictapp endpoints in callback-style calls. Each public method builds a query map that
 * starts with a fixed versionName and gets an APIFunction proxy on the dictapp base URL from
 * RxService. setThread runs the request on the IO scheduler and delivers results on the main
 * thread, where the result goes to a one-method callback interface. A successful response passes
 * its data with true, and any error passes null with false.
 */
package com.raldeno.tgpc.z25.util.http;

import android.content.Context;

import com.raldeno.tgpc.z25.bean.idiom.RecommendModel;
import com.raldeno.tgpc.z25.bean.teach.CenterDetailModel;
import com.raldeno.tgpc.z25.bean.teach.CenterListModel;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetApi {

    /**
     * Callback for get_center_screen_list; model is null whenever isSuccess is false, but may also
     * be null with true.
     */
    public interface Center_screen_block {
        void get_result(CenterListModel model, boolean isSuccess);
    }

    public void get_center_screen_list(Context ctx, Center_screen_block netapi_block) {
        Map<String, String> map = new HashMap<>();
        map.put("versionName", "2.6.1");
        // A new proxy is made on each call; because of setThread, get_result runs on the Android
        // main thread.
        RxService.createDictappApi(APIFunction.class).teaching_material_list(map).compose(setThread()).subscribe(new Observer<BaseInfo<CenterListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseInfo<CenterListModel> baseInfo) {
                // The data is passed on without a null check, so a body without data still reports
                // success.
                netapi_block.get_result(baseInfo.getData(), true);
            }

            @Override
            public void onError(Throwable e) {
                // Network, HTTP status and parsing errors all end here, so callers see only null
                // and false, never the exception.
                netapi_block.get_result(null, false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Callback for get_center_detail; a false isSuccess always comes with a null model.
     */
    public interface Center_detail_block {
        void get_result(CenterDetailModel model, boolean isSuccess);
    }

    /**
     * cate, etype and grade are sent as query parameters of the same names, next to versionName.
     */
    public void get_center_detail(Context ctx, String cate, String etype, String grade, Center_detail_block netapi_block) {
        Map<String, String> map = new HashMap<>();
        map.put("versionName", "2.6.1");
        map.put("cate", cate);
        map.put("etype", etype);
        map.put("grade", grade);
        RxService.createDictappApi(APIFunction.class).teaching_material_detail(map).compose(setThread()).subscribe(new Observer<BaseInfo<CenterDetailModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseInfo<CenterDetailModel> baseInfo) {
                netapi_block.get_result(baseInfo.getData(), true);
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

    /**
     * Callback for get_dictation_detail; a false isSuccess always comes with a null model.
     */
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
        RxService.createDictappApi(APIFunction.class).dictation_detail(map).compose(setThread()).subscribe(new Observer<BaseInfo<DictationDetailModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseInfo<DictationDetailModel> baseInfo) {
                // Keeps only the entries whose mean_list is non-empty, in their original order,
                // and writes the filtered list back into the model before reporting. For example,
                // three words where the second has no meanings leave two.
                DictationDetailModel dictationDetailModel = baseInfo.getData();
                List<DictationDetailModel.RetArrayBean> withMeanings = new ArrayList<>();
                for (int i = 0; i < dictationDetailModel.getRet_array().size(); i++) {
                    if (dictationDetailModel.getRet_array().get(i).getMean_list().size() > 0) {
                        withMeanings.add(dictationDetailModel.getRet_array().get(i));
                    }
                }
                dictationDetailModel.setRet_array(withMeanings);
                netapi_block.get_result(dictationDetailModel, true);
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


    /**
     * Callback for get_home_recommend_word; isSuccess is true only when model is non-null.
     */
    public interface Recommend_block {
        void get_result(RecommendModel model, boolean isSuccess);
    }

    /**
     * The page number is sent as the pn parameter, as its decimal string.
     */
    public void get_home_recommend_word(int page, Context ctx, Recommend_block netapi_block) {
        Map<String, String> map = new HashMap<>();
        map.put("versionName", "2.6.1");
        map.put("pn", String.valueOf(page));

        RxService.createDictappApi(APIFunction.class).recommend_term(map).compose(setThread()).subscribe(new Observer<BaseInfo<RecommendModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseInfo<RecommendModel> baseInfo) {
                // Unlike the other methods here, a response without data counts as failure, and
                // the callback still gets null in that case.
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
    public <T> ObservableTransformer<T, T> setThread() {
        // Delegates to RxService.createThread: subscribe on the IO scheduler, observe on the
        // Android main thread.
        return RxService.createThread();
    }

}
