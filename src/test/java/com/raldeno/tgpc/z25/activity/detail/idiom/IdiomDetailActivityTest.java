/*
 * Exercises IdiomDetailActivity against the local server: its section list, the lookup quota on
 * synonym and antonym taps, likes, story folding, the error dialog after a failed fetch, and the
 * release of its MediaPlayer. open builds the page from an Intent and waits until either the list
 * adapter or the error dialog appears. section clicks a tab, idles for the scroll and returns the
 * holder at a position. rows counts the Realm rows for an idiom in one table. Several tests point
 * the shared Service_DOMAIN at a path the server does not answer and put it back afterwards.
 */
package com.raldeno.tgpc.z25.activity.detail.idiom;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;
import com.raldeno.tgpc.z25.bean.idiom.HomeIdiomBean;
import com.raldeno.tgpc.z25.bean.idiom.LikeIdiomBean;
import com.raldeno.tgpc.z25.bean.idiom.UserIdiomBean;
import com.raldeno.tgpc.z25.fragment.idiom.StoryFragment;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;

import app.ad.DialogHelper;
import app.idiom.click.IdiomDetailAdapter;
import app.ui.main.BaseSearchActivity;
import io.realm.Realm;
import localserver.LocalServer;
import testsupport.UiResult;

/** The idiom page against the local server, opened as the favourites list opens it (an Intent). */
@RunWith(RobolectricTestRunner.class)
public class IdiomDetailActivityTest {

    @After
    public void tearDown() throws InterruptedException {
        // Lets fetches a test started finish before the next test begins.
        UiResult.finishFetches();
    }

