/*
 * Shows the detail page for the idiom passed in the intent extra "idiom". initData records the
 * visit in Realm, wires the list, tabs and buttons, then calls loadIdiom. loadIdiom shows a
 * loading dialog and starts an IdiomFetchTask on a new thread with a callback that stores
 * basicData and detailData, writes a home entry, builds character tiles and pinyin cells sized
 * from cl_head's width, prepares pronunciation audio and builds the four section fragments. The
 * dialog field is shared by the loading and error dialogs, and mediaPlayer is replaced on each
 * load and released in onDestroy. Static helpers open the page, scroll the list, highlight tabs
 * and build tab indicator animations from the stored offsets.
 */
package com.raldeno.tgpc.z25.activity.detail.idiom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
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
import com.raldeno.tgpc.z25.bean.idiom.LikeIdiomBean;
import com.raldeno.tgpc.z25.bean.idiom.UserIdiomBean;
import com.raldeno.tgpc.z25.fragment.idiom.BasicFragment;
import com.raldeno.tgpc.z25.fragment.idiom.ExampleFragment;
import com.raldeno.tgpc.z25.fragment.idiom.StoryFragment;
import com.raldeno.tgpc.z25.fragment.idiom.SynonymFragment;
import com.raldeno.tgpc.z25.view.idiom.CustomNestedScrollView;

import app.detail.idiom.listener.IdiomAdClickListener;
import app.detail.idiom.listener.IdiomLoadingAnimProvider;
import app.detail.idiom.listener.IdiomErrorAnimProvider;
import app.detail.idiom.listener.IdiomCompletionListener;
import app.detail.idiom.listener.IdiomDetailClickListener;
import app.detail.idiom.listener.IdiomNoopAnimListener;
import app.detail.idiom.listener.IdiomPlainAdClickListener;
import app.detail.idiom.listener.IdiomPreparedListener;
import app.detail.idiom.listener.IdiomRewardAdListener;
import app.detail.idiom.listener.IdiomScrollListener;
import app.detail.idiom.listener.IdiomTabClickListener;
import app.idiom.click.FragmentPagesAdapter;
import app.idiom.click.IdiomDetailAdapter;
import app.fetch.task.IdiomDataCallback;
import app.fetch.task.IdiomFetchTask;
import app.ad.DialogHelper;
import app.ui.main.BaseSearchActivity;

import com.blankj.utilcode.util.SizeUtils;
import app.util.Analytics;

import io.realm.RealmResults;
import io.realm.RealmObject;

import app.util.RealmHelper;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.DialogBuilder;

public class IdiomDetailActivity extends BaseSearchActivity {
    @BindView(R.id.tv_detail_basic)
    public TextView tv_detail_basic;
    @BindView(R.id.tv_detail_derivation)
    public TextView tv_detail_derivation;
    @BindView(R.id.tv_detail_story)
    public TextView tv_detail_story;
    @BindView(R.id.tv_detail_synonym)
    public TextView tv_detail_synonym;
    @BindView(R.id.tv_detail_example)
    public TextView tv_detail_example;
    @BindView(R.id.rv_idiom_detail)
    public RecyclerView recyclerView;
    @BindView(R.id.img_like)
    public ImageView img_like;
    @BindView(R.id.rl)
    public ConstraintLayout rl;
    @BindView(R.id.img_detail_pay)
    public ImageView img_detail_pay;
    @BindView(R.id.word_layout)
    public LinearLayout word_layout;
    @BindView(R.id.pinyin_layout)
    public LinearLayout pinyin_layout;
    @BindView(R.id.cl_head)
    public ConstraintLayout cl_head;
    @BindView(R.id.nsv)
    public CustomNestedScrollView customNestedScrollView;


    /**
     * Both are set by the load callback and may be null; the list adapter is installed only when
     * both are present.
     */
    public BasicDataBean basicData;
    public DetailDataBean detailData;
    /**
     * Cleaned pinyin from the last load, or "" when basicData was null.
     */
    public String pinyin;

    public BasicFragment basicFragment;
    public StoryFragment storyFragment;
    public SynonymFragment synonymFragment;
    public ExampleFragment exampleFragment;

