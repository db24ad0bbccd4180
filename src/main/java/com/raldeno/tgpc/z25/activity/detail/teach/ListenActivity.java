/*
 * Runs a word dictation screen. initData takes title, value, cate, grade and type from the intent,
 * or from saved preferences when the isAgainst flag is on, and loads the word list from NetApi
 * into a RecyclerView. Each loaded word adds one audio path: startPlayback feeds the path at
 * currentIndex to a shared MediaPlayer, and advanceProgress moves elapsedMs forward and updates
 * the UI on the main thread. The loading, error, ready and settings dialogs each replace the
 * single loadingDialog field, so the dismiss checks in this class act on the dialog shown last.
 * Leaving by back or destroy stops the threads, clears handler callbacks and resets isAgainst.
 */
package com.raldeno.tgpc.z25.activity.detail.teach;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.teach.DictationDetailModel;
import com.raldeno.tgpc.z25.util.http.NetApi;

import app.listen.teach.ListenReadyDialogAnimProvider;
import app.listen.teach.ListenSettingApplyListener;
import app.listen.teach.ListenDialogShowListener;
import app.listen.teach.ListenSettingDialogAnimProvider;
import app.listen.teach.ListenBarClickListener;
import app.listen.teach.ListenLoadingDialogAnimProvider;
import app.listen.teach.ListenErrorDialogAnimProvider;
import app.listen.teach.ListenProgressRunnable;
import app.listen.teach.ListenCompletionListener;
import app.listen.teach.ListenPreparedListener;
import app.listen.teach.ListenClickListener;
import app.ui.main.BaseSearchActivity;
import app.listen.wordlist.WordListAdapter;
import app.listen.wordlist.SelectableWordAdapter;
import app.util.RealmHelper;

import java.io.IOException;
import java.util.ArrayList;

import app.dialog.DialogBuilder;

/**
 * 字词听写
 */
public class ListenActivity extends BaseSearchActivity {

    /**
     * Request parameters for get_dictation_detail plus the screen title. Any of them is null when
     * the intent lacks that extra and isAgainst is off.
     */
    public String type, value, cate, grade, title;
    @BindView(R.id.title)
    public TextView tvTitle;
    @BindView(R.id.rv_listen)
    public RecyclerView rvListen;

    @BindView(R.id.seek_bar)
    public AppCompatSeekBar seekBar;
    @BindView(R.id.tv_start_listen)
    public TextView tvStartListen;
    @BindView(R.id.tv_count_backwards)
    public TextView tvCountBackWards;
    public boolean isListening;

    public WordListAdapter adapter;
    public SelectableWordAdapter secondaryAdapter;

    public DialogBuilder loadingDialog;

    /**
     * Starts as an empty model and takes the word list on every successful non-empty load.
     */
    public DictationDetailModel detailModel = new DictationDetailModel();

    public int defaultRepeat = 3;

    /**
     * Drawables and color used by highlightTimeButtons and highlightTimesButtons for unselected
     * buttons and selected backgrounds; selected text is always white.
     */
    public Drawable selectedBackground;
    public Drawable unselectedBackground;
    public int unselectedTextColor;


    public MediaPlayer mediaPlayer;
    /**
     * Holds one path per loaded word in list order, so index i plays word i. It is filled only
     * when the adapter is first created.
     */
    public ArrayList<String> audioPaths = new ArrayList<>();
    /**
     * Index into audioPaths of the word that startPlayback plays.
     */
    public int currentIndex = 0;

    /**
     * Interrupted and set to null in both onBackPressed and onDestroy.
     */
    public Thread timerThread;
    /**
     * Seek bar maximum in milliseconds, set in startPlayback.
     */
    public int segmentDuration = 5000;
    public int repeatTimes = 1;
    public int pauseCount = 0;
    public Thread playbackThread;

    /**
     * Bound to the looper of the thread that constructs the activity. Its pending work is removed
     * and the field set to null on leaving, so nothing may post to it afterwards.
     */
    public Handler handler = new Handler();

    /**
     * Advanced by advanceProgress, about 1000 per call.
     */
    public int elapsedMs = 0;
    /**
     * Gap and times values picked in the settings dialog through TimeOptionClickListener. The
     * defaults 5000 and 1 match the first option of each group.
     */
    public int intervalMs = 5000;
    public int timesMode = 1;

    @BindView(R.id.no_data_view)
    public ConstraintLayout clNoData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_listen;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // 获取Intent并提取额外数据
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        value = intent.getStringExtra("value");
        cate = intent.getStringExtra("cate");
        grade = intent.getStringExtra("grade");
        type = intent.getStringExtra("type");

