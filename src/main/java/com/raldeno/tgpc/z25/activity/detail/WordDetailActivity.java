/*
 * Shows one word's detail page for the title passed in the intent extra "word". It records the
 * visit in Realm, then fetches the word's data on a background thread through BasicWordFetcher. On
 * success it builds a tile per character and a pinyin row with dividers, starts a second fetch for
 * example sentences that fills the RecyclerView, and queues the pronunciation URLs on a
 * MediaPlayer; on failure it swaps the loading dialog for an error dialog whose refresh reruns
 * loadWord. The fields are shared state between initData, the fetch callbacks, the scroll listener
 * and the static helpers, which take the activity explicitly. Tab underline offsets are measured
 * 30 ms after initData, so they stay 0 before that.
 */
package com.raldeno.tgpc.z25.activity.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.BasicWordDataBean;
import com.raldeno.tgpc.z25.bean.DetailWordDataBean;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.bean.UserWordBean;
import com.raldeno.tgpc.z25.fragment.detail.ExampleFragment;
import com.raldeno.tgpc.z25.fragment.detail.InterpretationFragment;
import com.raldeno.tgpc.z25.fragment.detail.SynonymFragment;
import com.raldeno.tgpc.z25.view.idiom.CustomNestedScrollView;

import app.ui.adapter.detail.DetailAdapter;
import app.detail.listener.WordLoadingDialogAnimProvider;
import app.detail.listener.WordErrorDialogAnimProvider;
import app.detail.listener.DetailClickListener;
import app.detail.listener.PlayCompletionListener;
import app.detail.listener.PlayPreparedListener;
import app.fetch.BasicWordFetcher;
import app.fetch.SentenceCallback;
import app.fetch.SentenceFetcher;
import app.fetch.WordCallback;
import app.ui.main.BaseSearchActivity;

import app.util.RealmHelper;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.DialogBuilder;

public class WordDetailActivity extends BaseSearchActivity {

    @BindView(R.id.nested_scrollView)
    public CustomNestedScrollView customNestedScrollView;

    @BindView(R.id.tv_tab_one)
    public TextView tv_tab_one;
    @BindView(R.id.tv_tab_two)
    public TextView tv_tab_two;
    @BindView(R.id.tv_tab_three)
    public TextView tv_tab_three;

    @BindView(R.id.rv_detail_fragment)
    public RecyclerView rvDetail;

    @BindView(R.id.word_layout)
    public LinearLayout word_layout;

    @BindView(R.id.pinyin_layout)
    public LinearLayout pinyin_layout;

    @BindView(R.id.ll_detail_pay)
    public LinearLayout ll_detail_pay;

    @BindView(R.id.cl_head)
    public ConstraintLayout cl_head;
    @BindView(R.id.img_like)
    public ImageView img_like;

    /**
     * Title read from the intent; it can be null, and loadWord is still called with it.
     */
    public String word;
    /**
     * Starts as an empty bean so the adapter and fragments always receive an object; replaced by
     * each successful load.
     */
    public BasicWordDataBean basicWordData = new BasicWordDataBean();
    /**
     * Replaced only when the fetch returns non-null detail data, otherwise the previous or empty
     * bean stays.
     */
    public DetailWordDataBean detailWordData = new DetailWordDataBean();
    public InterpretationFragment interpretationFragment;
    public SynonymFragment synonymFragment;
    public ExampleFragment exampleFragment;
    /**
     * Set by the load callback to the three reused fragment instances, in the order
     * interpretation, synonym, example.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Holds whichever dialog was shown last, loading or error, so either path can dismiss the one
     * on screen.
     */
    public DialogBuilder loadingDialog;
    /**
     * Null until the first successful load calls initAudio; released and set back to null in
     * onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public List<String> pinyinList = new ArrayList<>();

    /**
     * Pronunciation URLs, played in list order by the completion listener installed in loadWord.
     */
    public List<String> audioUrls = new ArrayList<>();

    /**
     * Index into audioUrls of the clip being played; the completion listener advances it by one
     * per finished clip.
     */
    public int audioIndex = 0;

    /**
     * True while no clip is queued; the completion listener sets it false when it chains the next
     * clip, and initAudio resets it to true.
     */
    public boolean audioIdle = true;

    /**
     * Pixel width of the detail_tab_line bitmap, measured in the delayed task in initData.
     */
    public int tabLineWidth;
    /**
     * Left inset that centres the underline beneath tv_tab_one; createTabAnimation uses it as the
     * start X for selectedTab 0.
     */
    public int tabStartOffset = 0;

