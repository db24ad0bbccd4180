/*
 * Exercises the character page (DetailActivity) and the word page (WordDetailActivity) against the
 * local server, plus the lookup quota that DetailActivity.openWordDetail checks before opening
 * either. The tall screen qualifier lets the RecyclerView lay out several sections at once, since
 * findViewHolderForAdapterPosition finds only holders that are laid out. setUp points the app at
 * the server, initialises Realm, and resets the VIP flag, the "lookCount" quota and both static
 * click times. tearDown waits for fetches still in flight. The helpers reach into sections by
 * adapter position and read the words, texts and liked rows the tests compare.
 */
package com.raldeno.tgpc.z25.activity.detail;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.about_we.AttentionActivity;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ad.DialogHelper;
import app.detail.listener.DetailDataListener;
import app.detail.listener.DetailScrollListener;
import app.fetch.BasicWordFetcher;
import app.ui.adapter.DetailWordAdapter;
import app.ui.main.BaseSearchActivity;
import io.realm.Realm;
import localserver.LocalServer;
import testsupport.UiResult;

/** The character and word pages against the local server, and the free-use gate in front of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class WordDetailTest {

    @After
    public void tearDown() throws InterruptedException {
        // Lets fetches a test started finish, so none of them runs on into the next test.
        UiResult.finishFetches();
    }

    @Before
    public void setUp() throws Exception {
        LocalServer.startForApp();
        Realm.init(RuntimeEnvironment.getApplication());
        // Every test starts as a non-VIP user with one lookup left; the quota test overwrites
        // this.
        PreferenceUtil.put("is_pro", false);
        PreferenceUtil.put("lookCount", 1);
        BaseSearchActivity.lastClickTime = 0;
        // Both click times are zeroed, because the detail pages and the quota gate each keep one
        // of their own.
        DetailActivity.lastClickTime2 = 0;
    }

    private static <T extends Activity> T open(Class<T> screen, String word) {
        // Both detail pages read the term to show from the "word" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("word", word);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View section(RecyclerView list, int position) {
        // Fails with a NullPointerException if the section at that position has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView grid(RecyclerView list, int position, int id) {
        return section(list, position).findViewById(id);
    }

    private static List<String> words(RecyclerView grid) {
        // A grid whose adapter was never set counts as empty, so a test can check that a list is
        // empty without failing on a null adapter.
        return grid.getAdapter() == null ? new ArrayList<>() : ((DetailWordAdapter) grid.getAdapter()).words;
    }

    /**
     * Reads every child as a TextView, so the row must hold only text views, as the pinyin and
     * word-box rows do.
     */
    private static List<String> texts(ViewGroup row) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<LikeWordBean> likes(String word) {
        // Reads the liked rows for one term from the default Realm, which setUp initialised.
        return Realm.getDefaultInstance().where(LikeWordBean.class).equalTo("word", word).findAll();
    }

    @Test
    public void characterPageShowsReadingsAndSectionsAndACompoundOpensTheNextWord() throws Exception {
        DetailActivity page = open(DetailActivity.class, "马");
        // Waits until the idiom grid, the last of the sections checked here, holds words, so every
        // section asserted below is filled.
        waitFor(() -> page.wordDetailAdapter != null
                && !words(grid(page.rvDetail, 2, R.id.rlv_detail_idiom)).isEmpty());

        // The pinyin row gets one text view per reading, and 马 has one.
        assertEquals(Arrays.asList("mǎ"), texts(page.pinyin_layout));
        assertEquals(Arrays.asList("马", "3", "CNNG"), Arrays.asList(page.tv_detail_bushou.getText().toString(),
                page.tv_detail_bihua.getText().toString(), page.tv_detail_wubi.getText().toString()));
        assertTrue(text(section(page.rvDetail, 0), R.id.tv_interpretation).contains("哺乳动物"));
        assertTrue(text(section(page.rvDetail, 0), R.id.tv_explain).contains("家畜名"));
        assertEquals(Arrays.asList("马上", "马车", "骑马", "马路"), words(grid(page.rvDetail, 1, R.id.rlv_detail_words)));
        assertEquals(Arrays.asList("一马当先", "马到成功", "老马识途"), words(grid(page.rvDetail, 2, R.id.rlv_detail_idiom)));
        assertEquals("“马”为谜底的成语", text(section(page.rvDetail, 3), R.id.tv_title));
        RecyclerView riddles = section(page.rvDetail, 3).findViewById(R.id.rv_riddle);
        assertEquals("闯进门来（打一字）", text(riddles.getChildAt(0), R.id.tv_riddle));

        // A tab moves the highlight to itself.
        page.tv_tab_four.performClick();
        // Only the color is checked; the clicked tab takes the highlight color.
        assertEquals(page.getResources().getColor(R.color.color_8E6B00_100), page.tv_tab_four.getCurrentTextColor());

        // Zeroed again because the tab click above set the last-click time.
        BaseSearchActivity.lastClickTime = 0;
        grid(page.rvDetail, 1, R.id.rlv_detail_words).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_detail_word_item).performClick();
        // A compound in the words grid opens the word page with that compound as its "word" extra.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("马上", next.getStringExtra("word"));
    }

    @Test
    public void aSecondAnswerForTheCharacterPageShowsEachReadingOnce() throws Exception {
        DetailActivity page = open(DetailActivity.class, "马");
        waitFor(() -> page.wordDetailAdapter != null);
        // A fresh answer for the same page arrives after the first.
        new BasicWordFetcher("马", page, new DetailDataListener(page)).run();
        assertEquals(Arrays.asList("mǎ"), texts(page.pinyin_layout));
    }

    @Test
    public void aScrollReportWithNoItemShownLeavesTheCharacterPageStanding() throws Exception {
        String site = AppConstant.Service_DOMAIN;
        // Swapping one path segment sends requests to an address the local server does not answer;
        // the finally block restores the shared static so later tests see the real address.
        AppConstant.Service_DOMAIN = site.replace("/hanyu/", "/unreachable/");
        DetailActivity page;
        try {
            page = open(DetailActivity.class, "马");
            // A failed fetch still closes the loading dialog, which is what this waits for.
            waitFor(() -> !page.loadingDialog.isShowing());
        } finally {
            AppConstant.Service_DOMAIN = site;
        }
        // The list holds no item, so its first visible position is -1, as RecyclerView reports
        // it after a layout that shows none.
        new DetailScrollListener(page).onScrolled(page.rvDetail, 0, 0);
        // The page survives the call and the list still holds no item.
        assertEquals(0, page.rvDetail.getChildCount());
    }

    @Test
    public void aCutMeaningShowsItsArrowWhichShowsItWhole() throws Exception {
        DetailActivity page = open(DetailActivity.class, "行");
        // Waits for the adapter and a bound first section, then idles 200 ms so the pop arrows can
        // be shown after the text is measured.
        waitFor(() -> page.wordDetailAdapter != null && page.rvDetail.findViewHolderForAdapterPosition(0) != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        View meanings = section(page.rvDetail, 0);
        // Both meanings of 行 are long enough to be cut, so both arrows show.
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), Arrays.asList(meanings.findViewById(
                R.id.img_interpretation_pop).getVisibility(), meanings.findViewById(R.id.img_explain_pop).getVisibility()));
        meanings.findViewById(R.id.img_interpretation_pop).performClick();
        shadowOf(getMainLooper()).idle();
        // After the arrow is clicked, the meaning is no longer held to 7 lines.
        assertTrue(((TextView) meanings.findViewById(R.id.tv_interpretation)).getLineCount() > 7);
    }

    @Test
    public void wordPageShowsBoxesMeaningsSynonymsAndSentences() throws Exception {
        WordDetailActivity page = open(WordDetailActivity.class, "马上");
        waitFor(() -> page.rvDetail.getAdapter() != null);

        // The word page makes one box per character of the word.
        assertEquals(Arrays.asList("马", "上"), texts(page.word_layout));
        // Each box but the last keeps a gap after it.
        LinearLayout.LayoutParams first = (LinearLayout.LayoutParams) page.word_layout.getChildAt(0).getLayoutParams();
        LinearLayout.LayoutParams last = (LinearLayout.LayoutParams) page.word_layout.getChildAt(1).getLayoutParams();
        // 8 dp converted to pixels by the page's own dpToPx, so the check holds at any screen
        // density.
        assertEquals(page.dpToPx(8), first.getMarginEnd());
        assertEquals(0, last.getMarginEnd());
        assertEquals(Arrays.asList("mǎ", "shàng"), texts(page.pinyin_layout));

        assertTrue(text(section(page.rvDetail, 0), R.id.tv_interpretation).contains("立即，立刻"));
        assertEquals(Arrays.asList("立刻"), words(grid(page.rvDetail, 1, R.id.rlv_detail_synonym)));
        // An antonym grid with no adapter counts as empty here, through words.
        assertTrue(words(grid(page.rvDetail, 1, R.id.rlv_detail_antonym)).isEmpty());
        RecyclerView sentences = grid(page.rvDetail, 2, R.id.rlv_detail_example);
        assertEquals("1.妈妈说晚饭马上就好。", text(sentences.getChildAt(0), R.id.tv_explain));
        // The sentence list is checked by its adapter count, not by the children laid out.
        assertEquals(2, sentences.getAdapter().getItemCount());
    }

    @Test
    public void likeThenUnlikeWritesAndRemovesTheRow() throws Exception {
        DetailActivity character = open(DetailActivity.class, "马");
        waitFor(() -> character.wordDetailAdapter != null);
        character.img_like.performClick();
        shadowOf(getMainLooper()).idle();
        // The character page stores its likes with type "shengzi", and the word page below uses
        // "ciyu".
        assertEquals("shengzi", likes("马").get(0).getType());
        // Liking shows one toast; the idle before it lets the toast be posted.
        assertEquals(1, ShadowToast.shownToastCount());
        BaseSearchActivity.lastClickTime = 0;
        character.img_like.performClick();
        // A second click on the same page removes the row it wrote.
        assertTrue(likes("马").isEmpty());

        BaseSearchActivity.lastClickTime = 0;
        WordDetailActivity word = open(WordDetailActivity.class, "马上");
        waitFor(() -> word.rvDetail.getAdapter() != null);
        word.img_like.performClick();
        assertEquals("ciyu", likes("马上").get(0).getType());
        // A fresh word page reads the liked state from Realm, so it opens already liked.
        assertTrue(open(WordDetailActivity.class, "马上").isLiked());
        BaseSearchActivity.lastClickTime = 0;
        word.img_like.performClick();
        assertTrue(likes("马上").isEmpty());
    }

    @Test
    public void quotaGateShowsTheDialogAtZeroAndSpendsOneAboveZero() {
        // Any built activity can serve as the caller; the quota dialog is added to its views.
        AttentionActivity from = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        PreferenceUtil.put("lookCount", 0);
        DetailActivity.openWordDetail(from, "马");
        // At a quota of 0 nothing is started; the watch-ad dialog is shown over the caller
        // instead.
        assertNull(shadowOf(from).getNextStartedActivity());
        View watchAd = from.findViewById(R.id.ll_look_ad);
        assertNotNull(watchAd);

        // No ad can be shown; a finished one adds a lookup, which opens the page.
        watchAd.performClick();
        // Clicking watch-ad while no ad can be shown starts nothing.
        assertNull(shadowOf(from).getNextStartedActivity());
        DetailActivity.lastClickTime2 = 0;
        DialogHelper.finishRewardForTest();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(from.findViewById(R.id.ll_look_ad));
        assertEquals(DetailActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // The reward adds one lookup and opening the page spends it again: 0 + 1 - 1 = 0.
        assertEquals(0, PreferenceUtil.getInt("lookCount", -1));

        PreferenceUtil.put("lookCount", 2);
        DetailActivity.lastClickTime2 = 0;
        DetailActivity.openWordDetail(from, "马上");
        assertEquals("马上", shadowOf(from).getNextStartedActivity().getStringExtra("word"));
        // Above zero a lookup is spent directly: 2 - 1 = 1, with no dialog.
        assertEquals(1, PreferenceUtil.getInt("lookCount", -1));

        // A VIP opens pages without spending.
        PreferenceUtil.put("is_pro", true);
        PreferenceUtil.put("lookCount", 0);
        DetailActivity.lastClickTime2 = 0;
        DetailActivity.openWordDetail(from, "马");
        // For a VIP, the page opens at a quota of 0 and the count stays 0.
        assertNotNull(shadowOf(from).getNextStartedActivity());
        assertEquals(0, PreferenceUtil.getInt("lookCount", -1));
    }

    @Test
    public void aFailedFetchShowsTheErrorDialogAndRefreshReloads() throws Exception {
        String site = AppConstant.Service_DOMAIN;
        AppConstant.Service_DOMAIN = site.replace("/hanyu/", "/unreachable/");
        WordDetailActivity page;
        try {
            page = open(WordDetailActivity.class, "马上");
            // A failed fetch shows the error dialog, whose refresh button this waits for; the
            // domain is restored before refreshing.
            waitFor(() -> page.findViewById(R.id.tv_err_web_refresh) != null);
        } finally {
            AppConstant.Service_DOMAIN = site;
        }
        // No word boxes are made when the fetch fails.
        assertEquals(0, page.word_layout.getChildCount());

        page.findViewById(R.id.tv_err_web_refresh).performClick();
        waitFor(() -> page.rvDetail.getAdapter() != null);
        // A successful reload removes the error dialog and fills the boxes.
        assertNull(page.findViewById(R.id.tv_err_web_refresh));
        assertEquals(Arrays.asList("马", "上"), texts(page.word_layout));
    }
}