        // isAgainst 为 true 时改用保存的参数
        if (PreferenceUtil.getBoolean("isAgainst", false)) {
            title = PreferenceUtil.getString("mtitle", "");
            value = PreferenceUtil.getString("mvalue", "");
            cate = PreferenceUtil.getString("mcate", "");
            grade = PreferenceUtil.getString("mgrade", "");
            type = PreferenceUtil.getString("mtype", "");

        }


        // A null or empty type skips loading, so the list stays empty and the no-data view keeps
        // its layout state.
        if (!(type == null || type.equals(""))) {
            loadDictationDetail();
        }

        // 获取Intent传递过来的标题并设置给 TextView
        if (title != null && !title.equals("")) {
            tvTitle.setText(title);
        }

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvListen.setLayoutManager(layoutManager);

        // 为指定的视图设置点击事件
        setOnClickListeners(new int[]{R.id.iv_back, R.id.tv_start_listen, R.id.iv_setting}, new ListenBarClickListener(this));

        // 初始化 MediaPlayer
        mediaPlayer = new MediaPlayer();
    }

    //显示网络请求错误
    public static void showWebErrorDelayed(ListenActivity activity) {
        // 使用Handler.postDelayed方法延迟执行代码
        new Handler().postDelayed(() -> {
            // 检查加载对话框是否已经显示，如果是则取消
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dialog.dismiss();
            }

            // Runs 100 ms after a failed request. Any loading dialog still showing is closed
            // first, and the error dialog then replaces it in loadingDialog, so later checks of
            // that field see the error dialog.
            DialogBuilder errWebDialog = new DialogBuilder(activity);
            activity.loadingDialog = errWebDialog; // 设置为当前加载对话框

            // 配置错误网页对话框
            errWebDialog.setContentView(R.layout.dialog_err_web);
            errWebDialog.setCancelable(false);
            errWebDialog.setCanceledOnTouchOutside(false);

            RealmHelper.setWindowBackground(activity.getResources(), R.color.color_000000_60, errWebDialog, Gravity.CENTER);

            errWebDialog.setAnimDuration(100L);

            errWebDialog.setAnimationProvider(new ListenErrorDialogAnimProvider(activity));

            // 设置刷新按钮的点击事件处理
            errWebDialog.setOnClickToDismiss(R.id.tv_err_web_refresh, (dialog, view) -> {
                // 在点击刷新时重新加载听写详情
                activity.loadDictationDetail();
            });

            // The close icon only dismisses. The refresh button dismisses and calls
            // loadDictationDetail, which shows a fresh loading dialog and repeats the request with
            // the same parameters.
            errWebDialog.setOnClickToDismiss(R.id.img_web_close, new int[0]);

            errWebDialog.show();
        }, 100); // 延迟100ms
    }

    /**
     * Releases the player and stops timer and playback work. onBackPressed nulls the same thread
     * and handler fields first, so after a back press only the player release does anything here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 当 Activity 被销毁时，释放播放器
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Set to null so that later null checks, including the one in startPlayback, see no
            // player.
            mediaPlayer = null;
        }

        if (timerThread != null) {
            timerThread.interrupt(); // 停止线程
            timerThread = null;
        }


        // 当 Activity 被销毁时，将 PreferenceUtil 的值设置为 false
        PreferenceUtil.put("isAgainst", false);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 移除所有回调和消息
            handler = null;
        }

        if (playbackThread != null) {
            playbackThread.interrupt(); // 中断线程
            playbackThread = null;      // 释放引用
        }
    }

    /**
     * Repeats the onDestroy cleanup except for the player, right after the default back handling,
     * then calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (timerThread != null) {
            timerThread.interrupt(); // 停止线程
            timerThread = null;
        }

        // 将 PreferenceUtil 的值设置为 false
        PreferenceUtil.put("isAgainst", false);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 移除所有回调和消息
            handler = null;
        }

        if (playbackThread != null) {
            playbackThread.interrupt(); // 中断线程
            playbackThread = null;      // 释放引用
        }

        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //显示准备框
    public static void showReadyDialog(ListenActivity activity) {
        // Replaces loadingDialog with the ready prompt. The tv_yes button goes to
        // ListenClickListener, and iv_close only dismisses.
        DialogBuilder readyDialog = new DialogBuilder(activity);
        activity.loadingDialog = readyDialog;
        readyDialog.setContentView(R.layout.dialog_listen_ready);
        readyDialog.setCancelable(false);
        readyDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(activity.getResources(), R.color.color_000000_60, readyDialog, Gravity.CENTER);
        readyDialog.setAnimDuration(100L);
        readyDialog.setAnimationProvider(new ListenReadyDialogAnimProvider(activity));
        readyDialog.setOnClickToDismiss(R.id.iv_close, new int[0]);
        readyDialog.setOnClickListener(R.id.tv_yes, new ListenClickListener(activity));
        readyDialog.show();
    }

    //显示设置框
    public static void showSettingDialog(ListenActivity activity) {
        // Anchored at the bottom instead of centered. ListenDialogShowListener runs when the
        // dialog shows, and ListenSettingApplyListener is attached to the dismissing close icon.
        DialogBuilder settingDialog = new DialogBuilder(activity);
        activity.loadingDialog = settingDialog;
        settingDialog.setContentView(R.layout.dialog_listen_setting);
        settingDialog.setCancelable(false);
        settingDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(activity.getResources(), R.color.color_000000_60, settingDialog, Gravity.BOTTOM);
        settingDialog.setAnimDuration(100L);
        settingDialog.setAnimationProvider(new ListenSettingDialogAnimProvider(activity));
        settingDialog.setOnShowListener(new ListenDialogShowListener(activity));
        settingDialog.setOnClickToDismiss(R.id.iv_close, new ListenSettingApplyListener(activity));
        settingDialog.show();
    }

    //加载听写详细信息
    public final void loadDictationDetail() {
        //显示加载框
        loadingDialog = new DialogBuilder(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(getResources(), R.color.color_000000_60, loadingDialog, Gravity.CENTER);
        loadingDialog.setAnimDuration(100L);
        loadingDialog.setAnimationProvider(new ListenLoadingDialogAnimProvider(this));
        loadingDialog.show();
        //发起请求更新听写列表
        NetApi netApi = new NetApi();
        // Sends cate, type, grade and value; the answer arrives through get_result together with a
        // success flag.
        netApi.get_dictation_detail(ListenActivity.this, cate, type, grade, value, new NetApi.Dictation_detail_block() {
            @Override
            public void get_result(DictationDetailModel model, boolean isSuccess) {

                if (isSuccess) {
                    //关闭dialog
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dialog.dismiss();
                    }

                    // A null model or an empty list shows the no-data view instead of words.
                    if (model != null && model.getRet_array().size() > 0) {

                        clNoData.setVisibility(View.GONE);

                        // The list is copied into detailModel on every success, but the adapter
                        // and audioPaths are built only the first time. A later reload therefore
                        // neither rebuilds the adapter nor appends duplicate paths.
                        detailModel.setRet_array(model.getRet_array());
                        if (adapter == null && detailModel != null) {
                            // The cast requires getRet_array to return an ArrayList.
                            adapter = new WordListAdapter((ArrayList<DictationDetailModel.RetArrayBean>) detailModel.getRet_array());
                            rvListen.setAdapter(adapter);

                            for (int i = 0; i < detailModel.getRet_array().size(); i++) {
                                // Each word's audio is the first tone_py entry of its first
                                // meaning, so every word needs at least one meaning with at least
                                // one entry.
                                audioPaths.add(detailModel.getRet_array().get(i).getMean_list().get(0).getTone_py().get(0));
                            }

                        }
                    } else {
                        //关闭dialog
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dialog.dismiss();
                        }
                        clNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 显示网络错误对话框
                    showWebErrorDelayed(ListenActivity.this);
                    // On failure, showWebErrorDelayed closes the loading dialog after its 100 ms
                    // delay; this branch does not close it.
                    clNoData.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    //开始播放
    public static void startPlayback(ListenActivity activity) {

        // Swaps the start label for the seek bar, then plays the entry at currentIndex.
        // currentIndex must be a valid index into audioPaths, because get throws outside the list.
        activity.tvStartListen.setVisibility(View.GONE);

        activity.seekBar.setVisibility(View.VISIBLE);

        if (activity.mediaPlayer != null) {

            // The bar's range is segmentDuration, 5000 ms by default.
            activity.seekBar.setMax(activity.segmentDuration);

            try {

                // 设置音频播放完成的监听器
                activity.mediaPlayer.setOnCompletionListener(new ListenCompletionListener(activity));

                activity.mediaPlayer.reset(); // 每次重新设置播放文件之前需要调用reset()

                activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); // 指定音频流类型

                // Must follow reset, since MediaPlayer accepts a data source only in its idle
                // state.
                activity.mediaPlayer.setDataSource(activity.audioPaths.get(activity.currentIndex));

                // prepareAsync returns at once. ListenPreparedListener is told when the source is
                // ready, and ListenCompletionListener, set above, when playback ends.
                activity.mediaPlayer.prepareAsync(); // 异步准备音频

                // 设置准备完成监听器
                activity.mediaPlayer.setOnPreparedListener(new ListenPreparedListener(activity));

            } catch (IOException e) {
                // A path that cannot be opened is only logged; the seek bar stays visible and
                // nothing plays.
                e.printStackTrace(); // 打印异常信息
            }
        }

    }

    /**
     * Adds (1 / (max / 1000)) * max to elapsedMs, which simplifies to 1000 for any positive max:
     * with max 5000, 1 / 5 * 5000 = 1000. A max of 0 gives Infinity times 0, which is NaN and
     * casts to 0, so progress stays put. The UI update goes through runOnUiThread, so it runs on
     * the main thread even when this is called from another thread.
     */
    public static void advanceProgress(ListenActivity activity) {
        try {
            float max = activity.seekBar.getMax();
            activity.elapsedMs += (int) (1.0F / (max / 1000.0F) * max);

            activity.runOnUiThread(new ListenProgressRunnable(activity));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Non-static, so clicks write intervalMs and timesMode of the enclosing activity. Time buttons
     * set 5000, 10000, 15000 or 20000, and times buttons set 1 to 3. Each click redraws its own
     * group, so one option in that group stays selected. Ids outside the seven cases are ignored.
     */
    public class TimeOptionClickListener implements View.OnClickListener {

        public TextView timeOne;
        public TextView timeTwo;
        public TextView timeThree;
        public TextView timeFour;
        public TextView timesOne;
        public TextView timesTwo;
        public TextView timesThree;

        public TimeOptionClickListener(TextView timeOne, TextView timeTwo, TextView timeThree, TextView timeFour, TextView timesOne, TextView timesTwo, TextView timesThree) {
            this.timeOne = timeOne;
            this.timeTwo = timeTwo;
            this.timeThree = timeThree;
            this.timeFour = timeFour;
            this.timesOne = timesOne;
            this.timesTwo = timesTwo;
            this.timesThree = timesThree;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.time_one:
                    intervalMs = 5000;
                    highlightTimeButtons(ListenActivity.this, timeOne, timeTwo, timeThree, timeFour, 5000);
                    break;
                case R.id.time_two:
                    intervalMs = 10000;
                    highlightTimeButtons(ListenActivity.this, timeOne, timeTwo, timeThree, timeFour, 10000);
                    break;
                case R.id.time_three:
                    intervalMs = 15000;
                    highlightTimeButtons(ListenActivity.this, timeOne, timeTwo, timeThree, timeFour, 15000);
                    break;
                case R.id.time_four:
                    intervalMs = 20000;
                    highlightTimeButtons(ListenActivity.this, timeOne, timeTwo, timeThree, timeFour, 20000);
                    break;
                case R.id.times_one:
                    timesMode = 1;
                    highlightTimesButtons(ListenActivity.this, timesOne, timesTwo, timesThree, 1);
                    break;
                case R.id.times_two:
                    timesMode = 2;
                    highlightTimesButtons(ListenActivity.this, timesOne, timesTwo, timesThree, 2);
                    break;
                case R.id.times_three:
                    timesMode = 3;
                    highlightTimesButtons(ListenActivity.this, timesOne, timesTwo, timesThree, 3);
                    break;
            }
        }
    }

    /**
     * millis is in milliseconds. Only the button whose value matches is drawn selected; any other
     * value leaves all four unselected.
     */
    public static void highlightTimeButtons(ListenActivity activity, TextView tv5Sec, TextView tv10Sec, TextView tv15Sec, TextView tv20Sec, int millis) {
        tv5Sec.setBackground((millis == 5000) ? activity.selectedBackground : activity.unselectedBackground);
        tv5Sec.setTextColor((millis == 5000) ? Color.WHITE : activity.unselectedTextColor);

        tv10Sec.setBackground((millis == 10000) ? activity.selectedBackground : activity.unselectedBackground);
        tv10Sec.setTextColor((millis == 10000) ? Color.WHITE : activity.unselectedTextColor);

        tv15Sec.setBackground((millis == 15000) ? activity.selectedBackground : activity.unselectedBackground);
        tv15Sec.setTextColor((millis == 15000) ? Color.WHITE : activity.unselectedTextColor);

        tv20Sec.setBackground((millis == 20000) ? activity.selectedBackground : activity.unselectedBackground);
        tv20Sec.setTextColor((millis == 20000) ? Color.WHITE : activity.unselectedTextColor);
    }

    /**
     * Same rule as highlightTimeButtons for the times group: only the button equal to times is
     * drawn selected, and a value outside 1 to 3 leaves all three unselected.
     */
    public static void highlightTimesButtons(ListenActivity activity, TextView tvOnce, TextView tvTwice, TextView tvThrice, int times) {
        tvOnce.setBackground((times == 1) ? activity.selectedBackground : activity.unselectedBackground);
        tvOnce.setTextColor((times == 1) ? Color.WHITE : activity.unselectedTextColor);

        tvTwice.setBackground((times == 2) ? activity.selectedBackground : activity.unselectedBackground);
        tvTwice.setTextColor((times == 2) ? Color.WHITE : activity.unselectedTextColor);

        tvThrice.setBackground((times == 3) ? activity.selectedBackground : activity.unselectedBackground);
        tvThrice.setTextColor((times == 3) ? Color.WHITE : activity.unselectedTextColor);
    }
}
