// Stand-in for the haibin CalendarView library's com.haibin.calendarview.MonthView (not served):
// one month as a grid of 6 weeks by 7 days (Sunday first), each cell drawn through the subclass's
// hooks; a tap selects the day and tells the calendar view. The members the subclass uses bear the
// library's names; a comment at each gives its use here.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import perpetual.calendar.lunar.util.AlmanacCalculator;

public abstract class MonthView extends View {
    protected Paint mOtherMonthTextPaint = new Paint();      // day-number paint for days of other months
    protected Paint mCurMonthLunarTextPaint = new Paint();   // lunar-text paint for days of the month shown
    protected Paint mSelectedLunarTextPaint = new Paint();   // lunar-text paint for the selected day
    protected Paint mOtherMonthLunarTextPaint = new Paint(); // lunar-text paint for days of other months
    protected Paint mSchemeLunarTextPaint = new Paint();     // lunar-text paint for scheme days
    protected Paint mSchemePaint = new Paint();              // paint of a scheme day's mark
    protected Paint mSelectedPaint = new Paint();            // paint of the selected day's mark
    protected Paint mSchemeTextPaint = new Paint();          // day-number paint for scheme days
    protected Paint mSelectTextPaint = new Paint();          // day-number paint for the selected day
    protected Paint mCurDayTextPaint = new Paint();          // day-number paint for today
    protected Paint mCurDayLunarTextPaint = new Paint();     // lunar-text paint for today
    protected int mItemHeight;                               // a cell's height, px
    protected int mItemWidth;                                // a cell's width, px
    protected int mTextBaseLine;                             // the day number's baseline from a cell's top, px

    CalendarView calendarView;
    final List<Calendar> days = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        setUp(mOtherMonthTextPaint, 0xFFC0C0C0, 16 * sp);
        setUp(mCurMonthLunarTextPaint, 0xFF4D4D4D, 10 * sp);
        setUp(mSelectedLunarTextPaint, 0xFFFFFFFF, 10 * sp);
        setUp(mOtherMonthLunarTextPaint, 0xFFC0C0C0, 10 * sp);
        setUp(mSchemeLunarTextPaint, 0xFF4D4D4D, 10 * sp);
        setUp(mSchemePaint, 0xFF489DFF, 10 * sp);
        setUp(mSelectedPaint, 0xFF489DFF, 10 * sp);
        setUp(mSchemeTextPaint, 0xFF4D4D4D, 16 * sp);
        setUp(mSelectTextPaint, 0xFFFFFFFF, 16 * sp);
        setUp(mCurDayTextPaint, 0xFF489DFF, 16 * sp);
        setUp(mCurDayLunarTextPaint, 0xFF489DFF, 10 * sp);
    }

    private static void setUp(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    // Called before the cells are drawn.
    public abstract void onPreviewHook();

    // A scheme day's mark (no day is given a scheme here, so it is not called).
    public abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    // The selected day's mark; true to draw its scheme too.
    public abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    // A day's number and lunar text.
    public abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectDay);

    /** Fills the grid with the days of the given month and the days round it. */
    void setUp(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        mItemHeight = calendarView.itemHeight;
        mTextBaseLine = (int) (mItemHeight / 2f - (mSchemeTextPaint.ascent() + mSchemeTextPaint.descent()) / 2);
        java.util.Calendar date = new GregorianCalendar(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        java.util.Calendar today = java.util.Calendar.getInstance();
        AlmanacCalculator almanac = new AlmanacCalculator();
        for (int cell = 0; cell < 42; cell++) {
            Calendar day = new Calendar();
            day.year = date.get(java.util.Calendar.YEAR);
            day.month = date.get(java.util.Calendar.MONTH) + 1;
            day.day = date.get(java.util.Calendar.DAY_OF_MONTH);
            day.currentMonth = day.month == month;
            day.currentDay = day.year == today.get(java.util.Calendar.YEAR)
                    && date.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
            day.festival = almanac.getFestival(day.year, day.month, day.day);
            String[] lunar = almanac.getLunarInfo(day.year, day.month, day.day);
            day.lunar = !day.festival.isEmpty() ? day.festival.split(" ")[0] : "初一".equals(lunar[5]) ? lunar[1] : lunar[5];
            days.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 6 * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        mItemWidth = width / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int cell = 0; cell < days.size(); cell++) {
            Calendar day = days.get(cell);
            int x = cell % 7 * mItemWidth;
            int y = cell / 7 * mItemHeight;
            boolean selected = calendarView.isSelected(day);
            if (selected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int cell = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (cell >= 0 && cell < days.size()) {
                calendarView.select(days.get(cell));
            }
        }
        return true;
    }
}
