/*
 * Runs the character detail page. initData reads the word extra, rewrites its history record in
 * Realm, shows a loading dialog and starts BasicWordFetcher on a new thread with a
 * DetailDataListener. It then sets the like icon and wires the tabs and buttons to one
 * DetailTabClickListener. The word data beans, pinyin and audio lists, mediaPlayer and tab offsets
 * are public, the listener objects built here all get this activity, and the static helpers take
 * it as their first argument. openWordDetail is the entry point from other screens: it applies a
 * click debounce and a free-view counter, then picks DetailActivity or WordDetailActivity.
 */
package com.raldeno.tgpc.z25.activity.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.bean.UserWordBean;
import com.raldeno.tgpc.z25.view.idiom.CustomNestedScrollView;

import app.util.Analytics;

import app.word.adapter.WordDetailAdapter;
import app.ui.main.BaseSearchActivity;
import app.ad.DialogHelper;
import app.fetch.BasicWordFetcher;
import app.detail.listener.AdClickListener;
import app.detail.listener.DefaultAnimListener;
import app.detail.listener.DetailAdClickListener;
import app.detail.listener.DetailLoadingDialogAnimProvider;
import app.detail.listener.DetailDataListener;
import app.detail.listener.DetailScrollListener;
import app.detail.listener.DetailTabClickListener;
import app.util.RealmHelper;
import app.detail.listener.DetailRewardAdListener;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogBuilder;

