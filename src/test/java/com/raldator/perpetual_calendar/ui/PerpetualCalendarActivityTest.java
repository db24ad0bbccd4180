/*
 * Drives the calendar screen under Robolectric. openCalendar starts PerpetualCalendarActivity the
 * way a caller would and builds it from the captured Intent. shownMonth finds the month page at
 * the screen's left edge, and the tests read its drawing, tap its cells and follow the almanac
 * screen a tap opens. The almanac takes its day from the shared preference "choose_day": the tap
 * writes it, and the third test sets it directly before building the screen. LocalServer is
 * started before each test so the almanac's yi and ji entries come from it.
 */
package com.raldator.perpetual_calendar.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.UiResult.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.raldator.perpetual_calendar.R;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import localserver.LocalServer;
import testsupport.UiResult;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PerpetualCalendarActivityTest {

    @Before
    public void pointTheAppAtTheLocalServer() throws IOException {
        // Runs before every test, so each almanac built here fetches its entries from the local
        // server.
        LocalServer.startForApp();
    }

    private static PerpetualCalendarActivity openCalendar(String date) {
        // A plain Activity stands in as the caller, so startActivity's Intent can be captured from
        // its shadow instead of really launching the screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PerpetualCalendarActivity.startActivity(caller, date);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Building the calendar from the captured Intent passes it the date exactly as
        // startActivity packed it.
        PerpetualCalendarActivity calendar = Robolectric.buildActivity(PerpetualCalendarActivity.class, intent).setup().get();
        // Runs the posted main-looper work so the title and the month pages are in place before
        // any assertion.
        shadowOf(getMainLooper()).idle();
        return calendar;
    }

    /** The month page on screen. */
    private static PerpetualCalendarMonthView shownMonth(View view) {
        if (view instanceof PerpetualCalendarMonthView) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // A month page placed off to either side has a nonzero x, so only the page starting at
            // x 0 counts as shown; any other page ends the search on this branch with null.
            return location[0] == 0 ? (PerpetualCalendarMonthView) view : null;
        }
        // The loop condition also rejects views that are not ViewGroups, so a leaf that is not a
        // month page yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PerpetualCalendarMonthView month = shownMonth(((ViewGroup) view).getChildAt(i));
            if (month != null) {
                return month;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheGivenMonthWithTheDayMarked() {
        PerpetualCalendarActivity calendar = openCalendar("2024.2.10");
        // The title shows the year and month of the date passed in, here 2024 and 2.
        assertEquals("2024年2月", calendar.calendarView.titleView.getText().toString());

        PerpetualCalendarMonthView month = shownMonth(calendar.calendarView);
        Canvas canvas = new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888));
        month.draw(canvas);
        // Robolectric's canvas records each draw call as text, and the mark's bitmap position is
        // then read back from that text.
        String drawn = shadowOf(canvas).getDescription();
        Matcher select = Pattern.compile("ic_perpetual_calendqar_select.*? at \\((\\d+),(\\d+)\\)").matcher(drawn);
        assertTrue(select.find());
        // February 2024 starts on a Thursday: the 10th is the Saturday of the grid's second week.
        // (The mark is drawn from its top left corner; its centre lies in its cell.)
        int cellWidth = month.getWidth() / 7;
        int cellHeight = month.getHeight() / 6;
        // The column is the mark's centre x divided by the cell width, so 6 is the seventh column.
        // For example, a 700-pixel-wide page has 100-pixel cells, and a mark drawn at x 640 with
        // width 40 is centred at 660, giving 6.
        assertEquals(6, (Integer.parseInt(select.group(1)) + month.selectBitmap.getWidth() / 2) / cellWidth);
        assertEquals(1, (Integer.parseInt(select.group(2)) + month.selectBitmap.getHeight() / 2) / cellHeight);
        // A second match would mean more than one day is marked.
        assertTrue(!select.find());
    }

    @Test
    public void tappingADayOpensItsAlmanacAndBackThereClosesBoth() {
        PerpetualCalendarActivity calendar = openCalendar("2024.2.10");
        PerpetualCalendarMonthView month = shownMonth(calendar.calendarView);
        // The 14th: the Wednesday of the third week.
        UiResult.tap(month, 3.5f / 7, 2.5f / 6);

        // The tap stores the chosen day, which the almanac then reads.
        assertEquals("2024.2.14", PreferenceUtil.getString("choose_day", ""));
        // The almanac is started for a result, and that result is handed back to the calendar
        // below.
        ShadowActivity.IntentForResult opened = shadowOf(calendar).getNextStartedActivityForResult();
        PerpetualCalendarLunarActivity almanac = Robolectric.buildActivity(PerpetualCalendarLunarActivity.class, opened.intent).setup().get();
        assertEquals("甲辰年 正月初五", almanac.titleView.getText().toString());

        almanac.findViewById(R.id.iv_back).performClick();
        assertTrue(almanac.isFinishing());
        // Feeds the almanac's result code back to the calendar by hand, since Robolectric does not
        // deliver results between separately built activities.
        shadowOf(calendar).receiveResult(opened.intent, shadowOf(almanac).getResultCode(), null);
        assertTrue(calendar.isFinishing());
    }

    @Test
    public void almanacShowsTheLunarDateWorkedOutForTheDayAndItsEntriesFromTheSite() throws InterruptedException {
        String[][] days = {
                {"2024.2.10", "甲辰年 正月初一", "初一", "农历正月初一 甲辰日 星期六", "春节", "祈福 / 开市 / 纳财", "栽种 / 上任"},
                {"2023.3.22", "癸卯年 闰二月初一", "初一", "农历闰二月初一 己卯日 星期三", null, "出行 / 上任 / 祈福", "动土 / 开仓"}};
        for (String[] day : days) {
            // Sets the chosen day the same way a tap does, so the almanac built next shows it
            // without going through the calendar.
            PreferenceUtil.put("choose_day", day[0]);
            PerpetualCalendarLunarActivity almanac = Robolectric.buildActivity(PerpetualCalendarLunarActivity.class).setup().get();
            assertEquals(day[1], almanac.titleView.getText().toString());
            assertEquals(day[2], almanac.lunarDayView.getText().toString());
            assertEquals(day[3], almanac.lunarTimeView.getText().toString());
            // A day with no festival hides the festival view (GONE), and a day with one shows it
            // with its name.
            assertEquals(day[4] == null ? View.GONE : View.VISIBLE, almanac.festivalView.getVisibility());
            if (day[4] != null) {
                assertEquals(day[4], almanac.festivalView.getText().toString());
            }
            // Title, lunar day and date line are checked without waiting; only the yi and ji lists
            // come from the server, so this polls until yi has text.
            waitFor(() -> almanac.yiView.length() > 0);
            assertEquals(day[5], almanac.yiView.getText().toString());
            assertEquals(day[6], almanac.jiView.getText().toString());
        }
    }
}
