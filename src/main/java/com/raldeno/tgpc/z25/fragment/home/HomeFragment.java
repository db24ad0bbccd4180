/*
 * Shows a random idiom on the home screen. loadIdiom picks one title from the local Realm table of
 * HomeIdiomBean rows, shows a blocking loading dialog and runs an IdiomFetchTask on a new thread.
 * For a result with a title, the callback dismisses the dialog, fills a horizontal list with one
 * cell per character and its pinyin, sets the story or source text and prepares the pronunciation
 * in the shared MediaPlayer. A null result opens an error dialog whose refresh button calls
 * loadIdiom again. The listener objects receive this fragment, so they can reach its public fields
 * such as idiom, basicData, autoPlay and mediaPlayer.
 */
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
import app.home.listener.HomeIdiomItemListener;
import app.home.listener.HomeClickListener;
import app.home.listener.HomeCompletionListener;
import app.home.listener.HomeLoadingDialogAnimProvider;
import app.home.listener.HomeErrorDialogAnimProvider;
import app.home.listener.HomePreparedListener;
import app.fetch.task.IdiomDataCallback;
import app.fetch.task.IdiomFetchTask;

import io.realm.RealmResults;

import app.dialog.DialogBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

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
    public DialogBuilder loadingDialog;   //加载对话框

    public BasicDataBean basicData;

    @Override
    public void initData(Bundle savedInstanceState) {
        // One HomeClickListener handles taps on all ten ids; it receives this fragment so it can
        // act on its fields and methods.
        setOnClickListeners(new int[]{R.id.item_photo, R.id.cl_search_internal, R.id.item_pinyin, R.id.item_bushou, R.id.item_bihua, R.id.iv_pro,
                R.id.ll_change_idiom, R.id.ll_voice, R.id.cl_card, R.id.iv_collected}, new HomeClickListener(this));

        // The badge shows only when the is_pro preference is false, and review state hides it in
        // every case.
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
     * If a dialog exists and isShowing() returns false, that dialog is shown again. Otherwise a new one is
     * built and configured.
     */
    public final void loadIdiom() {
        // 设置预处理动画
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        } else {
            loadingDialog = new DialogBuilder(requireActivity());
            // 加载内容
            loadingDialog.setContentView(R.layout.dialog_loading);
            // 是否可以被点击取消
            loadingDialog.setCancelable(false);
            // 是否可以被返回取消
            loadingDialog.setCanceledOnTouchOutside(false);
            // 设置阴影背景色
            loadingDialog.setBackgroundColor(getResources().getColor(R.color.color_000000_60));
            // 设置显示的位置
            loadingDialog.setGravity(Gravity.CENTER);
            //展示动画
            loadingDialog.setAnimationProvider(new HomeLoadingDialogAnimProvider(this));
            // 显示对话框
            loadingDialog.show();
        }
        // 查询全部成语数据
        RealmResults<HomeIdiomBean> homeIdioms = realm.where(HomeIdiomBean.class).findAll();
        // 获取数据
        ArrayList<String> idiomWords = new ArrayList<>();
        // copyFromRealm yields detached copies, and only the idiom strings are kept from them.
        for (HomeIdiomBean homeIdiom : this.realm.copyFromRealm(homeIdioms)) {
            idiomWords.add(homeIdiom.getIdiom());
        }
        Random random = new Random();
        // With an empty table no fetch starts: the dialog is closed and idiom keeps its previous
        // value.
        if (idiomWords.size() > 0) {
            // nextInt(size) returns an index from 0 to size-1, so with 5 stored idioms any index
            // from 0 to 4 can be chosen, and the same idiom can come up again on a refresh.
            idiom = idiomWords.get(random.nextInt(idiomWords.size()));
            new Thread(new IdiomFetchTask(idiom, (BFYBaseActivity) requireActivity(), new IdiomDataCallback() {
                @Override
                public void onDataLoaded(BasicDataBean result, DetailDataBean detailResult) {
                    // An answer that comes after onDestroyView has no views, player or activity to fill.
                    if (getView() == null) return;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dialog.dismiss();
                    }
                    basicData = result;
                    if (basicData != null) {
                        // A result with a null or empty title leaves the list and text from the
                        // previous idiom on screen and opens no error dialog; only a null result
                        // does that.
                        if (basicData.getTitle() != null && basicData.getTitle().length() > 0) {
                            // 处理成语逐字逐词转场
                            String title = basicData.getTitle();
                            // 处理拼音
                            String pinyin = basicData.getPinyin();
                            // 处理拼音数据
                            String[] pinyinSplit = pinyin.replace("，", " , ")
                                    .replace("[", "[ ")
                                    .replace("]", " ]")
                                    .replace("  ", " ")
                                    .split(" ");
                            // Example: pinyin "[yī mǎ dāng xiān]" becomes "[ yī mǎ dāng xiān ]"
                            // and splits into [, yī, mǎ, dāng, xiān, ]; subList(1, 6) drops the
                            // leading token. Copying into an ArrayList is what allows remove(0)
                            // below. A full-width comma becomes its own "," token.
                            List<String> pinYinList = new ArrayList<>(Arrays.asList(pinyinSplit).subList(1, pinyinSplit.length));

                            ArrayList<HashMap<String, String>> hashMaps = new ArrayList<>();
                            // Characters and syllables are paired in order: a 4-character title
                            // with the 5 tokens above takes yī, mǎ, dāng and xiān, and the closing
                            // ] is left unused.
                            for (int i = 0; i < title.length(); i++) {
                                // 存储逐字成语数据
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("word", title.substring(i, i + 1));
                                // When the tokens run out, the later characters get a map with
                                // only the word key.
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
                            idiomListAdapter.listener = new HomeIdiomItemListener(HomeFragment.this);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(idiomListAdapter);
                            // 设置数据
                            String stories = basicData.getStory();
                            // A story of 0 or 1 characters counts as absent, so the source is
                            // tried; if that is also that short, a fixed placeholder text is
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
                            // An empty pronunciation skips audio and leaves the player as it was.
                            if (!pronunciation.isEmpty()) {
                                Uri uri = Uri.parse(pronunciation);
                                try {
                                    autoPlay = true;
                                    // reset returns the player to its idle state, which
                                    // setDataSource needs when an earlier clip was loaded.
                                    // prepareAsync returns at once, and the OnPreparedListener set
                                    // in initData runs when the clip is ready.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(requireActivity(), uri);
                                    mediaPlayer.prepareAsync();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // The error dialog can't be closed by a tap outside or the back key; its
                        // refresh button leads to onRefreshClick.
                        DialogBuilder alertDialogBuilder = new DialogBuilder(requireActivity());

                        // 连接服务器失败布局
                        alertDialogBuilder.setContentView(R.layout.dialog_err_web);
                        // 是否可以被点击取消
                        alertDialogBuilder.setCancelable(false);
                        // 是否可以被返回取消
                        alertDialogBuilder.setCanceledOnTouchOutside(false);
                        // 设置阴影背景色
                        alertDialogBuilder.setBackgroundColor(getResources().getColor(R.color.color_000000_60));
                        // 设置显示的位置
                        alertDialogBuilder.setGravity(Gravity.CENTER);
                        alertDialogBuilder.setAnimDuration(100L);
                        // 加载消失动画
                        alertDialogBuilder.setAnimationProvider(new HomeErrorDialogAnimProvider(HomeFragment.this));
                        // 点击刷新
                        alertDialogBuilder.setOnClickToDismiss(R.id.tv_err_web_refresh, (dialog, view) -> onRefreshClick(dialog, view));
                        alertDialogBuilder.show();
                    }
                }
            })).start();
        } else {
            // 设置关闭预处理
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dialog.dismiss();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    public void onRefreshClick(DialogBuilder dialog, View v) {
        // Runs the whole load again, so a refresh shows a newly chosen random idiom rather than
        // retrying the one that failed.
        loadIdiom();
    }

    @Override
    public void onDestroyView() {
        // The player is released before the view goes away and the field is set to null, so it
        // can't be used after this point.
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
        // Checked on every resume, so a change to the pro flag or review state shows when the user
        // returns; here the badge becomes INVISIBLE and disabled rather than GONE.
        if (PreferenceUtil.getBoolean("is_pro", false) || BFYMethod.isReviewState()) {
            iv_pro.setVisibility(View.INVISIBLE);
            iv_pro.setEnabled(false);
        } else {
            iv_pro.setVisibility(View.VISIBLE);
        }
    }
}
