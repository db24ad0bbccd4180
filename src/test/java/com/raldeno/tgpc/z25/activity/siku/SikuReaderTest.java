/*
 * Drives the classics reader screens under Robolectric against LocalServer: from the catalogue's
 * sections to a section's books, a book's chapters and one chapter's text. Each test builds a
 * screen, clicks a row or a button, then reads the intent that click started, which becomes the
 * input of the next screen. Answers from the server come from other threads, so the tests run the
 * main looper through UiResult.waitFor until the screen shows them, and tearDown handles any fetch
 * still running. The free-page quota lives in PreferenceUtil and likes live in Realm.
 */
package com.raldeno.tgpc.z25.activity.siku;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.bean.LikeSikuBean;
import com.raldeno.tgpc.z25.util.http.AppConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ad.DialogHelper;
import app.ui.main.BaseSearchActivity;
import io.realm.Realm;
import localserver.LocalServer;
import testsupport.UiResult;

/** The classics reader from its catalogue down to a chapter, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class SikuReaderTest {

    @After
    public void tearDown() throws InterruptedException {
        // A fetch that a screen started may still be running when the test ends, and its answer is
        // taken here.
        UiResult.finishFetches();
    }

    @Before
    public void setUp() throws Exception {
        LocalServer.startForApp();
        // Realm must be initialised with a context before any default instance is opened, as the
        // like test does.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Lays the list out, clicks one row and returns the intent the click started, or null when it
     * started none.
     */
    private static Intent click(Activity activity, RecyclerView list, int row) {
        // lastClickTime is a static shared by the screens, and the tests zero it before every
        // click so each click starts from the same state, whatever was clicked before.
        BaseSearchActivity.lastClickTime = 0;
        // RecyclerView only creates view holders for rows it has laid out, so without this
        // findViewHolderForAdapterPosition gives null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // row is a 0-based adapter position, so 1 is the second row.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Robolectric records each started intent, and this takes the oldest one not yet taken.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) {
        BaseSearchActivity.lastClickTime = 0;
        activity.findViewById(id).performClick();
        // Runs the work the click posted before the test looks at the screen.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The most recent toast's text, read from the message TextView in its view; this throws when
     * no toast has been shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Opens a chapter screen on url and returns once its data field is set, waiting at most 15 s.
     */
    private static SikuDetailDataActivity chapter(String url) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SikuDetailDataActivity.class).putExtra("url", url);
        SikuDetailDataActivity activity = Robolectric.buildActivity(SikuDetailDataActivity.class, intent).setup().get();
        waitFor(() -> activity.data != null);
        return activity;
    }

    @Test
    public void catalogueSectionListsItsBooksAndABookOpens() throws Exception {
        SikuAllTitleActivity catalogue = Robolectric.buildActivity(SikuAllTitleActivity.class).setup().get();
        // The second catalogue row opens the section 子部, whose one book opens with its name and
        // the book's folder URL.
        Intent section = click(catalogue, catalogue.rlv_siku_title, 1);
        assertEquals("子部", section.getStringExtra("title"));

        SikuTitleDetailActivity books = Robolectric.buildActivity(SikuTitleDetailActivity.class, section).setup().get();
        waitFor(() -> books.lv_siku_books.getAdapter() != null);
        assertEquals(1, books.lv_siku_books.getAdapter().getCount());
        assertEquals("道德经", books.lv_siku_books.getAdapter().getItem(0));
        // This click goes through the list's item listener and not the click helpers, so the time
        // is zeroed here.
        BaseSearchActivity.lastClickTime = 0;
        // The arguments are no view, position 0 and row id 0.
        books.lv_siku_books.performItemClick(null, 0, 0);
        Intent book = shadowOf(books).getNextStartedActivity();
        assertEquals("道德经", book.getStringExtra("bookName"));
        assertEquals(AppConstant.Guoxue_DOMAIN + "/siku/daodejing/", book.getStringExtra("url"));
    }

    @Test
    public void bookListsItsChaptersAndAChapterOpens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SikuBookDetailActivity.class)
                .putExtra("bookName", "论语").putExtra("url", AppConstant.Guoxue_DOMAIN + "/siku/lunyu/");
        SikuBookDetailActivity book = Robolectric.buildActivity(SikuBookDetailActivity.class, intent).setup().get();
        waitFor(() -> book.rlv_book_data_title.getAdapter() != null);
        // The server's 论语 page lists three chapters; the second row opens 为政第二 at 2.html.
        assertEquals(3, book.rlv_book_data_title.getAdapter().getItemCount());

        Intent chapter = click(book, book.rlv_book_data_title, 1);
        assertEquals("为政第二", chapter.getStringExtra("title"));
        assertEquals(AppConstant.Guoxue_DOMAIN + "/siku/lunyu/2.html", chapter.getStringExtra("url"));
    }

    @Test
    public void nextSpendsTheQuotaThenTheRewardAdOpensItAndTheLastChapterEnds() throws Exception {
        // Not pro and one free page left: the first next spends it, taking lookCount from 1 to 0
        // and changing the chapter in place.
        PreferenceUtil.put("is_pro", false);
        PreferenceUtil.put("lookCount", 1);
        SikuDetailDataActivity first = chapter(AppConstant.Guoxue_DOMAIN + "/siku/lunyu/1.html");
        assertEquals("学而第一", first.tv_title.getText().toString());
        assertEquals("子曰：“学而时习之，不亦说乎？有朋自远方来，不亦乐乎？人不知而不愠，不亦君子乎？”\n"
                + "曾子曰：“吾日三省吾身：为人谋而不忠乎？与朋友交而不信乎？传不习乎？”\n", first.tv_data.getText().toString());

        click(first, R.id.img_next_page);
        waitFor(() -> first.tv_title.getText().toString().equals("为政第二"));
        assertEquals(0, PreferenceUtil.getInt("lookCount", 0));

        // No free page left: the quota dialog, whose ad can only be finished by the test.
        click(first, R.id.img_next_page);
        // With lookCount at 0 the chapter stays on 为政第二 and the quota dialog opens instead.
        assertEquals("为政第二", first.tv_title.getText().toString());
        click(first, R.id.ll_look_ad);
        // DialogHelper.showRewardAd here reports onRewardFail at once, so the dialog is still
        // showing and ll_look_ad is still found.
        assertNotNull(first.findViewById(R.id.ll_look_ad));
        // Plays the last reward listener through start, display, close and success; success opens
        // the next chapter, 3.html, as a new screen rather than moving this one.
        DialogHelper.finishRewardForTest();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(AppConstant.Guoxue_DOMAIN + "/siku/lunyu/3.html", next.getStringExtra("url"));

        SikuDetailDataActivity last = chapter(next.getStringExtra("url"));
        // Chapter 3 is the last of this book's three, so next only toasts and starts no screen.
        assertEquals("八佾第三", last.title);
        click(last, R.id.img_next_page);
        assertEquals("已经是最后一篇了", toast());
        assertNull(shadowOf(last).getNextStartedActivity());
    }

    @Test
    public void chapterWhoseTextIsLostOpensWithItsTitleAndNoText() throws Exception {
        // The page's text is only the comment that opens it.
        SikuDetailDataActivity lost = chapter(AppConstant.Guoxue_DOMAIN + "/siku/shijing/2.html");
        assertEquals("南陔", lost.tv_title.getText().toString());
        // The text is empty rather than holding the comment's words.
        assertEquals("", lost.tv_data.getText().toString());
    }

    @Test
    public void likeThenUnlikeWritesAndRemovesTheRow() throws Exception {
        String url = AppConstant.Guoxue_DOMAIN + "/siku/daodejing/2.html";
        SikuDetailDataActivity chapter = chapter(url);
        Realm realm = Realm.getDefaultInstance();

        click(chapter, R.id.img_like);
        LikeSikuBean liked = realm.where(LikeSikuBean.class).findFirst();
        assertEquals("第二章", liked.title);
        // data holds the text as shown on screen, and page holds the URL the chapter was opened
        // with.
        assertEquals(chapter.tv_data.getText().toString(), liked.data);
        assertEquals(url, liked.page);

        click(chapter, R.id.img_like);
        // A second like on the same chapter deletes the row, leaving none.
        assertEquals(0, realm.where(LikeSikuBean.class).findAll().size());
    }
}
