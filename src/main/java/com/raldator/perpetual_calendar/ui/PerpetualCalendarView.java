/*
 * A vertical column with a centered month title above a CalendarView that draws its months with
 * PerpetualCalendarMonthView. Call initCalendar after construction and after any setInitialDate,
 * because it reads initialDate once while wiring the listeners and scrolling to the start day.
 * Selecting a day stores it in preferences and starts the almanac screen, with the host Activity
 * waiting for a result.
 */
package com.raldator.perpetual_calendar.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The month calendar: the month's name over the month grid that PerpetualCalendarMonthView draws.
 * A tap on a day saves it under "choose_day" ("yyyy.M.d") and opens its almanac.
 */
public class PerpetualCalendarView extends LinearLayout {
    /**
     * The request code passed to startActivityForResult. The host Activity gets it back in
     * onActivityResult.
     */
    private static final int REQUEST_ALMANAC = 103;

    /** The date to open on, "yyyy.M.d"; today when null. */
    public String initialDate;
    public TextView titleView;
    public CalendarView calendarView;

    public PerpetualCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setTextColor(0xff4D4D4D);
        // The title is 48 dp tall in pixels. At density 2.0 that is 48 × 2.0 = 96 px, and the cast
        // drops any fraction.
        addView(titleView, LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        calendarView = new CalendarView(context);
        addView(calendarView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public void initCalendar() {
        calendarView.setMonthView(PerpetualCalendarMonthView.class);
        calendarView.setOnMonthChangeListener((year, month) -> titleView.setText(year + "年" + month + "月"));
        calendarView.setOnCalendarSelectListener(this::onCalendarSelect);
        // When initialDate is null, today is formatted with the same pattern, so both paths reach
        // the parser below in the "yyyy.M.d" shape.
        String date = initialDate != null ? initialDate : new SimpleDateFormat("yyyy.M.d").format(new Date());
        String[] parts = date.split("\\.");
        // The date needs three dot-separated numbers. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
        calendarView.scrollToCalendar(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private void onCalendarSelect(Calendar calendar) {
        PreferenceUtil.put("choose_day", calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay());
        // The view's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) getContext();
        activity.startActivityForResult(new Intent(activity, PerpetualCalendarLunarActivity.class), REQUEST_ALMANAC);
    }
}
