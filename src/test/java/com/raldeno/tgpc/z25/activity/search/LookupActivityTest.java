/*
 * Drives LookupActivity with type 1 through its three tabs, reading both SectionedRecyclerViews:
 * the left index and the right content list. rows() waits for the loading dialog to close and
 * idles the main looper, so each tab's loaded rows are laid out before they are read. The tall
 * screen qualifier gives every row room to be a child of its list. setUp marks the user as pro and
 * zeroes the static click times; tearDown puts back the defaults.
 */
package com.raldeno.tgpc.z25.activity.search;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldeno.tgpc.z25.R;
import com.raldeno.tgpc.z25.activity.detail.DetailActivity;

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

import app.ui.main.BaseSearchActivity;
import app.widget.section.SectionedRecyclerView;

/** The lookup screen: each tab's index and sections from its asset, and a character opening its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class LookupActivityTest {

    /**
     * The click timestamps are statics shared by all screens, so each test zeroes them.
     */
    @Before
    public void setUp() {
        PreferenceUtil.put("is_pro", true);
        BaseSearchActivity.lastClickTime = 0;
        DetailActivity.lastClickTime2 = 0;
    }

    /** The preferences outlive a test (SPUtils keeps its stores), so the next tests start from the defaults. */
    @After
    public void tearDown() {
        PreferenceUtil.put("is_pro", false);
        PreferenceUtil.put("lookCount", 0);
    }

    /** Waits for the loader's rows, then lists the texts the list shows, row by row. */
    private static List<String> rows(LookupActivity lookup, SectionedRecyclerView list) throws InterruptedException {
        // The dialog closes when the loader is done; idling the looper then runs the posted list
        // updates and layout.
        waitFor(() -> !lookup.loadingDialog.isShowing());
        shadowOf(getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tv_lookup_item_type);
            TextView word = row.findViewById(R.id.tv_lookup_word);
            TextView pinyin = row.findViewById(R.id.tv_lookup_pinyin);
            // A row is a section header (tv_lookup_item_type), a character row read as word and
            // pinyin such as "行 háng", or else is itself a TextView, as the index entries are.
            texts.add(header != null ? header.getText().toString()
                    : word != null ? word.getText() + " " + pinyin.getText() : ((TextView) row).getText().toString());
        }
        return texts;
    }

    @Test
    public void eachTabListsItsSectionsAndACharacterOpensItsPage() throws Exception {
        // Type 1 starts on the pinyin tab, whose first group "H" is already open with "hang".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookupActivity.class).putExtra("type", 1);
        LookupActivity lookup = Robolectric.buildActivity(LookupActivity.class, intent).setup().get();
        // The first group is open; a tap on an other one's header opens it.
        assertEquals(Arrays.asList("H", "hang", "M", "Q", "X", "Y"), rows(lookup, lookup.left_list_view));
        // Child 2 is the "M" header; opening it adds "ma" under it while "H" stays open.
        lookup.left_list_view.getChildAt(2).performClick();
        assertEquals(Arrays.asList("H", "hang", "M", "ma", "Q", "X", "Y"), rows(lookup, lookup.left_list_view));
        assertEquals(Arrays.asList("hang", "行 háng", "ma", "马 mǎ", "qian", "前 qián", "xing", "行 xíng", "yong", "勇 yǒng"),
                rows(lookup, lookup.content_list_view));

        // The radical tab groups radicals under stroke counts, such as "2画" over "力" and "刂".
        lookup.tv_lookup_bushou.performClick();
        assertEquals(Arrays.asList("2画", "力", "刂", "3画"), rows(lookup, lookup.left_list_view));
        assertEquals(Arrays.asList("力", "勇 yǒng", "刂", "前 qián", "马", "马 mǎ", "彳", "行 xíng"),
                rows(lookup, lookup.content_list_view));

        BaseSearchActivity.lastClickTime = 0;
        // The stroke tab groups counts into ranges such as "1-5画" in the index and lists each
        // count with its characters on the right.
        lookup.tv_lookup_bihua.performClick();
        assertEquals(Arrays.asList("1-5画", "3画", "6-10画"), rows(lookup, lookup.left_list_view));
        assertEquals(Arrays.asList("3画", "马 mǎ", "6画", "行 xíng", "9画", "前 qián", "勇 yǒng"),
                rows(lookup, lookup.content_list_view));
        assertEquals(lookup.getResources().getColor(R.color.color_8E6B00_100), lookup.tv_lookup_bihua.getCurrentTextColor());

        BaseSearchActivity.lastClickTime = 0;
        // In the stroke list child 5 is "前 qián" (3画, 马, 6画, 行, 9画, 前); the tap goes to its
        // line_main view and opens DetailActivity for 前.
        lookup.content_list_view.getChildAt(5).findViewById(R.id.line_main).performClick();
        Intent opened = shadowOf(lookup).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("前", opened.getStringExtra("word"));
    }
}
