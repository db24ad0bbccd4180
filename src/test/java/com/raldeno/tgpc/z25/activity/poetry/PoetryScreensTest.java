/*
 * Robolectric tests drive the poetry screens against a local server: the category list that opens
 * an author's poems, the author's poem list gated by the "lookCount" preference, a poem's page
 * with its tabs and its Realm-backed like toggle, and the loading dialog when a fetch fails or
 * returns nothing. Each test builds its activity from an Intent, lets setup() start the fetch, and
 * calls waitFor until a field the load fills is set. It then reads what is shown through rows().
 * The static BaseSearchActivity.lastClickTime is zeroed before each tap that must reach its
 * handler.
 */
package com.raldeno.tgpc.z25.activity.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.main.BaseSearchActivity;
import io.realm.Realm;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PoetryScreensTest {

    @Before
    public void setUp() throws Exception {
        // The screens fetch from this server, so it must run before any activity is built; Realm
        // must be initialised before the poem page opens its realm.
        LocalServer.startForApp();
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /** Each row's text views, joined by " / ". */
    private static List<String> rows(RecyclerView list) {
        // Robolectric does not lay the list out by itself, so measuring (0 is an unspecified spec)
        // and laying it out at 1080x1920 makes the RecyclerView bind rows; only rows that fit this
        // height become children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Assumes every row is a ViewGroup whose direct children are all TextViews, else the
            // casts throw; a name and count row reads "苏轼 / 2首诗".
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                text.append(j == 0 ? "" : " / ").append(((TextView) row.getChildAt(j)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    @Test
    public void moreListShowsTheCategoryAndOpensAnAuthorsPoems() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreShowActivity.class)
                .putExtra("parentPosition", 1).putExtra("type", "0").putExtra("title", "宋代词人");
        MoreShowActivity activity = Robolectric.buildActivity(MoreShowActivity.class, intent).setup().get();
        // The adapter is set only once the category's data has arrived.
        waitFor(() -> activity.rvMoreShow.getAdapter() != null);

        assertEquals("宋代词人", activity.tvTitle.getText().toString());
        assertEquals(Arrays.asList("苏轼 / 2首诗", "李清照 / 1首诗"), rows(activity.rvMoreShow));
        // Row 1 is 李清照; the server's id for her, "5", travels with her name to the author screen.
        activity.rvMoreShow.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorAllPoetryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("李清照", opened.getStringExtra("authorName"));
        assertEquals("5", opened.getStringExtra("id"));
    }

    @Test
    public void authorsPoemsOpenBehindTheFreeUseQuota() throws Exception {
        // One free view is left, so the first poem opened uses it up and the next is refused.
        PreferenceUtil.put("lookCount", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorAllPoetryActivity.class)
                .putExtra("authorName", "李白").putExtra("id", "1").putExtra("libType", 0);
        AuthorAllPoetryActivity activity = Robolectric.buildActivity(AuthorAllPoetryActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter != null);

        assertEquals(Arrays.asList("静夜思 / 床前明月光，疑是地上霜。举头望明月，低头思故乡。 / 李白",
                "望庐山瀑布 / 日照香炉生紫烟，遥看瀑布挂前川。飞流直下三千尺，疑是银河落九天。 / 李白"), rows(activity.AllPoetryRec));
        BaseSearchActivity.lastClickTime = 0;
        activity.AllPoetryRec.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Row 1 is 望庐山瀑布 with id 102; opening it takes lookCount from 1 to 0.
        assertEquals("102", opened.getExtras().getString("id"));
        assertEquals(0, PreferenceUtil.getInt("lookCount", -1));

        // none left: the quota dialog instead of the poem
        BaseSearchActivity.lastClickTime = 0;
        // With lookCount at 0 no activity starts, and the view ll_look_ad appears in its place.
        activity.AllPoetryRec.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.findViewById(R.id.ll_look_ad));
    }

    @Test
    public void poemShowsItsTextAndRowsAndLikeThenUnlikeKeepsThenRemovesIt() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("id", "101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryDetailActivity.class).putExtras(extras);
        PoetryDetailActivity activity = Robolectric.buildActivity(PoetryDetailActivity.class, intent).setup().get();
        // detailBean is set when the poem's data arrives, before the views below are filled.
        waitFor(() -> activity.detailBean != null);

        assertEquals("静夜思", activity.tvTitle.getText().toString());
        assertEquals("唐·李白", activity.tvAuthor.getText().toString());
        // Each line of the poem ends in its own newline, the last one included.
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n", activity.tvContent.getText().toString());
        List<String> rows = rows(activity.rvPoetry);
        assertEquals(3, rows.size());
        // startsWith because the tab texts are long; the three rows are meaning, appreciation and
        // the poet's introduction, in that order.
        assertTrue(rows.get(0).startsWith("释义 / 床前洒下明亮的月光"));
        assertTrue(rows.get(1).startsWith("赏析 / 全诗用平常的话语"));
        assertTrue(rows.get(2).startsWith("诗人简介 / 李白（701—762）"));
        // The tap moves currentTab to 2 and gives that tab the highlight colour.
        activity.findViewById(R.id.tv_author_des).performClick();
        assertEquals(2, activity.currentTab);
        assertEquals(activity.getColor(R.color.color_8E6B00_100), activity.tv_author_des.getCurrentTextColor());

        BaseSearchActivity.lastClickTime = 0;
        activity.findViewById(R.id.img_like).performClick();
        // The first tap stores one CollectionBean with the poem's id, title, author and content
        // joined into one line.
        CollectionBean liked = activity.realm.where(CollectionBean.class).findFirst();
        assertEquals(Arrays.asList("101", "静夜思", "李白", "床前明月光，疑是地上霜。举头望明月，低头思故乡。"),
                Arrays.asList(liked.getId(), liked.getPoetryName(), liked.getAuthorName(), liked.getContent()));
        BaseSearchActivity.lastClickTime = 0;
        // The second tap removes it again, leaving no CollectionBean.
        activity.findViewById(R.id.img_like).performClick();
        assertEquals(0, activity.realm.where(CollectionBean.class).findAll().size());
    }

    /**
     * Builds an author screen for the given name and id with libType 0; the fetch starts during
     * setup().
     */
    private static AuthorAllPoetryActivity author(String name, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorAllPoetryActivity.class)
                .putExtra("authorName", name).putExtra("id", id).putExtra("libType", 0);
        return Robolectric.buildActivity(AuthorAllPoetryActivity.class, intent).setup().get();
    }

    @Test
    public void authorsPoemsLoadingClosesWhenTheRequestFailsOrFindsNone() throws Exception {
        String poetry = AppConstant.Poetry_DOMAIN;
        // Poetry_DOMAIN is a static field read when the request is made during setup(), so only
        // this screen's request goes to the failing address; the finally restores it for the rest
        // of the test and the later tests.
        AppConstant.Poetry_DOMAIN = "http://127.0.0.1:9/";
        AuthorAllPoetryActivity failed;
        try {
            failed = author("李白", "1");
        } finally {
            AppConstant.Poetry_DOMAIN = poetry;
        }
        waitFor(() -> !failed.loadingDialog.isShowing());
        // The toast's text is read from its view's android.R.id.message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("加载失败，请检查网络", message.getText().toString());

        // an author the API has no poems of
        AuthorAllPoetryActivity none = author("无名氏", "9");
        waitFor(() -> !none.loadingDialog.isShowing());
        assertNull(none.AllPoetryRec.getAdapter());
    }

    @Test
    public void poemListLeftWithNoRoomAndNoItemKeepsThePage() throws Exception {
        // The id comes as a plain extra here, where the like test passes it in a Bundle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryDetailActivity.class).putExtra("id", "101");
        PoetryDetailActivity activity = Robolectric.buildActivity(PoetryDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.detailBean != null);
        // A full layout first binds the rows, so the zero-height layout below has rows to drop.
        rows(activity.rvPoetry);
        // A layout that leaves the list no room: it holds no item and reports onScrolled(0, 0).
        activity.rvPoetry.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        // The test only needs to reach the assertion without an exception: the page must cope with
        // a list that has no first visible item.
        activity.rvPoetry.layout(0, 0, 1080, 0);
        assertEquals(0, activity.rvPoetry.getChildCount());
    }
}