    /**
     * Index passed to createTabAnimation to choose its start X; only 0 to 4 give an animation.
     */
    public int selectedTab = 0;
    /**
     * The tab step multiplied by 1 to 4; createTabAnimation uses these as the start X for selectedTab
     * 1 to 4.
     */
    public int tabOffsetOne = 0;
    public int tabOffsetTwo = 0;
    public int tabOffsetThree = 0;
    public int tabOffsetFour = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_word_detail;
    }

    /**
     * Clears fullscreen, reads the word, schedules the tab measurements, replaces the stored
     * UserWordBean, starts loadWord, sets the like icon from Realm, and wires the click and scroll
     * listeners; the data itself arrives later through loadWord's callback.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        word = getIntent().getStringExtra("word");

        // Runs 30 ms later, when tv_tab_one may have been laid out; before layout its getWidth()
        // is 0, which would make the offsets depend only on the bitmap width.
        new Handler().postDelayed(() -> {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.detail_tab_line);
            tabLineWidth = bitmap.getWidth();

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: a 120 px tab and a 40 px line give an inset of (120 - 40) / 2 = 40.
            tabStartOffset = (tv_tab_one.getWidth() - tabLineWidth) / 2;

            Matrix startMatrix = new Matrix();
            startMatrix.postTranslate(tabStartOffset, 0);

            // One step is inset + line + inset, the distance from one centred underline to the
            // next; with the numbers above it is 120, so the offsets become 120, 240, 360 and 480.
            final int tabOffset = tabStartOffset * 2 + tabLineWidth;

            tabOffsetOne = tabOffset;
            tabOffsetTwo = 2 * tabOffset;
            tabOffsetThree = 3 * tabOffset;
            tabOffsetFour = 4 * tabOffset;
        }, 30);

        // A null word skips the Realm write, but loadWord still runs below.
        if (word != null) {
            // Replace any stored entry for this word with a new one
            UserWordBean userWordBean;
            RealmQuery userWordQuery = RealmHelper.where(realm, realm, UserWordBean.class);
            userWordQuery.equalTo("word", word);
            RealmResults<UserWordBean> userWordResults = userWordQuery.findAll();
            userWordBean = new UserWordBean();
            userWordBean.setWord(word);
            // Delete and insert share one transaction, so after commit a single UserWordBean with
            // this word is stored and it is the newly created object.
            realm.beginTransaction();
            if (userWordResults.size() > 0) {
                userWordResults.deleteAllFromRealm();
            }
            realm.copyToRealm(userWordBean);
            realm.commitTransaction();
        }

        // Returns at once after showing the loading dialog; the page is filled from the fetch
        // callback.
        loadWord(word);

        if (isLiked()) {
            img_like.setImageResource(R.mipmap.detail_like_selected);
        } else {
            img_like.setImageResource(R.mipmap.detail_like);
        }

        // All seven clickable ids share one DetailClickListener built on this activity.
        setOnClickListeners(new int[] {R.id.tv_tab_one, R.id.tv_tab_two, R.id.tv_tab_three, R.id.ll_detail_pay, R.id.img_back, R.id.img_like, R.id.img_share}, new DetailClickListener(this));

        // 监听RecyclerView滚动事件
        rvDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager firstMngr = (LinearLayoutManager) rvDetail.getLayoutManager();
                View firstVisView = firstMngr.findViewByPosition(firstMngr.findFirstVisibleItemPosition());
                // No item visible (position -1) gives no view, and the highlight stays.
                if (firstVisView == null) return;
                int firstVisibleViewHeight = firstVisView.getHeight();
                int firstVisibleViewTop = firstVisView.getTop();
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);

                // Only the first three adapter positions map to tabs; position 1, for instance,
                // colours tv_tab_two and greys the other two, while position 3 or higher leaves
                // the colours as they were.
                switch (firstVisibleItemPosition) {
                    case 0:
                        detailTabChanged(WordDetailActivity.this, tv_tab_one, new TextView[] {tv_tab_two, tv_tab_three});
                        break;

                    case 1:
                        detailTabChanged(WordDetailActivity.this, tv_tab_two, new TextView[] {tv_tab_one, tv_tab_three});
                        break;

                    case 2:
                        detailTabChanged(WordDetailActivity.this, tv_tab_three, new TextView[] {tv_tab_one, tv_tab_two});
                        break;
                }
            }

        });
    }

    /**
     * Converts with the display density and truncates toward zero; at density 2.75, 8 dp gives
     * 22.0 and returns 22, and 3.5 dp gives 9.625 and returns 9.
     */
    public final int dpToPx(float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, this.getResources().getDisplayMetrics());
    }

    /**
     * Each call builds a new non-cancelable loading dialog, stores it in loadingDialog, then
     * starts BasicWordFetcher on a new thread that reports through the WordCallback below.
     */
    public final void loadWord(String wordTitle) {
        WordLoadingDialogAnimProvider animProvider = new WordLoadingDialogAnimProvider(this);

        loadingDialog = new DialogBuilder(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(getResources(), R.color.color_000000_60, loadingDialog, Gravity.CENTER);
        loadingDialog.setAnimDuration(100L);
        loadingDialog.setAnimationProvider(animProvider);
        loadingDialog.show();

        // Dismisses the loading dialog first; a null basicData means failure and leads to the
        // error dialog, anything else fills the page.
        WordCallback getHtmlDataCallBack = new WordCallback() {
            @Override
            public void onWordsLoaded(final BasicWordDataBean basicData, DetailWordDataBean detailData) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dialog.dismiss();
                }

                if (basicData != null) {
                    basicWordData = basicData;

                    // The adapter reads the basicWordData and detailWordData fields when the
                    // sentences arrive, not when this callback is created, so it sees the detail
                    // data assigned a few lines below.
                    SentenceCallback getExampleSentencesCallback = new SentenceCallback() {
                        @Override
                        public void onSentencesLoaded(List<String> sentences) {
                            LinearLayoutManager exampleLayoutManager = new LinearLayoutManager(WordDetailActivity.this);
                            exampleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvDetail.setLayoutManager(exampleLayoutManager);
                            DetailAdapter detailAdapter = new DetailAdapter(WordDetailActivity.this, rvDetail, basicWordData, detailWordData);
                            detailAdapter.examples = sentences;
                            detailAdapter.exampleSource = basicData.getTitle();
                            rvDetail.setAdapter(detailAdapter);
                        }
                    };
                    // The sentence fetch starts before the detail data is stored and before the
                    // header is built, and runs on its own thread.
                    new Thread(new SentenceFetcher(basicData.getTitle(), WordDetailActivity.this, getExampleSentencesCallback)).start();

                    if (detailData != null) {
                        detailWordData = detailData;
                    }

                    pinyinList = basicData.getPinyin();
                    audioUrls = basicWordData.getPronunciation();

                    // The pronunciation button is hidden, but keeps its space, when there is no
                    // URL or the first one is at most one character long; an empty first string,
                    // for example, hides it.
                    if (audioUrls == null || audioUrls.size() <= 0 || audioUrls.get(0).length() <= 1) {
                        ll_detail_pay.setVisibility(View.INVISIBLE);
                    }

                    // Tile size is the header width less 108 dp, split into 4 for words of up to
                    // four characters and into 4.5 for longer ones; at 1080 px and density 3 that
                    // is (1080 - 324) / 4 = 189 px, or 756 / 4.5 = 168 px for five characters.
                    int individualWidth = 0;
                    if (word != null && word.length() <= 4) {
                        individualWidth = (cl_head.getWidth() - dpToPx(108)) / 4;
                    } else if (word != null) {
                        individualWidth = (int) ((cl_head.getWidth() - dpToPx(108)) / 4.5);
                    }

                    // One square tile per UTF-16 char of the intent word, not of the fetched
                    // title.
                    for (int i = 0; i < word.length(); i++) {
                        TextView wordView = new TextView(WordDetailActivity.this);
                        wordView.setTextColor(getResources().getColor(R.color.color_ffffff_100));
                        wordView.setTextSize(32);

                        wordView.setBackgroundResource(R.mipmap.detail_word_bg);
                        wordView.setTypeface(ResourcesCompat.getFont(WordDetailActivity.this, R.font.cn_bold));

                        String single = word.substring(i, i + 1);
                        wordView.setText(single);
                        wordView.setIncludeFontPadding(false);
                        wordView.setGravity(Gravity.CENTER);
                        word_layout.addView(wordView);
                        LinearLayout.LayoutParams wordLayoutParams = (LinearLayout.LayoutParams) wordView.getLayoutParams();
                        wordLayoutParams.width = individualWidth;
                        wordLayoutParams.height = individualWidth;
                        wordLayoutParams.weight = 1;

                        // Each tile gets 8 dp on sides that face a neighbour, so adjacent tiles
                        // are 16 dp apart and the outer edges get none.
                        if (i != 0) {
                            wordLayoutParams.setMarginStart(dpToPx(8f));
                        }
                        if (i != word.length() - 1) {
                            wordLayoutParams.setMarginEnd(dpToPx(8f));
                        }

                        wordView.setLayoutParams(wordLayoutParams);
                    }

                    // Each syllable cell is a quarter of the header width less 60 dp; 1080 px at
                    // density 3 gives (1080 - 180) / 4 = 225 px.
                    int pinyinWidth = (cl_head.getWidth() - dpToPx(60)) / 4;

                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set here from its minimum size.
                    Drawable drawable = getDrawable(R.mipmap.line_v);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    for (int i = 0; i < pinyinList.size(); i++) {
                        // A full-width comma becomes ", " before splitting on spaces, so "yī，èr"
                        // yields the cells "yī," and "èr".
                        String[] pinyins = pinyinList.get(i).replace("，", ", ").split(" ");
                        List<String> pinyinChunk = Arrays.asList(pinyins);
                        for (int j = 0; j < pinyinChunk.size(); j++) {
                            TextView pinyinView = new TextView(WordDetailActivity.this);
                            pinyinView.setTextColor(getResources().getColor(R.color.color_332B10_100));
                            pinyinView.setTextSize(20);
                            pinyinView.getPaint().setFakeBoldText(true);
                            pinyinView.setText(pinyinChunk.get(j));
                            pinyinView.setGravity(Gravity.CENTER);
                            pinyinView.setPadding(0, 0, 0, dpToPx(4));
                            pinyin_layout.addView(pinyinView);
                            LinearLayout.LayoutParams pinyinLayoutParams = (LinearLayout.LayoutParams) pinyinView.getLayoutParams();
                            pinyinLayoutParams.width = pinyinWidth;
                            pinyinLayoutParams.height = dpToPx(33);
                            pinyinLayoutParams.weight = 1;
                            pinyinView.setLayoutParams(pinyinLayoutParams);

                            // A divider after the last syllable of every entry but the last one
                            if (i != pinyinList.size() - 1 && j == pinyinChunk.size() - 1) {
                                TextView lineView = new TextView(WordDetailActivity.this);
                                lineView.setCompoundDrawables(null, null, drawable, null);
                                lineView.setGravity(Gravity.CENTER);
                                pinyin_layout.addView(lineView);
                                LinearLayout.LayoutParams lineLayoutParams = (LinearLayout.LayoutParams) lineView.getLayoutParams();
                                lineLayoutParams.width = dpToPx(10);
                                lineLayoutParams.height = dpToPx(33);
                                lineView.setLayoutParams(lineLayoutParams);
                            }
                        }
                    }

                    String pinyinStr = "";
                    if (basicWordData != null && basicWordData.getPinyin() != null) {
                        for (int i = 0; i < basicWordData.getPinyin().size(); i++) {
                            pinyinStr = pinyinStr + "  " + basicWordData.getPinyin().get(i) + "  ";
                        }
                    }

                    // Releases any earlier player and creates a fresh one; this has to come before
                    // the completion listener below, which replaces the one initAudio installs.
                    initAudio();

                    // The three fragments are created only on the first successful load and reused
                    // afterwards.
                    final ArrayList<Fragment> fragments = new ArrayList<>();

                    if (interpretationFragment == null) {
                        interpretationFragment = new InterpretationFragment();
                    }
                    if (synonymFragment == null) {
                        synonymFragment = new SynonymFragment();
                    }
                    if (exampleFragment == null) {
                        exampleFragment = new ExampleFragment();
                    }

                    fragments.add(interpretationFragment);
                    fragments.add(synonymFragment);
                    fragments.add(exampleFragment);

                    WordDetailActivity.this.fragments = fragments;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // One Bundle instance is shared by all three fragments; each pass puts the
                    // same two values again.
                    Bundle bundle = new Bundle();

                    for (int i = 0; i < fragments.size(); ++i) {
                        bundle.putSerializable("basicWordData", basicWordData);
                        bundle.putSerializable("detailWordData", detailWordData);
                        fragments.get(i).setArguments(bundle);
                    }

                    // Play the pronunciations one after another
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            audioIdle = true;
                            if (audioIndex < audioUrls.size() - 1) {
                                playAudio(WordDetailActivity.this, ++audioIndex);
                                audioIdle = false;
                            }
                        }
                    });
                } else {
                    // The error dialog is shown 100 ms later through a Handler on the calling
                    // thread.
                    new Handler().postDelayed(() -> showErrorDialog(), 100);
                }
            }
        };
        new Thread(new BasicWordFetcher(wordTitle, this, getHtmlDataCallBack)).start();
    }

    /**
     * Listeners installed here: PlayPreparedListener receives the result of playAudio's
     * prepareAsync, and PlayCompletionListener stays in place until loadWord replaces it.
     */
    private void initAudio() {
        // The player of an earlier load is released, and play starts idle on the new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            audioIdle = true;
        }
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
        mediaPlayer.setOnPreparedListener(new PlayPreparedListener(this));
    }

    /**
     * Dismisses a showing loading dialog and stores the error dialog in loadingDialog in its
     * place; its refresh button calls loadWord again with the same word.
     */
    public void showErrorDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dialog.dismiss();
        }

        loadingDialog = new DialogBuilder(this);
        loadingDialog.setContentView(R.layout.dialog_err_web);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        RealmHelper.setWindowBackground(getResources(), R.color.color_000000_60, loadingDialog, Gravity.CENTER);
        loadingDialog.setAnimDuration(100L);
        loadingDialog.setAnimationProvider(new WordErrorDialogAnimProvider(this));
        loadingDialog.setOnClickToDismiss(R.id.tv_err_web_refresh, (dialog, view) -> {
            loadWord(word);
        });
        loadingDialog.setOnClickToDismiss(R.id.img_web_close, new int[0]);
        loadingDialog.show();
    }

    /**
     * An index at or past the end of audioUrls does nothing; reset() returns the player to its
     * idle state, the only state in which MediaPlayer accepts setDataSource.
     */
    public static void playAudio(WordDetailActivity activity, int index) {
        if (activity.audioUrls.size() > index) {
            try {
                activity.mediaPlayer.reset();
                activity.mediaPlayer.setDataSource(activity, Uri.parse(activity.audioUrls.get(index)));
                // Preparation finishes asynchronously and is reported to the player's
                // OnPreparedListener; an IOException from setDataSource is only printed, and
                // audioIdle is not changed here.
                activity.mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when Realm holds a LikeWordBean whose "word" field equals word; the result is
     * boxed and never null.
     */
    public final Boolean isLiked() {
        RealmQuery likeWordQuery = RealmHelper.where(realm, realm, LikeWordBean.class);
        likeWordQuery.equalTo("word", word);
        LikeWordBean likeWordBean = (LikeWordBean) likeWordQuery.findFirst();
        boolean isLiked = false;
        if (likeWordBean != null) {
            isLiked = true;
        }
        return isLiked;
    }

    /**
     * Static form of isLiked for code that holds only the activity reference.
     */
    public static Boolean checkLiked(WordDetailActivity activity) {
        return activity.isLiked();
    }

    /**
     * Releases the pronunciation player when the page closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is null if no load ever succeeded; setting it to null after release keeps a
        // later call from releasing it again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A target outside the laid-out children, judged by the layout positions of the first and last
     * child, is reached with smoothScrollToPosition; otherwise the list scrolls by that child's
     * top so it lands at the top. With children at positions 3 to 7 and n = 5, child index 2 is
     * used.
     */
    public static void scrollToItem(WordDetailActivity activity, RecyclerView mRecyclerView, int n) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (n < firstItem || n > lastItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else {
            // The item is already laid out: scroll it to the top
            int childIndex = n - firstItem;
            if (childIndex >= 0 && childIndex < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(childIndex).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        }
    }

    /**
     * Colours the current tab label as selected and every label in formers as unselected.
     */
    public static void detailTabChanged(WordDetailActivity activity, TextView current, TextView[] formers) {
        current.setTextColor(activity.getResources().getColor(R.color.color_8E6B00_100));
        for (int i = 0; i < formers.length; i++) {
            formers[i].setTextColor(activity.getResources().getColor(R.color.color_7F7D74_100));
        }
    }

    /**
     * Starts the slide at the X offset for selectedTab and ends at toXDelta, with no vertical
     * move; with a 120 px step, selectedTab 2 starts at 240. Any selectedTab outside 0 to 4
     * returns null.
     */
    public static Animation createTabAnimation(WordDetailActivity activity, int selectedTab, int toXDelta) {
        Animation animation = null;

        switch (selectedTab) {
            case 0:
                animation = new TranslateAnimation(activity.tabStartOffset, toXDelta, 0f, 0f);
                break;
            case 1:
                animation = new TranslateAnimation(activity.tabOffsetOne, toXDelta, 0f, 0f);
                break;
            case 2:
                animation = new TranslateAnimation(activity.tabOffsetTwo, toXDelta, 0f, 0f);
                break;
            case 3:
                animation = new TranslateAnimation(activity.tabOffsetThree, toXDelta, 0f, 0f);
                break;
            case 4:
                animation = new TranslateAnimation(activity.tabOffsetFour, toXDelta, 0f, 0f);
                break;
        }

        return animation;

    }
}