    @Before
    public void setUp() throws Exception {
        LocalServer.startForApp();
        Realm.init(RuntimeEnvironment.getApplication());
        // The recordings the page prepares: Robolectric's player needs to be told their length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static IdiomDetailActivity open(String idiom) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomDetailActivity.class)
                .putExtra("idiom", idiom);
        IdiomDetailActivity activity = Robolectric.buildActivity(IdiomDetailActivity.class, intent).setup().get();
        // Waits for either outcome, so one helper serves both the successful and the failing
        // tests.
        waitFor(() -> activity.recyclerView.getAdapter() != null || activity.findViewById(R.id.img_web_close) != null);
        // The extra 600 ms lets posted layout and measuring work run before the test reads views.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    /** The tab scrolls the list to its section; the section's holder once bound. */
    private static Object section(IdiomDetailActivity activity, int tab, int position) {
        activity.findViewById(tab).performClick();
        // Two seconds covers the smooth scroll to the section, so its holder is laid out when it
        // is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int rows(Class<? extends io.realm.RealmObject> table, String idiom) {
        // A fresh query each time, so the count reflects writes made since the last call.
        return Realm.getDefaultInstance().where(table).equalTo("idiom", idiom).findAll().size();
    }

    @Test
    public void showsTheSectionsAndOpensASynonymThroughTheQuota() throws Exception {
        PreferenceUtil.put("lookCount", 1);
        IdiomDetailActivity activity = open("一马当先");

        // 一马当先 has four characters, so four boxes; index 2 is its third character.
        assertEquals(4, activity.word_layout.getChildCount());
        assertEquals("当", text(activity.word_layout.getChildAt(2)));
        assertEquals("dāng", text(activity.pinyin_layout.getChildAt(2)));
        // Opening the page writes one UserIdiomBean row for the idiom.
        assertEquals(1, rows(UserIdiomBean.class, "一马当先"));
        // No story: the home card does not get this idiom.
        assertEquals(0, rows(HomeIdiomBean.class, "一马当先"));

        IdiomDetailAdapter.BasicHolder basic =
                (IdiomDetailAdapter.BasicHolder) activity.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("作战时策马冲在最前面。形容领先，带头。", text(basic.interpretationText));
        IdiomDetailAdapter.StoryHolder story =
                (IdiomDetailAdapter.StoryHolder) section(activity, R.id.tv_detail_story, 2);
        assertEquals("暂无该成语的典故", text(story.storyText));
        IdiomDetailAdapter.ExampleHolder example =
                (IdiomDetailAdapter.ExampleHolder) section(activity, R.id.tv_detail_example, 4);
        assertEquals("冲锋号一响，连长一马当先，带头冲了上去。", text(example.exampleText));
        assertEquals("作谓语、定语、状语；含褒义。", text(example.grammarText));

        IdiomDetailAdapter.SynonymHolder synonyms =
                (IdiomDetailAdapter.SynonymHolder) section(activity, R.id.tv_detail_synonym, 3);
        // One free look left: the synonym opens and spends it.
        BaseSearchActivity.lastClickTime = 0;
        tapFirst(synonyms.synonymGrid);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("勇往直前", opened.getStringExtra("idiom"));
        // Opening the synonym spends the single lookup set at the start: 1 - 1 = 0.
        assertEquals(0, PreferenceUtil.getInt("lookCount", -1));

        // None left: the antonym asks for a reward video first; only a watched one opens it.
        BaseSearchActivity.lastClickTime = 0;
        tapFirst(synonyms.antonymGrid);
        // With no lookups left, the antonym tap starts nothing and shows the watch-ad dialog
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        BaseSearchActivity.lastClickTime = 0;
        activity.findViewById(R.id.ll_look_ad).performClick();
        // Clicking watch-ad while no ad can be shown still starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        DialogHelper.finishRewardForTest();
        // The finished reward opens the antonym at once, before the looper is idled.
        assertEquals("畏缩不前", shadowOf(activity).getNextStartedActivity().getStringExtra("idiom"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds the watch-ad dialog is gone from the page.
        assertNull(activity.findViewById(R.id.ll_look_ad));
    }

    private static void tapFirst(GridView grid) {
        // Clicks the grid's first item through its item-click listener, passing that item's view,
        // position and id.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
    }

    @Test
    public void likeThenUnlike() throws Exception {
        IdiomDetailActivity activity = open("马到成功");
        BaseSearchActivity.lastClickTime = 0;
        activity.img_like.performClick();
        assertEquals(1, rows(LikeIdiomBean.class, "马到成功"));
        // isLiked reports the row just written.
        assertTrue(activity.isLiked());

        BaseSearchActivity.lastClickTime = 0;
        activity.img_like.performClick();
        assertEquals(0, rows(LikeIdiomBean.class, "马到成功"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longStoryIsCutAndItsArrowExpandsAndCollapsesIt() throws Exception {
        IdiomDetailActivity activity = open("老马识途");
        // A story: the home card gets this idiom.
        assertEquals(1, rows(HomeIdiomBean.class, "老马识途"));

        IdiomDetailAdapter.StoryHolder story =
                (IdiomDetailAdapter.StoryHolder) section(activity, R.id.tv_detail_story, 2);
        // The long story is cut and ends with "..." until it is expanded.
        assertTrue(text(story.storyText).endsWith("..."));
        assertEquals(View.VISIBLE, story.popButton.getVisibility());

        story.popButton.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(story.story, text(story.storyText));
        // Expanding shows the holder's full story and turns the arrow 180 degrees; collapsing
        // turns it back to 0.
        assertEquals(180f, story.popButton.getRotation(), 0f);

        story.popButton.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(text(story.storyText).endsWith("..."));
        assertEquals(0f, story.popButton.getRotation(), 0f);
    }

    @Test
    public void failedFetchShowsTheErrorDialogWhoseCloseFinishes() throws Exception {
        // The site answers nothing under this address, so the request fails.
        AppConstant.Service_DOMAIN = AppConstant.Service_DOMAIN.replace("/hanyu/", "/gone/");
        try {
            IdiomDetailActivity activity = open("一马当先");
            View close = activity.findViewById(R.id.img_web_close);
            assertNotNull(close);
            assertNull(activity.recyclerView.getAdapter());
            close.performClick();
            assertTrue(activity.isFinishing());
        } finally {
            // Restores the address by starting the server again and pointing the app at it, not by
            // putting back a saved value.
            LocalServer.startForApp().pointApp();
        }
    }

    @Test
    public void refreshAfterAFailedFetchShowsTheBoxesOnce() throws Exception {
        String site = AppConstant.Service_DOMAIN;
        AppConstant.Service_DOMAIN = site.replace("/hanyu/", "/gone/");
        IdiomDetailActivity activity;
        try {
            activity = open("旗开得胜");
        } finally {
            AppConstant.Service_DOMAIN = site;
        }
        activity.findViewById(R.id.tv_err_web_refresh).performClick();
        // Refreshing fetches again from the restored address.
        waitFor(() -> activity.recyclerView.getAdapter() != null);
        // Four boxes and four readings, not eight, so the refresh does not add to rows left by the
        // first attempt.
        assertEquals(4, activity.word_layout.getChildCount());
        assertEquals(4, activity.pinyin_layout.getChildCount());
    }

    /** The page whose first fetch fails (the site answers nothing under that address), error dialog shown. */
    private static ActivityController<IdiomDetailActivity> openFailing(String idiom) throws InterruptedException {
        String site = AppConstant.Service_DOMAIN;
        AppConstant.Service_DOMAIN = site.replace("/hanyu/", "/gone/");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomDetailActivity.class)
                    .putExtra("idiom", idiom);
            ActivityController<IdiomDetailActivity> controller =
                    Robolectric.buildActivity(IdiomDetailActivity.class, intent).setup();
            // Returns the controller and not the activity, so the caller can drive the later
            // lifecycle steps.
            waitFor(() -> controller.get().findViewById(R.id.tv_err_web_refresh) != null);
            return controller;
        } finally {
            AppConstant.Service_DOMAIN = site;
        }
    }

    /** A layout that leaves the list no room: it holds no item and reports onScrolled(0, 0). */
    private static void squeeze(RecyclerView list) {
        // An exact height of 0 leaves room for no item.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 0);
    }

    @Test
    public void aListLeftWithNoRoomAndNoItemKeepsThePage() throws Exception {
        IdiomDetailActivity activity = open("一马当先");
        squeeze(activity.recyclerView);
        // The page survives a layout that shows no item.
        assertEquals(0, activity.recyclerView.getChildCount());
    }

    @Test
    public void refreshReleasesTheOldPlayerAndLeavingReleasesTheLast() throws Exception {
        ActivityController<IdiomDetailActivity> controller = openFailing("一马当先");
        IdiomDetailActivity activity = controller.get();
        // The player made for the failed first load, kept so its state can be checked after the
        // refresh.
        MediaPlayer first = activity.mediaPlayer;
        UiResult.tap(activity.findViewById(R.id.tv_err_web_refresh), 0.5f, 0.5f);
        waitFor(() -> activity.recyclerView.getAdapter() != null);
        // Refreshing moves the old player to END, which is the state Robolectric records once a
        // player is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        MediaPlayer last = activity.mediaPlayer;
        // Leaving the page releases the player made by the refresh.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    public void storyTabTakesAMissingStoryAsNone() throws Exception {
        IdiomDetailActivity activity = open("一马当先");
        Bundle args = new Bundle();
        // Passes null as the story in the basic data, which the fragment is checked to show as the
        // no-story text.
        args.putSerializable("basicData", new BasicDataBean("一马当先", "", "", "", "宋·朱熹《朱子语类》", null, "",
                new ArrayList<>(), new ArrayList<>()));
        StoryFragment story = new StoryFragment();
        story.setArguments(args);
        // commitNow adds the fragment at once, so its views exist when the text is read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, story).commitNow();
        assertEquals("暂无该成语的典故", text(story.tv_story));
    }
}
