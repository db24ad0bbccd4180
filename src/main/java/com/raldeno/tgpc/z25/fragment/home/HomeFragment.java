package com.raldeno.tgpc.z25.fragment.home;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.DetailDataBean;
import com.raldeno.tgpc.z25.bean.idiom.HomeIdiomBean;

import app.idiom.click.IdiomListAdapter;
import app.ui.main.BaseSearchFragment;
import app.home.listener.HomeBindingListener;
import app.home.listener.HomeClickListener;
import app.home.listener.HomeCompletionListener;
import app.home.listener.HomeInAnimListener;
import app.home.listener.HomeOutAnimListener;
import app.home.listener.HomePreparedListener;
import app.dictionary.core.ui.util.idiom.IdiomDataCallback;
import app.dictionary.core.ui.util.idiom.IdiomFetchTask;

import g.b.b0;
import g.b.p;
import g.b.r;
import g.b.x;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import m.a.a.g_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Home screen. It picks a random idiom from the local Realm table and fetches its details on a new
 * thread. It then shows each character with its pinyin, plus the story or source, and prepares the
 * pronunciation audio.
 */
public class HomeFragment extends BaseSearchFragment {

    @BindView(R.id.rv_home_idiom)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_idiom_desc)
    public TextView tvIdiomDesc;

    @BindView(R.id.iv_pro)
    public ImageView iv_pro;

    public String idiom;
    public MediaPlayer mediaPlayer;
    public boolean autoPlay = true;
    public g_2 loadingDialog;   //加载对话框

    public BasicDataBean basicData;

    @Override
    public void initData(Bundle savedInstanceState) {
        setOnClickListeners(new int[]{R.id.item_photo, R.id.cl_search_internal, R.id.item_pinyin, R.id.item_bushou, R.id.item_bihua, R.id.iv_pro,
                R.id.ll_change_idiom, R.id.ll_voice, R.id.cl_card, R.id.iv_collected}, new HomeClickListener(this));

        // Pro users do not see the badge; the review-state check below hides it in any case.
        iv_pro.setVisibility(PreferenceUtil.getBoolean("is_pro", false) ? View.GONE : View.VISIBLE);
        if (BFYMethod.isReviewState()) {
            iv_pro.setVisibility(View.GONE);
        }

        loadIdiom();
        // 绑定媒体资源
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 播放完成监听
        mediaPlayer.setOnCompletionListener(new HomeCompletionListener(this));
        // 准备完成监听
        mediaPlayer.setOnPreparedListener(new HomePreparedListener(this));
    }

    /**
     * If a dialog exists and a() returns false, that dialog is shown again. Otherwise a new one is
     * built and configured.
     */
    public final void loadIdiom() {
        // 设置预处理动画
        if (loadingDialog != null && !loadingDialog.a()) {
            loadingDialog.b();
        } else {
            loadingDialog = new g_2(requireActivity());
            // 加载内容
            loadingDialog.b(R.layout.dialog_loading);
            // 是否可以被点击取消
            loadingDialog.b(false);
            // 是否可以被返回取消
            loadingDialog.a(false);
            // 设置阴影背景色
            loadingDialog.a(getResources().getColor(R.color.color_000000_60));
            // 设置显示的位置
            loadingDialog.d(Gravity.CENTER);
            //展示动画
            loadingDialog.a(new HomeInAnimListener(this));
            // 显示对话框
            loadingDialog.b();
        }
        // 查询全部成语数据
        r realm = this.realm;
        realm.d();
        DescriptorOrdering descriptorOrdering = new DescriptorOrdering();
        // The native query is built only when HomeIdiomBean is a subtype of x; otherwise it stays
        // null.
        boolean isRealmModel = x.class.isAssignableFrom(HomeIdiomBean.class);
        TableQuery query;
        if (!isRealmModel) {
            query = null;
        } else {
            Table table = realm.i.a(HomeIdiomBean.class).c;
            long nativeWhere = table.nativeWhere(table.a_4);
            query = new TableQuery(table.b, table, nativeWhere);
        }
        realm.d();
        g.b.a1.w.a subscription = g.b.a1.w.a.d;
        OsResults results = subscription.a != null
                ? g.b.a1.r.a(realm.d, query, descriptorOrdering, subscription)
                : OsResults.a(realm.d, query, descriptorOrdering);
        p homeIdioms = new b0<>(realm, results, HomeIdiomBean.class);
        homeIdioms.a.d();
        OsResults osResults = homeIdioms.d;
        // If osResults.e is false, the query is evaluated now and listeners are notified before
        // the rows are read.
        if (!osResults.e) {
            OsResults.nativeEvaluateQueryIfNeeded(osResults.a_4, false);
            osResults.notifyChangeListeners(0L);
        }
        // 获取数据
        ArrayList<String> idiomWords = new ArrayList<>();
        for (Object homeIdiom : this.realm.a(homeIdioms)) {
            idiomWords.add(((HomeIdiomBean) homeIdiom).getIdiom());
        }
        Random random = new Random();
        // With an empty table no idiom is picked and no fetch starts; the loading dialog is only
        // dismissed.
        if (idiomWords.size() > 0) {
            // nextInt(size) gives an index in [0, size), so every row can be picked.
            idiom = idiomWords.get(random.nextInt(idiomWords.size()));
            new Thread(new IdiomFetchTask(idiom, (BFYBaseActivity) requireActivity(), new IdiomDataCallback() {
                @Override
                public void onDataLoaded(BasicDataBean result, DetailDataBean detailResult) {
                    if (loadingDialog != null && loadingDialog.a()) {
                        loadingDialog.a.a();
                    }
                    basicData = result;
                    if (basicData != null) {
                        if (basicData.getTitle() != null && basicData.getTitle().length() > 0) {
                            // 处理成语逐字逐词转场
                            String trim = basicData.getTitle();
                            // 处理拼音
                            String pinyinJson = basicData.getPinyin();
                            // 处理拼音数据
                            String[] pinyinSplit = pinyinJson.replace("，", " , ")
                                    .replace("[", "[ ")
                                    .replace("]", " ]")
                                    .replace("  ", " ")
                                    .split(" ");
                            // Index 0 is dropped to remove the leading "[" token. Example: "[yī
                            // míng jīng rén]" splits into [, yī, míng, jīng, rén, ] and keeps yī,
                            // míng, jīng, rén, ]. Four characters take the first four, and "]" is
                            // left over.
                            List<String> pinYinList = new ArrayList<>(Arrays.asList(pinyinSplit).subList(1, pinyinSplit.length));

                            ArrayList<HashMap<String, String>> hashMaps = new ArrayList<>();
                            // Syllables pair with characters by position, taken from the head of
                            // the list. Characters past the last syllable get no "pinyin" key.
                            for (int i = 0; i < trim.length(); i++) {
                                // 存储逐字成语数据
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("word", trim.substring(i, i + 1));
                                if (pinYinList.size() > 0) {
                                    hashMap.put("pinyin", pinYinList.get(0));
                                    pinYinList.remove(0);
                                }
                                hashMaps.add(hashMap);
                            }
                            IdiomListAdapter idiomListAdapter = new IdiomListAdapter(hashMaps);
                            LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            // 添加数据监听
                            idiomListAdapter.idiomListener = new HomeBindingListener(HomeFragment.this);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(idiomListAdapter);
                            // 设置数据
                            String stories = basicData.getStory();
                            // The story counts only if longer than one character; otherwise the
                            // source is tried. If neither qualifies, a fixed no-allusion text is
                            // shown.
                            if (stories == null || stories.length() <= 1) {
                                stories = basicData.getSource();
                            }
                            if (stories != null && stories.length() > 1) {
                                tvIdiomDesc.setText(stories);
                            } else {
                                tvIdiomDesc.setText("该成语暂无典故。");
                            }
                            // 设置跟读
                            String pronunciation = basicData.getPronunciation();
                            if (!pronunciation.isEmpty()) {
                                Uri uri = Uri.parse(pronunciation);
                                try {
                                    autoPlay = true;
                                    // A MediaPlayer accepts a new data source only from the idle
                                    // state, so reset is needed once an earlier idiom was loaded.
                                    // Preparation finishes asynchronously and is reported to the
                                    // HomePreparedListener set in initData.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(requireActivity(), uri);
                                    mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // A null result shows the server error dialog. Its refresh button runs
                        // loadIdiom again.
                        g_2 alertDialogBuilder = new g_2(requireActivity());

                        // 连接服务器失败布局
                        alertDialogBuilder.b(R.layout.dialog_err_web);
                        // 是否可以被点击取消
                        alertDialogBuilder.b(false);
                        // 是否可以被返回取消
                        alertDialogBuilder.a(false);
                        // 设置阴影背景色
                        alertDialogBuilder.a(getResources().getColor(R.color.color_000000_60));
                        // 设置显示的位置
                        alertDialogBuilder.d(Gravity.CENTER);
                        alertDialogBuilder.a(100L);
                        // 加载消失动画
                        alertDialogBuilder.a(new HomeOutAnimListener(HomeFragment.this));
                        // 点击刷新
                        alertDialogBuilder.b(R.id.tv_err_web_refresh, (dialog1, view) -> onRefreshClick(dialog1, view));
                        alertDialogBuilder.b();
                    }
                }
            })).start();
        } else {
            // 设置关闭预处理
            if (loadingDialog != null && loadingDialog.a()) {
                loadingDialog.a.a();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    /**
     * Restarts the whole load, including a new random pick.
     */
    public void onRefreshClick(g_2 dialog, View v) {
        loadIdiom();
    }

    @Override
    public void onDestroyView() {
        // The player is released with the view, and mediaPlayer stays null until initData builds a
        // new one.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the badge keeps its layout space (INVISIBLE rather than GONE) and is disabled.
        // Showing it again leaves the enabled state unchanged.
        if (PreferenceUtil.getBoolean("is_pro", false) || BFYMethod.isReviewState()) {
            iv_pro.setVisibility(View.INVISIBLE);
            iv_pro.setEnabled(false);
        } else {
            iv_pro.setVisibility(View.VISIBLE);
        }
    }
}
