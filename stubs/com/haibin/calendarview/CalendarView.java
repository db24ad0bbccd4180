// Stand-in for the haibin CalendarView library's com.haibin.calendarview.CalendarView (not served):
// a week bar over a pager of month views, one page a month from January 1901 to December 2100, the
// month views made from the class it is given; a tap on a day selects it and tells the listener.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A week bar over a ViewPager of 2400 month pages from January 1901, page p being year 1901 + p /
 * 12 and month p % 12 + 1 (p 1431 is April 2020); the month listener hears each page change. Pages
 * come by reflection from the class given to setMonthView. That call sets the adapter, so it must
 * come before scrollToCalendar.
 */
public class CalendarView extends LinearLayout {
    private static final int FIRST_YEAR = 1901;
    private static final int MONTH_COUNT = 200 * 12;

    public interface OnCalendarSelectListener {
        /**
         * This takes the day alone, unlike the library's listener, which also gets whether a tap
         * chose the day and has an out-of-range callback.
         */
        void onCalendarSelect(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final int itemHeight;
    private final ViewPager pager;
    private Class<? extends MonthView> monthViewClass;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        itemHeight = (int) (64 * getResources().getDisplayMetrics().density);
        LinearLayout weekBar = new LinearLayout(context);
        for (String weekday : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(weekday);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthChangeListener != null) {
                    monthChangeListener.onMonthChange(FIRST_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
        addView(pager, LayoutParams.MATCH_PARENT, 6 * itemHeight);
    }

    /** The MonthView subclass (with a constructor taking a Context) that draws the months. */
    public void setMonthView(Class<? extends MonthView> monthViewClass) {
        this.monthViewClass = monthViewClass;
        pager.setAdapter(new MonthAdapter());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Shows the date's month with the date selected. */
    public void scrollToCalendar(int year, int month, int day) {
        selected = new Calendar();
        selected.year = year;
        selected.month = month;
        selected.day = day;
        pager.setCurrentItem((year - FIRST_YEAR) * 12 + month - 1, false);
    }

    boolean isSelected(Calendar day) {
        return selected != null && selected.year == day.year && selected.month == day.month && selected.day == day.day;
    }

    void select(Calendar day) {
        selected = day;
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day);
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView monthView;
            try {
                monthView = monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + monthViewClass, e);
            }
            monthView.setUp(CalendarView.this, FIRST_YEAR + position / 12, position % 12 + 1);
            container.addView(monthView);
            return monthView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
