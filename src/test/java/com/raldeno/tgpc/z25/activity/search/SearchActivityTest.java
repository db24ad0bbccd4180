/*
 * Drives SearchActivity against the local server with the user not pro and ten free looks.
 * typeAndSearch sets the text, waits for searchResult, then presses the keyboard's search key,
 * which opens WordDetailActivity for a word and DetailActivity for a single character. Each page
 * opened takes one from lookCount, and history() reads the words the history adapter shows. The
 * search history is also stored in Realm, which setUp initialises after starting the server.
 */
package com.raldeno.tgpc.z25.activity.search;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;
import com.raldeno.tgpc.z25.activity.detail.WordDetailActivity;
import com.raldeno.tgpc.z25.bean.SearchHistoryBean;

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

import app.ui.adapter.SearchHistoryAdapter;
import app.ui.main.BaseSearchActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import localserver.LocalServer;

/** The search screen against the local server: suggestions, the word page it opens, the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        LocalServer.startForApp();
        Realm.init(RuntimeEnvironment.getApplication());
        PreferenceUtil.put("is_pro", false);
        // Ten free looks; the first test opens three pages (马上, 立刻, 马上) and ends at 7.
        PreferenceUtil.put("lookCount", 10);
        BaseSearchActivity.lastClickTime = 0;
        DetailActivity.lastClickTime2 = 0;
    }

    /** The preferences outlive a test (SPUtils keeps its stores), so the next tests start from the defaults. */
    @After
    public void tearDown() {
        PreferenceUtil.put("is_pro", false);
        PreferenceUtil.put("lookCount", 0);
    }

    private static List<String> history(SearchActivity search) {
        // Reads the adapter's own word list, newest first.
        return ((SearchHistoryAdapter) search.rlv_search_history.getAdapter()).words;
    }

    /** Types the text, waits for its suggestions, then presses the keyboard's search key. */
    private static void typeAndSearch(SearchActivity search, String text) throws InterruptedException {
        search.et_input.setText(text);
        waitFor(() -> search.searchResult != null);
        // Zeroed before each press, as the tests do before every page that must open.
        DetailActivity.lastClickTime2 = 0;
        search.et_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aTypedWordOpensItsPageAndTheHistoryKeepsItNewestFirstUntilCleared() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // One second of the main looper lets the delayed keyboard show run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        InputMethodManager keyboard = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // The first suggestion is searched: for 立 the word 立刻.
        typeAndSearch(search, "马上");
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(WordDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("马上", opened.getStringExtra("word"));
        typeAndSearch(search, "立");
        assertEquals("立刻", shadowOf(search).getNextStartedActivity().getStringExtra("word"));
        // Until the text has its own suggestions the search key opens nothing: neither 立's first nor,
        // once 勇敢 has replaced 马, 马's, whose answer comes late (the fetches are held back here).
        List<Runnable> fetches = new ArrayList<>();
        // The io scheduler now only queues its work in fetches, so the suggestion fetches for 马
        // and 勇敢 are held; reset() restores it for the code after.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(fetches::add));
        search.et_input.setText("马");
        search.et_input.setText("勇敢");
        RxJavaPlugins.reset();
        DetailActivity.lastClickTime2 = 0;
        search.et_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs 马's fetch late, after the text has become 勇敢; its answer must not enable the search
        // key.
        fetches.get(0).run();
        search.et_input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Neither press opened anything, since 立刻's intent was already taken, and the history
        // still holds the two earlier words.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(Arrays.asList("立刻", "马上"), history(search));

        // A history word is searched again and moves to the top.
        shadowOf(getMainLooper()).idle();
        DetailActivity.lastClickTime2 = 0;
        // Position 1 is 马上; searching it again moves it to the top and uses a third look.
        search.rlv_search_history.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("马上", shadowOf(search).getNextStartedActivity().getStringExtra("word"));
        assertEquals(Arrays.asList("马上", "立刻"), history(search));
        assertEquals(7, PreferenceUtil.getInt("lookCount", -1));

        BaseSearchActivity.lastClickTime = 0;
        // Clearing empties both the list shown and the SearchHistoryBean rows in Realm.
        search.findViewById(R.id.img_history_del).performClick();
        assertTrue(history(search).isEmpty());
        assertTrue(Realm.getDefaultInstance().where(SearchHistoryBean.class).findAll().isEmpty());
    }

    @Test
    public void aRecognisedWordIsSearchedAtOnce() {
        // A "word" extra is searched during setup() with no typing: 马 is one character, so
        // DetailActivity opens and 马 enters the history.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("word", "马");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("马", opened.getStringExtra("word"));
        assertEquals(Arrays.asList("马"), history(search));
    }
}