public class DetailActivity extends BaseSearchActivity {
    @BindView(R.id.tv_tab_one)
    public TextView tv_tab_one;
    @BindView(R.id.tv_tab_two)
    public TextView tv_tab_two;
    @BindView(R.id.tv_tab_three)
    public TextView tv_tab_three;
    @BindView(R.id.tv_tab_four)
    public TextView tv_tab_four;
    /**
     * Bound to id rv_zi_detail; initData gives it a vertical LinearLayoutManager and a
     * DetailScrollListener.
     */
    @BindView(R.id.rv_zi_detail)
    public RecyclerView rvDetail;
    @BindView(R.id.tv_detail_bushou)
    public TextView tv_detail_bushou;
    @BindView(R.id.tv_detail_bihua)
    public TextView tv_detail_bihua;
    @BindView(R.id.tv_detail_wubi)
    public TextView tv_detail_wubi;
    @BindView(R.id.tv_detail_bushou_title)
    public TextView tv_detail_bushou_title;
    @BindView(R.id.tv_detail_bihua_title)
    public TextView tv_detail_bihua_title;
    @BindView(R.id.tv_detail_wubi_title)
    public TextView tv_detail_wubi_title;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_like)
    public ImageView img_like;
    @BindView(R.id.pinyin_layout)
    public LinearLayout pinyin_layout;
    @BindView(R.id.ll_detail_pay)
    public LinearLayout ll_detail_pay;
    @BindView(R.id.nested_scrollView)
    public CustomNestedScrollView customNestedScrollView;
    @BindView(R.id.img_detail_pinyin_bg)
    public HorizontalScrollView horizontalScrollViewPinYin;
    @BindView(R.id.cl_head)
    public ConstraintLayout cl_head;
    public WordDetailAdapter wordDetailAdapter;
    /**
     * Taken from the "word" intent extra; when it is null, no history record is written.
     */
    public String word;
    public BasicWordDataBean basicWordData = new BasicWordDataBean();
    public DetailWordDataBean detailWordData = new DetailWordDataBean();
    public List<String> pinyinList = new ArrayList<>();
    public boolean audioIdle = true;
    public int currentIndex = 0;
    public List<String> audioUrls = new ArrayList<>();
    /**
     * Not created in this file; playAudioAt needs it non-null, and onDestroy releases it and sets
     * it to null.
     */
    public MediaPlayer mediaPlayer;
    public DialogBuilder loadingDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clearing FLAG_FULLSCREEN lets the status bar show on this page.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        word = getIntent().getStringExtra("word");
        tv_title.setText(word);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDetail.setLayoutManager(linearLayoutManager);
        rvDetail.addOnScrollListener(new DetailScrollListener(this));
        if (word != null) {
            RealmResults userWordBeans =
                    RealmHelper.where(realm, realm, UserWordBean.class)
                            .equalTo("word", word).findAll();
            // The new record is built before realm.beginTransaction(), and
            // realm.copyToRealm(userWordBean) must stay between realm.beginTransaction() and
            // realm.commitTransaction() together with the removal of earlier matches.
            UserWordBean userWordBean = new UserWordBean();
            userWordBean.setWord(word);
            realm.beginTransaction();
            // Deleting every match before inserting leaves exactly one UserWordBean per word;
            // opening the same word three times still yields one row.
            if (userWordBeans.size() > 0) {
                userWordBeans.deleteAllFromRealm();
            }

            realm.copyToRealm(userWordBean);
            realm.commitTransaction();
        }
        // 加载中动画
        loadingDialog = new DialogBuilder(DetailActivity.this);
        loadingDialog
                .setContentView(R.layout.dialog_loading)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(getResources(), R.color.color_000000_60, loadingDialog, Gravity.CENTER);
        // The dialog is shown before the fetch thread starts, so it is already up while
        // BasicWordFetcher runs.
        loadingDialog.setAnimDuration(100L).setAnimationProvider(new DetailLoadingDialogAnimProvider(this)).show();
        DetailDataListener listener = new DetailDataListener(this);
        // The fetch runs on a plain new Thread rather than the main thread, and its results go to
        // the DetailDataListener built from this activity.
        new Thread(new BasicWordFetcher(word, this, listener)).start();

        // The like icon reflects whether a LikeWordBean row existed for this word when the page
        // opened.
        if (isLiked()) {
            img_like.setImageResource(R.mipmap.detail_like_selected);
        } else {
            img_like.setImageResource(R.mipmap.detail_like);
        }
        // One DetailTabClickListener handles the four tabs, the pay row, back, like and share.
        setOnClickListeners(new int[]{
                R.id.tv_tab_one,
                R.id.tv_tab_two,
                R.id.tv_tab_three,
                R.id.tv_tab_four,
                R.id.ll_detail_pay,
                R.id.img_back,
                R.id.img_like,
                R.id.img_share,
        }, new DetailTabClickListener(this));
        // Runs 30 ms later because tv_tab_one.getWidth() returns 0 until the view has been laid
        // out, and a width of 0 would make tabOffset0 negative.
        new Handler().postDelayed(() -> {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.detail_tab_line);
            tabLineWidth = bitmap.getWidth();//节点图片的宽度
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            tabOffset0 = (tv_tab_one.getWidth() - tabLineWidth) / 2;//偏移量
            Matrix matrix = new Matrix();
            matrix.postTranslate(tabOffset0, 0);

            // Worked example: a tab width of 180 px and a line width of 40 px give tabOffset0 =
            // (180-40)/2 = 70 and tabOffset1 = 2*70+40 = 180, one tab's width; tabOffset2 to
            // tabOffset4 are then 360, 540 and 720.
            tabOffset1 = tabOffset0 * 2 + tabLineWidth;// 页卡1 -> 页卡2 偏移量
            tabOffset2 = tabOffset1 * 2;// 页卡1 -> 页卡3 偏移量
            tabOffset3 = tabOffset1 * 3;
            tabOffset4 = tabOffset1 * 4;
        }, 30);
    }

    /**
     * Static, so it is shared by every caller of openWordDetail; two opens within 1000 ms from any
     * screen count as one click.
     */
    public static long lastClickTime2;

    public static void openWordDetail(BFYBaseActivity activity, String word) {

        if (System.currentTimeMillis() - lastClickTime2 < 1000) {
            return;
        }
        // The timestamp is saved before the empty check, so an empty word still starts the
        // one-second window.
        lastClickTime2 = System.currentTimeMillis();

        if (TextUtils.isEmpty(word)) {
            return;
        }

        // Pro users skip the gate, and for others it applies only when not in review state and ads
        // are shown. Example: lookCount 2 opens and stores 1, lookCount 1 opens and stores 0, and
        // lookCount 0 shows dialog_number_times and returns without opening.
        if (!PreferenceUtil.getBoolean("is_pro", false)) {
            if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
                if (PreferenceUtil.getInt("lookCount", 0) <= 0) {
                    Analytics.logEvent(activity, "005_1.0.0_function2");
                    DialogBuilder mVersionsDialog = new DialogBuilder(activity);
                    mVersionsDialog.setContentView(R.layout.dialog_number_times)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false).setBackgroundColor(activity.getResources().getColor(R.color.color_000000_60)).setGravity(17)//位置
                            .setAnimDuration(1000L)
                            .setAnimationProvider(new DefaultAnimListener())
                            .setOnClickToDismiss(R.id.iv_cloce, new AdClickListener(activity))
                            .setOnClickListener(R.id.ll_look_ad, new DetailAdClickListener(activity, word))
                            .show();
                    return;
                }else{
                    PreferenceUtil.put("lookCount",PreferenceUtil.getInt("lookCount",0)-1);
                }
            }
        }

        Intent intent;
        // A one-character word opens this activity; any longer word opens WordDetailActivity.
        if (word.length() == 1) {
            intent = new Intent(activity, DetailActivity.class);
        } else {
            intent = new Intent(activity, WordDetailActivity.class);
        }
        intent.putExtra("word", word);
        activity.startActivity(intent);

    }


    /**
     * Shows the reward-ad dialog. DetailRewardAdListener receives the same loadingDialog and word.
     */
    public static void fetchWordAudio(BFYBaseActivity activity, String word, DialogBuilder loadingDialog) {
        DialogHelper.showRewardAd(activity, new DetailRewardAdListener(activity, loadingDialog, word), loadingDialog);
    }

    // 检测是否收藏过该生字
    public final Boolean isLiked() {
        // findFirst returns null when no LikeWordBean matches, so the result is true only if at
        // least one row exists for word.
        LikeWordBean likeWordBean = RealmHelper.where(realm, realm, LikeWordBean.class).equalTo("word", word).findFirst();
        return likeWordBean != null;
    }

    /**
     * Static form of isLiked for callers that hold the activity.
     */
    public static Boolean checkLiked(DetailActivity detailActivity) {
        return detailActivity.isLiked();
    }

    /**
     * The tab offsets are written by the delayed block in initData and stay 0 until it runs;
     * tabLineWidth is the pixel width of the detail_tab_line bitmap.
     */
    public int tabLineWidth;
    public int tabOffset0 = 0;
    public int lastIndex = 0;
    public int tabOffset1 = 0;
    public int tabOffset2 = 0;
    public int tabOffset3 = 0;
    public int tabOffset4 = 0;

    // 设置切换待编辑栏的选中状态
    public static void highlightTab(DetailActivity detailActivity, TextView textView, TextView[] textViews) {
        textView.setTextColor(detailActivity.getResources().getColor(R.color.color_8E6B00_100));
        // The loop runs after textView is colored, so a view that is also in textViews ends with
        // the plain color.
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(detailActivity.getResources().getColor(R.color.color_7F7D74_100));
        }
    }

    // 播放指定条目的音频
    public static void playAudioAt(DetailActivity detailActivity, int index) {
        // index must be non-negative; an index at or past the size of audioUrls does nothing.
        if (detailActivity.audioUrls.size() > index) {
            try {
                // reset returns the player to the idle state, the only state in which
                // setDataSource is allowed, so a player that has already played can load a new
                // URL.
                detailActivity.mediaPlayer.reset();//设置为未初始化的状态
                detailActivity.mediaPlayer.setDataSource(detailActivity, Uri.parse(detailActivity.audioUrls.get(index)));//设置播放源
                // prepareAsync returns before the source is ready, and this method itself never
                // calls start().
                detailActivity.mediaPlayer.prepareAsync();//异步准备
            } catch (IOException e) {
                // A source that fails to load is only printed to the stack trace; no error reaches
                // the caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * Slides from the stored offset for index to the x position toXDelta. An index outside 0..4
     * returns null.
     */
    public static Animation createTabAnimation(DetailActivity detailActivity, int index, int toXDelta) {
        Animation animation = null;
        switch (index) {
            case 0:
                // Example: with tabOffset1 = 180, index 1 and toXDelta 360 slide the line from x
                // 180 to x 360 with no vertical move.
                animation = new TranslateAnimation(detailActivity.tabOffset0, toXDelta, 0, 0);
                break;
            case 1:
                animation = new TranslateAnimation(detailActivity.tabOffset1, toXDelta, 0, 0);
                break;
            case 2:
                animation = new TranslateAnimation(detailActivity.tabOffset2, toXDelta, 0, 0);
                break;
            case 3:
                animation = new TranslateAnimation(detailActivity.tabOffset3, toXDelta, 0, 0);
                break;
            case 4:
                animation = new TranslateAnimation(detailActivity.tabOffset4, toXDelta, 0, 0);
                break;
        }
        return animation;
    }

    public static void scrollToItem(DetailActivity detailActivity,RecyclerView recyclerView, int index) {
        // The visible range comes from the layout positions of the first and last attached
        // children. Example: with children at positions 3 to 7, index 5 takes the else branch,
        // while index 9 smooth-scrolls to position 9.
        int firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (index < firstVisibleItem || index > lastVisibleItem) {
            recyclerView.smoothScrollToPosition(index);
        } else {
            // For index 5 with first visible 3, child 2 is the target row, and scrolling by its
            // top moves it to the top of the list.
            int topItemPosition = index - firstVisibleItem;
            if (topItemPosition >= 0 && topItemPosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(topItemPosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail;
    }

    /**
     * Releases the pronunciation player when the page closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run when no player was ever created, and setting the field
        // to null afterwards stops later code from reusing the released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
