/*
 * Every test starts from the same rows seeded in setUp: four liked words, two idioms and one poem,
 * written through the default Realm that the screen reads. Tests open the screen through open()
 * and drive it mostly with touch events dispatched to the window's decor view. Swipe menus and
 * click handling therefore see a finger's DOWN, MOVE and UP rather than a direct performClick.
 * After every gesture, idle() advances the main looper and draws frames so page turns and menus
 * settle before anything is read. The static lastClickTime stamps are zeroed before a tap that
 * follows another closely, because a recent stamp makes the next click be ignored.
 */
package com.raldeno.tgpc.z25.activity.like;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;
import com.raldeno.tgpc.z25.activity.detail.idiom.IdiomDetailActivity;
import com.raldeno.tgpc.z25.activity.detail.poetry.PoetryDetailActivity;
import com.raldeno.tgpc.z25.bean.LikeWordBean;
import com.raldeno.tgpc.z25.bean.idiom.LikeIdiomBean;
import com.raldeno.tgpc.z25.bean.poetry.CollectionBean;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.main.BaseSearchActivity;
import app.ui.main.BaseSearchFragment;
import io.realm.Realm;

/** The favourites screen: its four tabs over the rows the like buttons store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class MyLikeActivityTest {

    /**
     * Opened when the test object is built. Its queries see the rows the screen deletes, and the
     * assertions rely on that.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * Set only by open(). tearDown destroys it, so every test has to call open() or it fails in
     * tearDown.
     */
    private ActivityController<MyLikeActivity> screen;

    @Before
    public void setUp() {
        // ActivityUtils.getTopActivity() (the idiom row's guard) follows this test's application.
        Utils.init(RuntimeEnvironment.getApplication());
        Realm.init(RuntimeEnvironment.getApplication());
        // Stores the non-pro state, so the tests run the paths of a user without the paid flag.
        PreferenceUtil.put("is_pro", false);
        // These click stamps are static and outlive a test. Zeroing them keeps the first tap of
        // each test from being ignored.
        BaseSearchActivity.lastClickTime = 0;
        BaseSearchFragment.lastClickTime = 0;
        DetailActivity.lastClickTime2 = 0;
        // Each word is stored with a type tag. As the tests below show, 马 and 行 go to the
        // characters tab ("shengzi"), 马上 to the words list and 一马当先 to the idiom-words list of the
        // second tab.
        for (String[] word : new String[][]{{"马", "mǎ"}, {"行", "xíng,háng"}, {"马上", "mǎ,shàng"}, {"一马当先", "yī,mǎ,dāng,xiān"}}) {
            realm.copyToRealm(new LikeWordBean(word[0], word[1]));
        }
        // Stored oldest first. The idioms tab shows them newest first, so 马到成功 heads that list.
        for (String idiom : new String[]{"一马当先", "马到成功"}) {
            LikeIdiomBean bean = new LikeIdiomBean();
            bean.setIdiom(idiom);
            realm.copyToRealm(bean);
        }
        // The content is wrapped in a paragraph tag, and the list shows it as plain text without
        // the tag.
        CollectionBean poem = new CollectionBean();
        poem.setId("7");
        poem.setPoetryName("静夜思");
        poem.setAuthorName("[唐] 李白");
        poem.setContent("<p>床前明月光，疑是地上霜。</p>");
        realm.copyToRealm(poem);
    }

    @After
    public void tearDown() {
        // Closes the screen this test opened so its Realm use and looper work end with the test.
        screen.pause().stop().destroy();
    }

    private MyLikeActivity open() {
        screen = Robolectric.buildActivity(MyLikeActivity.class).setup();
        // Lets the pages and their lists lay out before any row is read.
        idle();
        return screen.get();
    }

    private static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Runs the main looper a second on and draws the frames that settle page turns and swipe menus. */
    private void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = screen.get().getWindow().getDecorView();
        // Each draw is followed by an idle so that work posted during drawing runs. The second
        // pass settles what the first one started.
        for (int frame = 0; frame < 2; frame++) {
            // A fresh bitmap the size of the window is drawn into, and its pixels are never read.
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(getMainLooper()).idle();
        }
    }

    private void touch(int action, long down, float x, float y) {
        // Every event of one gesture shares the DOWN time, which is how MOVE and UP are tied to
        // their DOWN. The coordinates are window coordinates.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        // Dispatching from the decor view lets the hierarchy route the event by hit testing, as a
        // real touch would.
        screen.get().getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put on the middle of the view, where it is on screen, moved left by dx and lifted. */
    private void drag(View view, int dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x, y);
        // Moves in 10-pixel steps, 10 ms apart, so the drag reads as a steady motion. For dx 180
        // that is 18 moves. For dx 0 the loop does not run and the gesture is a tap.
        for (int moved = 10; moved <= dx; moved += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            touch(MotionEvent.ACTION_MOVE, down, x - moved, y);
        }
        // The last point is exactly dx to the left, even when dx is not a multiple of 10.
        touch(MotionEvent.ACTION_UP, down, x - dx, y);
        idle();
    }

    private void tap(View view) {
        drag(view, 0);
    }

    /** Swipes a row open with a finger and taps its "删除" menu item. */
    private void swipeDelete(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Dragging half the row's width to the left opens its right-hand menu, whose first child
        // is the delete item.
        drag(row, row.getWidth() / 2);
        tap(((android.view.ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0));
    }

    /** Whether the page shows the text: a view holding it is there, itself and all around it visible. */
    private static boolean shows(Fragment page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    private <E extends io.realm.RealmModel> int count(Class<E> table) {
        // Counts every row in the table, whatever its type.
        return realm.where(table).findAll().size();
    }

    @Test
    public void eachTabListsItsRowsAndTheTabsTurnThePages() {
        MyLikeActivity activity = open();

        // Each word lands on its tab by type. The first two tabs list rows in stored order.
        assertEquals(Arrays.asList("马", "行"), rows(activity.newWordFragment.rlv_like_zi, R.id.tv_my_like_word));
        assertEquals(Arrays.asList("马上"), rows(activity.wordFragment.rlv_like_ciyu, R.id.tv_my_like_word));
        assertEquals(Arrays.asList("一马当先"), rows(activity.wordFragment.rlv_like_chengyu, R.id.tv_my_like_word));
        assertEquals(Arrays.asList("马到成功", "一马当先"), rows(activity.idiomFragment.rv_like, R.id.tv_like_idiom));
        assertEquals(Arrays.asList("静夜思"), rows(activity.poetryFragment.rvCollection, R.id.poetry_title));
        assertEquals("床前明月光，疑是地上霜。", ((TextView) activity.poetryFragment.rvCollection.getChildAt(0)
                .findViewById(R.id.poetry_content)).getText().toString());
        // The clear-all button shows while the current tab has rows.
        assertEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());

        // Tab four is page index 3, the poems. It takes the highlighted colour, the first tab goes
        // grey, and currentType becomes "gushi".
        tap(activity.tvTabFour);
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(activity.getColor(R.color.color_5169FD_100), activity.tvTabFour.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_94959D_100), activity.tvTabOne.getCurrentTextColor());
        assertEquals("gushi", activity.currentType);
    }

    @Test
    public void aSwipeDeleteRemovesOneRowFromTheStoreAndTheList() {
        MyLikeActivity activity = open();

        // Only the swiped row leaves the store, so the count goes from 4 to 3.
        swipeDelete(activity.newWordFragment.rlv_like_zi, 0);
        assertEquals(Arrays.asList("行"), rows(activity.newWordFragment.rlv_like_zi, R.id.tv_my_like_word));
        assertNull(realm.where(LikeWordBean.class).equalTo("word", "马").findFirst());
        assertEquals(3, count(LikeWordBean.class));

        // The idiom list shows the newest first: its first row is the last one stored.
        BaseSearchFragment.lastClickTime = 0;
        tap(activity.tvTabThree);
        swipeDelete(activity.idiomFragment.rv_like, 0);
        assertEquals(Arrays.asList("一马当先"), rows(activity.idiomFragment.rv_like, R.id.tv_like_idiom));
        // The oldest idiom is the one left: the swipe removed the first row shown, which is the
        // newest.
        assertEquals("一马当先", realm.where(LikeIdiomBean.class).findFirst().getIdiom());
        assertEquals(1, count(LikeIdiomBean.class));
    }

    @Test
    public void clearAllAsksThenEmptiesOnlyTheCurrentTabsTable() {
        MyLikeActivity activity = open();

        // The first tap only asks. The question names what the tab holds, here 字词.
        tap(activity.ll_clear_all_like);
        assertEquals("确定清空收藏的字词吗？", ((TextView) activity.clearDialog.findView(R.id.tv_sure_data)).getText().toString());
        // Cancelling deletes nothing, so all four words stay.
        tap(activity.clearDialog.findView(R.id.tv_no));
        assertEquals(4, count(LikeWordBean.class));

        // Clear-all is guarded by BaseSearchActivity's click stamp, which is zeroed before each
        // further tap on it.
        BaseSearchActivity.lastClickTime = 0;
        tap(activity.ll_clear_all_like);
        tap(activity.clearDialog.findView(R.id.tv_yes));
        assertEquals(0, realm.where(LikeWordBean.class).equalTo("type", "shengzi").findAll().size());
        // Only the two character rows go, so 4 - 2 = 2 words are left.
        assertEquals(2, count(LikeWordBean.class));
        assertTrue(shows(activity.newWordFragment, "暂无收藏"));
        // Once the tab is empty the clear-all button no longer shows.
        assertNotEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());

        // The words tab holds both remaining rows, so clearing it takes the count to 0.
        tap(activity.tvTabTwo);
        BaseSearchActivity.lastClickTime = 0;
        tap(activity.ll_clear_all_like);
        tap(activity.clearDialog.findView(R.id.tv_yes));
        assertEquals(0, count(LikeWordBean.class));
        assertTrue(shows(activity.wordFragment, "暂无收藏"));

        // The idioms tab: its list gives way to the empty state at once; the poems stay.
        tap(activity.tvTabThree);
        // The idioms still have rows, so the button shows again on this tab.
        assertEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());
        BaseSearchActivity.lastClickTime = 0;
        tap(activity.ll_clear_all_like);
        assertEquals("确定清空收藏的成语吗？", ((TextView) activity.clearDialog.findView(R.id.tv_sure_data)).getText().toString());
        tap(activity.clearDialog.findView(R.id.tv_yes));
        assertEquals(0, count(LikeIdiomBean.class));
        assertEquals(View.VISIBLE, activity.idiomFragment.cl_none_data.getVisibility());
        assertEquals(View.GONE, activity.idiomFragment.rv_like.getVisibility());
        assertNotEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());
        // Clearing three tabs never touched the poem table.
        assertEquals(1, count(CollectionBean.class));
    }

    @Test
    public void rowsOpenTheirDetailScreens() {
        // One free look is stored, and opening a character's detail uses it up, from 1 to 0.
        PreferenceUtil.put("lookCount", 1);
        MyLikeActivity activity = open();

        tap(activity.newWordFragment.rlv_like_zi.getChildAt(0));
        Intent character = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), character.getComponent().getClassName());
        assertEquals("马", character.getStringExtra("word"));
        assertEquals(0, PreferenceUtil.getInt("lookCount", -1));
        // Both characters unliked on their pages, the tab shows its empty state on the way back.
        screen.pause().stop();
        // The rows are deleted while the screen is stopped, as a detail page would do. Coming back
        // must reload the tab.
        realm.where(LikeWordBean.class).equalTo("type", "shengzi").findAll().deleteAllFromRealm();
        screen.restart().resume();
        idle();
        assertTrue(shows(activity.newWordFragment, "暂无收藏"));

        tap(activity.tvTabThree);
        // The first idiom row is the newest stored, 马到成功.
        tap(activity.idiomFragment.rv_like.getChildAt(0));
        Intent idiom = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdiomDetailActivity.class.getName(), idiom.getComponent().getClassName());
        // The idiom goes out as a CharSequence extra, so it is read back as one.
        assertEquals("马到成功", idiom.getCharSequenceExtra("idiom").toString());

        tap(activity.tvTabFour);
        tap(activity.poetryFragment.rvCollection.getChildAt(0));
        Intent poem = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoetryDetailActivity.class.getName(), poem.getComponent().getClassName());
        // A poem opens by its stored id, not by its title.
        assertEquals("7", poem.getStringExtra("id"));
    }

    /**
     * The screen is brought back by the system (a rotation, or the process ended while it was in
     * the background): it comes back with its rows and the clear-all button empties the page shown.
     */
    @Test
    public void aRecreatedScreenShowsItsRowsAndClearsThem() {
        open();
        // Recreation destroys the first instance, so the activity is read again from the
        // controller afterwards.
        screen.recreate();
        idle();
        MyLikeActivity activity = screen.get();

        assertEquals(View.VISIBLE, activity.ll_clear_all_like.getVisibility());
        tap(activity.ll_clear_all_like);
        tap(activity.clearDialog.findView(R.id.tv_yes));
        assertEquals(0, realm.where(LikeWordBean.class).equalTo("type", "shengzi").findAll().size());
        assertTrue(shows(activity.newWordFragment, "暂无收藏"));

        tap(activity.tvTabTwo);
        // Clearing the characters left the words tab's rows in place.
        assertTrue(shows(activity.wordFragment, "马上"));
    }

    /** A null word list is an empty one for both word adapters: the page lays out no rows. */
    @Test
    public void theCharactersListTakesANullListAsEmpty() {
        MyLikeActivity activity = open();
        // null is passed directly to the adapter, as a query giving nothing would.
        activity.newWordFragment.adapter.updateWords(null);
        idle();
        assertEquals(0, activity.newWordFragment.rlv_like_zi.getChildCount());
    }

    @Test
    public void theWordsListTakesANullListAsEmpty() {
        MyLikeActivity activity = open();
        // The words page's own adapter is given null as well.
        activity.wordFragment.ciyuAdapter.updateWords(null);
        idle();
        assertEquals(0, activity.wordFragment.rlv_like_ciyu.getChildCount());
    }

    /** Opens on the given tab with its page empty, stores rows as another screen would, comes back. */
    private MyLikeActivity returnWithRowsStoredElsewhere(int tab, Runnable store) {
        MyLikeActivity activity = open();
        // tabViews and fragments share their indexes: 1 is words, 2 idioms and 3 poems.
        tap(activity.tabViews[tab]);
        assertTrue(shows(activity.fragments.get(tab), "暂无收藏"));
        // Pause and stop stand for another screen on top. The rows are written while stopped, and
        // restart plus resume must make the page pick them up.
        screen.pause().stop();
        store.run();
        screen.restart().resume();
        idle();
        // The empty state has to be gone after the return, not only the list filled.
        assertFalse(shows(activity.fragments.get(tab), "暂无收藏"));
        return activity;
    }

    @Test
    public void anEmptyWordsTabShowsWordsLikedElsewhere() {
        // Both types on the words tab are deleted so that page starts empty while the characters
        // tab keeps its rows.
        realm.where(LikeWordBean.class).equalTo("type", "ciyu").findAll().deleteAllFromRealm();
        realm.where(LikeWordBean.class).equalTo("type", "chengyu").findAll().deleteAllFromRealm();
        MyLikeActivity activity = returnWithRowsStoredElsewhere(1, () -> realm.copyToRealm(new LikeWordBean("马上", "mǎ,shàng")));
        assertEquals(Arrays.asList("马上"), rows(activity.wordFragment.rlv_like_ciyu, R.id.tv_my_like_word));
        assertTrue(shows(activity.wordFragment, "马上"));
        // The page's hasItems flag is updated by the reload too.
        assertTrue(activity.wordFragment.hasItems);
    }

    @Test
    public void anEmptyIdiomsTabShowsIdiomsLikedElsewhere() {
        // The idioms tab starts empty because its whole table is cleared.
        realm.where(LikeIdiomBean.class).findAll().deleteAllFromRealm();
        MyLikeActivity activity = returnWithRowsStoredElsewhere(2, () -> {
            LikeIdiomBean bean = new LikeIdiomBean();
            bean.setIdiom("马到成功");
            realm.copyToRealm(bean);
        });
        assertEquals(Arrays.asList("马到成功"), rows(activity.idiomFragment.rv_like, R.id.tv_like_idiom));
        assertTrue(shows(activity.idiomFragment, "马到成功"));
        assertTrue(activity.idiomFragment.hasData);
    }

    @Test
    public void anEmptyPoemsTabShowsPoemsSavedElsewhere() {
        // The poems tab starts empty too, and its new row arrives with a different id.
        realm.where(CollectionBean.class).findAll().deleteAllFromRealm();
        MyLikeActivity activity = returnWithRowsStoredElsewhere(3, () -> {
            CollectionBean poem = new CollectionBean();
            poem.setId("8");
            poem.setPoetryName("春晓");
            poem.setAuthorName("[唐] 孟浩然");
            poem.setContent("<p>春眠不觉晓，处处闻啼鸟。</p>");
            realm.copyToRealm(poem);
        });
        assertEquals(Arrays.asList("春晓"), rows(activity.poetryFragment.rvCollection, R.id.poetry_title));
        assertTrue(shows(activity.poetryFragment, "春晓"));
    }
}
