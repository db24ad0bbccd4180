// Stand-in for the haibin CalendarView library's com.haibin.calendarview.Calendar (not served):
// one day of a month grid. Its caller reads it through the library's obfuscated getters, so those
// names stay; the comment beside each gives its meaning.
package com.haibin.calendarview;

public class Calendar {
    int year;
    int month;
    int day;
    String lunar = "";
    String festival = "";
    boolean currentDay;
    boolean currentMonth;

    public int m() { // getYear
        return year;
    }

    public int e() { // getMonth, 1 to 12
        return month;
    }

    public int b() { // getDay
        return day;
    }

    public String d() { // getLunar: the text under the day number (its festival or solar term, else its lunar day, or the lunar month on its first day)
        return lunar;
    }

    public String i() { // getSolarTerm: the day's festivals and solar term, "" when there is none
        return festival;
    }

    public boolean p() { // isCurrentDay: the day is today
        return currentDay;
    }

    public boolean q() { // isCurrentMonth: the day belongs to the month shown
        return currentMonth;
    }
}
