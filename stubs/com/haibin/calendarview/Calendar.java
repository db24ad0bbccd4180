// Stand-in for the haibin CalendarView library's com.haibin.calendarview.Calendar (not served):
// one day of a month grid.
package com.haibin.calendarview;

public class Calendar {
    int year;
    int month;
    int day;
    String lunar = "";
    String festival = "";
    boolean currentDay;
    boolean currentMonth;

    public int getYear() {
        return year;
    }

    public int getMonth() { // 1 to 12
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() { // the text under the day number (its festival or solar term, else its lunar day, or the lunar month on its first day)
        return lunar;
    }

    public String getSolarTerm() { // the day's festivals and solar term, "" when there is none
        return festival;
    }

    public boolean isCurrentDay() { // the day is today
        return currentDay;
    }

    public boolean isCurrentMonth() { // the day belongs to the month shown
        return currentMonth;
    }
}