    /**
     * Offsets default to 0 and serve as the start X of the indicator animation in
     * createTabIndicatorAnimation.
     */
    public int tabOffsetBasic = 0;
    public int currentTab = 0;
    public int tabOffsetDerivation = 0;
    public int tabOffsetStory = 0;
    public int tabOffsetSynonym = 0;
    public int tabOffsetExample = 0;

    public ArrayList<Fragment> fragments;
    public String idiom;
    public MediaPlayer mediaPlayer;

    /**
     * Shared by loadIdiom and showErrorDialog, which each overwrite it, so dismissDialog always
     * acts on the most recently created dialog.
     */
    public DialogBuilder dialog;

    public Drawable tabLineDrawable;


    /**
     * The counter only applies when the user is not pro, review state is off and ad state is on;
     * otherwise the page opens directly. Inside the gate, a lookCount of 0 or less shows the ad
     * dialog and returns without opening the page, and any positive count is decremented before
     * opening. For example, lookCount 1 opens the page and stores 0, and the next call shows the
     * dialog.
     */
    public static void launchWithAdGate(BFYBaseActivity activity, String idiom) {
        if (!PreferenceUtil.getBoolean("is_pro", false) && !BFYMethod.isReviewState() && BFYMethod.isShowAdState()) {
            if (PreferenceUtil.getInt("lookCount", 0) <= 0) {
                Analytics.logEvent(activity, "005_1.0.0_function2");
                DialogBuilder dialog = new DialogBuilder(activity);
                dialog.setContentView(R.layout.dialog_number_times);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setBackgroundColor(activity.getResources().getColor(R.color.color_000000_60));
                dialog.setGravity(Gravity.CENTER);
                dialog.setAnimDuration(1000L);
                dialog.setAnimationProvider(new IdiomNoopAnimListener());
                // The close icon dismisses through IdiomPlainAdClickListener, while the "look ad"
                // row is handled by IdiomAdClickListener, which gets the idiom to open.
                dialog.setOnClickToDismiss(R.id.iv_cloce, new IdiomPlainAdClickListener(activity));
                dialog.setOnClickListener(R.id.ll_look_ad, new IdiomAdClickListener(activity, idiom));
                dialog.show();
                return;
            } else {
                // Reads the count again and writes it back one lower, e.g. 3 becomes 2.
                PreferenceUtil.put("lookCount", PreferenceUtil.getInt("lookCount", 0) - 1);
            }
        }

        Intent intent = new Intent(activity, IdiomDetailActivity.class);
        intent.putExtra("idiom", idiom);
        activity.startActivity(intent);
    }

    /**
     * Opens the page with no gate and leaves lookCount unchanged.
     */
    public static void launch(Context context, String idiom) {
        Intent intent = new Intent(context, IdiomDetailActivity.class);
        intent.putExtra("idiom", idiom);
        context.startActivity(intent);
    }

    /**
     * Set only by scrollRecyclerTo, when the target lies past the last attached child, together
     * with that target position.
     */
    public boolean scrollPending = false;
    public int pendingPosition = 0;

    /**
     * Picks one of three strategies from the attached children's layout positions. With positions
     * 5 to 9 attached: pos 3 uses smoothScrollToPosition; pos 7 gives childIndex 2 and scrolls by
     * that child's top so it meets the list's top edge; pos 12 uses smoothScrollToPosition and
     * records 12 as pending.
     */
    public static void scrollRecyclerTo(IdiomDetailActivity activity, RecyclerView recyclerView, int pos) {
        int firstIdx = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastIdx = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (pos < firstIdx) {
            recyclerView.smoothScrollToPosition(pos);
        } else if (pos <= lastIdx) {
            int childIndex = pos - firstIdx;
            // Guards the child lookup so that getChildAt never receives an index outside the
            // attached range.
            if (childIndex >= 0 && childIndex < recyclerView.getChildCount()) {
                View child = recyclerView.getChildAt(childIndex);
                int top = child.getTop();
                // A child's top is measured from the list's top, so scrolling by it aligns the
                // child there, and a negative top scrolls back.
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(pos);
            activity.pendingPosition = pos;
            activity.scrollPending = true;
        }
    }

    /**
     * Delegates to DialogHelper.showRewardAd with a listener that carries the activity, the dialog
     * and the idiom.
     */
    public static void runWithDialog(BFYBaseActivity activity, String idiom, DialogBuilder dialog) {
        DialogHelper.showRewardAd(activity, new IdiomRewardAdListener(activity, dialog, idiom), dialog);
    }

    /**
     * Acts only when a dialog exists and dialog.isShowing() returns true.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            // Dismisses the platform dialog held inside the builder.
            dialog.dialog.dismiss();
        }
    }

    public void showErrorDialog() {
        // Closes the current dialog before the field is overwritten below, since afterwards
        // nothing here refers to it.
        if(dialog != null)
            dismissDialog();

        dialog = new DialogBuilder(this);
        dialog.setContentView(R.layout.dialog_err_web);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(this.getResources(), R.color.color_000000_60, dialog, Gravity.CENTER);
        dialog.setAnimDuration(100L);
        dialog.setAnimationProvider(new IdiomErrorAnimProvider(this));

        // Reloads the same idiom, and loadIdiom puts a fresh loading dialog into the field.
        dialog.setOnClickToDismiss(R.id.tv_err_web_refresh, (dlg, v) -> {
            loadIdiom(idiom);
        });

        // Closing the error dialog also finishes the activity, so the page is not left empty.
        dialog.setOnClickToDismiss(R.id.img_web_close, (dlg, v) -> {
            dismissDialog();
            finish();
        });

        dialog.show();
    }

    /**
     * Assigns a new non-cancelable loading dialog to the field and starts the fetch. It returns
     * immediately, and the dialog stays up until the callback dismisses it or replaces it with the
     * error dialog.
     */
    public final void loadIdiom(String idiomToLoad) {
        dialog = new DialogBuilder(this);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(this.getResources(), R.color.color_000000_60, dialog, Gravity.CENTER);
        dialog.setAnimDuration(100L);
        dialog.setAnimationProvider(new IdiomLoadingAnimProvider(this));
        dialog.show();

        // Takes the fetched beans, either of which may be null, and rebuilds the whole header,
        // list, audio and fragments from them.
        IdiomDataCallback callback = new IdiomDataCallback() {
            @Override
            public void onDataLoaded(BasicDataBean basicData,
                                     DetailDataBean detailData) {

                IdiomDetailActivity.this.basicData = basicData;
                IdiomDetailActivity.this.detailData = detailData;

                // A home entry is written only when the story has more than one character. Any
                // existing row for the idiom is deleted before the new one is added, between
                // realm.beginTransaction() and realm.commitTransaction(), so this path keeps one
                // row per idiom.
                if (basicData != null
                        && basicData.getStory() != null
                        && basicData.getStory().length() > 1)
                {
                    // realm is the activity's Realm instance, used for this query and the
                    // transaction below.
                    RealmQuery query = RealmHelper.where(realm, realm, HomeIdiomBean.class);
                    query.equalTo("idiom", idiom);
                    RealmObject obj = (HomeIdiomBean) query.findFirst();

                    HomeIdiomBean newObj = new HomeIdiomBean();
                    newObj.setIdiom(idiom);

                    realm.beginTransaction();
                    if (obj != null) {
                        obj.deleteFromRealm();
                    }
                    realm.copyToRealm(newObj);

                    newObj.setIdiom(idiom);
                    realm.commitTransaction();

                    Log.d("jsf_home_idiom", idiom);
                }

                // With either bean null the list keeps its previous adapter, or none on the first
                // load.
                if (IdiomDetailActivity.this.basicData != null && IdiomDetailActivity.this.detailData != null) {
                    recyclerView.setAdapter(new IdiomDetailAdapter(IdiomDetailActivity.this, IdiomDetailActivity.this.basicData, IdiomDetailActivity.this.detailData));
                }

                // Falls back to the requested idiom when basicData is null or its title is empty.
                String displayWord = idiom;
                if (basicData != null && basicData.getTitle().length() > 0) {
                    displayWord = basicData.getTitle();
                }

                if (basicData != null)
                    pinyin = basicData.getPinyin();
                else
                    pinyin = "";

                // Normalises the pinyin into space-separated syllables. For example, "[ a b ]，c"
                // becomes "[ a b ] , c", then "a b ] , c", then "a b , c". The comma survives as
                // its own token.
                pinyin = pinyin.replace("，", " , ");
                pinyin = pinyin.replace("[ ", "");
                pinyin = pinyin.replace(" ]", "");
                pinyin = pinyin.replace("[", "");
                pinyin = pinyin.replace("]", "");
                // This is a single pass, so a run of three spaces shrinks to two, not one.
                pinyin = pinyin.replace("  ", " ");

                // Each token becomes one pinyin cell, and a leading or doubled space yields an
                // empty token and therefore an empty cell.
                String[] split = pinyin.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(split));

                int wordWidth = 0;
                // Both widths depend on cl_head already being laid out, because getWidth() is 0
                // before layout. Words longer than 4 characters divide by 4.7 so the extra tiles
                // fit. For example, width 1080 with SizeUtils.dp2px(124) = 372 gives 177 for four characters
                // and 150 for five.
                if(displayWord.length() <= 4) {
                    wordWidth= (cl_head.getWidth() - SizeUtils.dp2px((float) (124))) / 4;
                } else {
                    wordWidth= (int) ((cl_head.getWidth() - SizeUtils.dp2px((float) (124))) / 4.7);
                }
                // Uses the same layout-time width; at 1080 px with dp2px(60) = 180 each cell is
                // (1080 - 180) / 4 = 225 px.
                int pinyinWidth = (cl_head.getWidth() - SizeUtils.dp2px((float) 60)) / 4;
                // Clearing first keeps a reload from appending a second row of tiles and cells.
                word_layout.removeAllViews();
                pinyin_layout.removeAllViews();

                for (int i = 0; i < displayWord.length(); i++) {
                    TextView word = new TextView(IdiomDetailActivity.this);
                    word.setBackground(getResources().getDrawable(R.mipmap.detail_word_bg));
                    word.setTextColor(getResources().getColor(R.color.color_ffffff_100));
                    word.setTextSize(32);
                    word.setIncludeFontPadding(false);
                    word.setText(displayWord.substring(i, i + 1));
                    word.setGravity(Gravity.CENTER);
                    word_layout.addView(word);
                    // The view is added before its params are read, because the parent
                    // LinearLayout supplies LinearLayout.LayoutParams on addView, which the cast
                    // depends on.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) word.getLayoutParams();
                    layoutParams.width = wordWidth;
                    layoutParams.height = wordWidth;
                    layoutParams.weight = 1;
                    layoutParams.setMarginStart(SizeUtils.dp2px((float) 10));
                    layoutParams.setMarginEnd(SizeUtils.dp2px((float) 10));
                    // Only the inner edges keep 10 dp, so neighbouring tiles are 20 dp apart and a
                    // four-character word has three 20 dp gaps.
                    if (i == 0) layoutParams.setMarginStart(0);
                    if (i + 1 == displayWord.length()) layoutParams.setMarginEnd(SizeUtils.dp2px((float) 0));
                    word.setLayoutParams(layoutParams);
                }

                for (int i = 0; i < list.size(); i++) {
                    // Tokens from the split above hold no spaces and no full-width comma, so cells
                    // has exactly one entry per token.
                    List<String> cells = Arrays.asList(list.get(i).replace("，", ", ").split(" "));

                    for (int j = 0; j < cells.size(); j++) {
                        // This local TextView hides the pinyin field inside the inner loop.
                        TextView pinyin = new TextView(IdiomDetailActivity.this);
                        pinyin.setTextColor(getResources().getColor(R.color.color_332B10_100));
                        pinyin.setTextSize(15);
                        pinyin.getPaint().setFakeBoldText(true);
                        pinyin.setText(cells.get(j));
                        pinyin.setGravity(Gravity.CENTER);
                        pinyin.setPadding(0, 0, 0, SizeUtils.dp2px((float) 4));
                        pinyin_layout.addView(pinyin);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pinyin.getLayoutParams();
                        layoutParams.width = pinyinWidth;
                        layoutParams.height = SizeUtils.dp2px((float) 33);
                        layoutParams.weight = 1;
                        pinyin.setLayoutParams(layoutParams);
                    }
                }

                // The icon reflects whether a LikeIdiomBean row exists for the current idiom.
                img_like.setImageResource(isLiked() ? R.mipmap.detail_like_selected : R.mipmap.detail_like);

                // Runs before the data source is set, so each load works on a new player and the
                // previous one is released.
                initPlayer();

                if (basicData != null) {
                    String pron = basicData.getPronunciation();
                    // An empty pronunciation skips audio setup, leaving the new player unprepared.
                    if(!pron.isEmpty()) {
                        Uri uri = Uri.parse(pron);
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(IdiomDetailActivity.this, uri);
                            // Preparation is asynchronous and is reported to the
                            // IdiomPreparedListener set in initPlayer.
                            mediaPlayer.prepareAsync();
                        } catch (IOException ioe) {
                            // A failed data source is only logged, and the rest of the page still
                            // builds.
                            ioe.printStackTrace();
                        }
                    }

                    // The fragment instances are kept across loads, but the list is rebuilt in the
                    // order basic, synonym, story, example.
                    fragments = new ArrayList<>();
                    if (basicFragment == null) {
                        basicFragment = new BasicFragment();
                    }

                    if (storyFragment == null) {
                        storyFragment = new StoryFragment();
                    }
                    if (exampleFragment == null) {
                        exampleFragment = new ExampleFragment();
                    }
                    if (synonymFragment == null) {
                        synonymFragment = new SynonymFragment();
                    }

                    fragments.add(basicFragment);
                    fragments.add(synonymFragment);
                    fragments.add(storyFragment);
                    fragments.add(exampleFragment);

                    IdiomDetailActivity.this.getSupportFragmentManager();
                    // one bundle is shared by all fragments
                    Bundle bundle = new Bundle();
                    // Every pass writes the same two keys with the same values into the one
                    // bundle.
                    for (int i = 0; i < fragments.size(); i++) {
                        bundle.putSerializable("basicData", basicData);
                        bundle.putSerializable("detailData", detailData);
                        fragments.get(i).setArguments(bundle);
                    }

                    FragmentPagesAdapter fragmentPagesAdapter = new FragmentPagesAdapter(IdiomDetailActivity.this.getSupportFragmentManager(), fragments);

                    // The loading dialog is dismissed only on this path; the else branch leaves it
                    // for showErrorDialog to close.
                    dismissDialog();
                } else {
                    // After 500 ms showErrorDialog dismisses the loading dialog and shows the
                    // retry/close dialog.
                    new Handler().postDelayed(() -> showErrorDialog(), 500);
                }

                // Replaces the IdiomCompletionListener from initPlayer. When playback ends, the
                // pay icon is reset and payUnlocked becomes true. It is set even when basicData is
                // null.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        IdiomDetailActivity.this.img_detail_pay.setImageResource(R.mipmap.detail_pay);
                        payUnlocked = true;
                    }
                });
            }
        };

        // The fetch runs off the calling thread, and loadIdiom returns right after starting it.
        new Thread (new IdiomFetchTask(idiomToLoad, this, callback)).start();
    }

    /**
     * Called on every load, so the field always points at the newest player.
     * The previous load's player is released first.
     */
    private void initPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The player configured below is the one the load callback sets a data source on.
        mediaPlayer = new MediaPlayer();
        // 设置音频流类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 设置播放完的监听
        mediaPlayer.setOnCompletionListener(new IdiomCompletionListener(this));
        // 准备开始监听
        mediaPlayer.setOnPreparedListener(new IdiomPreparedListener(this));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra leaves idiom null, which skips the visit record and passes null to
        // loadIdiom.
        idiom = intent.getStringExtra("idiom");
        // Ids of one character or fewer are not recorded. When rows for this idiom exist,
        // objResults.deleteAllFromRealm() is called before the new UserIdiomBean is added in the
        // same realm.beginTransaction()/realm.commitTransaction() span.
        if (idiom != null && idiom.length() > 1) {
            RealmQuery query = RealmHelper.where(realm, realm, UserIdiomBean.class);
            query.equalTo("idiom", idiom);
            RealmResults objResults = query.findAll();

            UserIdiomBean newObj = new UserIdiomBean();
            newObj.setIdiom(idiom);

            realm.beginTransaction();
            if (objResults.size() > 0) {
                objResults.deleteAllFromRealm();
            }
            realm.copyToRealm(newObj);
            realm.commitTransaction();
        }

        // The fetch starts before the layout manager and listeners below are attached.
        loadIdiom(idiom);

        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(IdiomDetailActivity.this);
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        // IdiomScrollListener receives the activity and so can use its fields.
        recyclerView.addOnScrollListener(new IdiomScrollListener(this));

        // Tabs
        int[] tabViewIds = { R.id.tv_detail_basic, R.id.tv_detail_derivation, R.id.tv_detail_story, R.id.tv_detail_synonym, R.id.tv_detail_example };
        // All five section tabs share one IdiomTabClickListener.
        setOnClickListeners(tabViewIds, new IdiomTabClickListener(this));

        int[] clickableViewIds = { R.id.img_share, R.id.img_like, R.id.img_back, R.id.ll_detail_pay };
        // Share, like, back and the pay area share one IdiomDetailClickListener.
        setOnClickListeners(clickableViewIds, new IdiomDetailClickListener(this));

        tabLineDrawable = getResources().getDrawable(R.mipmap.detail_tab_line);
        // setCompoundDrawables draws a drawable only within its bounds, so they are set once here
        // from its minimum size.
        tabLineDrawable.setBounds(0, 0, tabLineDrawable.getMinimumWidth(), tabLineDrawable.getMinimumHeight());
    }

    /**
     * Starts true, and the completion listener in loadIdiom sets it true again.
     */
    public boolean payUnlocked = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_idiom_detail;
    }

    /**
     * Looks up the first LikeIdiomBean whose idiom equals the current field and reports whether
     * one exists.
     */
    public final Boolean isLiked() {
        RealmQuery query = RealmHelper.where(realm, realm, LikeIdiomBean.class);
        query.equalTo("idiom", idiom);
        LikeIdiomBean model = (LikeIdiomBean) query.findFirst();
        if (model != null) {
            return true;
        }
        return false;
    }

    /**
     * Static entry point for callers that hold the activity, delegating to isLiked().
     */
    public static Boolean checkLiked(IdiomDetailActivity self) {
        return self.isLiked();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The last load's player goes with the page.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Highlights view with the accent colour and the tab line, then resets every entry of tabs to
     * the muted colour with no drawable. view therefore stays highlighted only when it is not in
     * tabs.
     */
    public static void highlightTab(IdiomDetailActivity self, TextView view, TextView[] tabs) {
        view.setTextColor(self.getResources().getColor(R.color.color_8E6B00_100));
        view.setCompoundDrawables(null, null, null, self.tabLineDrawable);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(self.getResources().getColor(R.color.color_7F7D74_100));
            tabs[i].setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Pages 0 to 4 slide horizontally from the stored offset to targetX. Page 1 uses the derivation
     * offset and page 3 the synonym offset. Any other page returns null.
     */
    public static Animation createTabIndicatorAnimation(IdiomDetailActivity self, int page, int targetX) {
        TranslateAnimation animation = null;
        // Each case reads the offset field for that page, and all start at 0 until assigned
        // elsewhere.
        switch (page) {
            case (0): {
                animation = new TranslateAnimation(self.tabOffsetBasic, targetX, 0, 0);
                break;
            }
            case (1): {
                animation = new TranslateAnimation(self.tabOffsetDerivation, targetX, 0, 0);
                break;
            }
            case (2): {
                animation = new TranslateAnimation(self.tabOffsetStory, targetX, 0, 0);
                break;
            }
            case (3): {
                animation = new TranslateAnimation(self.tabOffsetSynonym, targetX, 0, 0);
                break;
            }
            case (4): {
                animation = new TranslateAnimation(self.tabOffsetExample, targetX, 0, 0);
                break;
            }
            default:
                break;
        }
        return animation;
    }
}
