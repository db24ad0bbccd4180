package perpetual.calendar.lunar.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A day's lunar date, ganzhi names, festivals and solar terms, worked out locally from
 * {@link LunarCalendarUtil} and the sun's position.
 */
public class AlmanacCalculator {

    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] WEEKDAYS = {"星期四", "星期五", "星期六", "星期日", "星期一", "星期二", "星期三"};
    /** The 24 solar terms in the order they fall in a Gregorian year; 小寒 is at the sun's longitude 285°. */
    private static final String[] SOLAR_TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** Gregorian festivals: month, day, name. */
    private static final Object[][] SOLAR_FESTIVALS = {{1, 1, "元旦"}, {2, 14, "情人节"}, {3, 8, "妇女节"}, {3, 12, "植树节"},
            {5, 1, "劳动节"}, {5, 4, "青年节"}, {6, 1, "儿童节"}, {7, 1, "建党节"}, {8, 1, "建军节"}, {9, 10, "教师节"}, {10, 1, "国庆节"}};
    /** Lunar festivals: month, day, name (除夕, the last day of the year, is worked out apart). */
    private static final Object[][] LUNAR_FESTIVALS = {{1, 1, "春节"}, {1, 15, "元宵节"}, {2, 2, "龙抬头"}, {5, 5, "端午节"},
            {7, 7, "七夕"}, {7, 15, "中元节"}, {8, 15, "中秋节"}, {9, 9, "重阳节"}, {12, 8, "腊八节"}};

    /** Every festival day from 1901 to 2100 as "y.M.d" (unpadded), the form the month view compares. */
    public static String[] festivalDates = festivalDates(1901, 2100);

    /** The solar terms' days of each Gregorian year worked out so far: day of month per term. */
    private static final Map<Integer, int[]> TERM_DAYS = new HashMap<>();

    /** The day's festivals and solar term, separated by spaces; "" when there is none. */
    public String getFestival(int year, int month, int day) {
        StringBuilder names = new StringBuilder();
        for (Object[] festival : SOLAR_FESTIVALS) {
            if ((int) festival[0] == month && (int) festival[1] == day) {
                names.append(festival[2]).append(' ');
            }
        }
        int epochDay = LunarCalendarUtil.epochDay(year, month, day);
        int[] lunar = LunarCalendarUtil.toLunar(epochDay);
        for (Object[] festival : LUNAR_FESTIVALS) {
            if (lunar[3] == 0 && (int) festival[0] == lunar[1] && (int) festival[1] == lunar[2]) {
                names.append(festival[2]).append(' ');
            }
        }
        if (LunarCalendarUtil.toLunar(epochDay + 1)[0] != lunar[0]) {
            names.append("除夕 ");
        }
        for (int term = 2 * (month - 1); term < 2 * month; term++) {
            if (termDays(year)[term] == day) {
                names.append(SOLAR_TERMS[term]);
            }
        }
        return names.toString().trim();
    }

    /**
     * {lunar month and day, lunar month, zodiac animal, lunar year, the lunar year's ganzhi, lunar day},
     * e.g. {"正月初一", "正月", "龙", "2024", "甲辰", "初一"} for 2024-02-10.
     */
    public String[] getLunarInfo(int year, int month, int day) {
        int[] lunar = LunarCalendarUtil.toLunar(LunarCalendarUtil.epochDay(year, month, day));
        String monthName = LunarCalendarUtil.monthName(lunar);
        String dayName = LunarCalendarUtil.dayName(lunar[2]);
        return new String[]{monthName + dayName, monthName, ZODIAC[(lunar[0] - 4) % 12],
                String.valueOf(lunar[0]), getYearName(String.valueOf(lunar[0])), dayName};
    }

    /** The ganzhi of the day and the weekday for a date written "y-M-d", e.g. "甲辰日 星期六" for 2024-2-10. */
    public static String getDateDetail(String date) {
        String[] parts = date.split("-");
        int epochDay = LunarCalendarUtil.epochDay(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        // 1970-01-01 was a 辛巳 day (17 in the cycle of 60 from 甲子) and a Thursday.
        int cycle = ((epochDay + 17) % 60 + 60) % 60;
        return STEMS[cycle % 10] + BRANCHES[cycle % 12] + "日 " + WEEKDAYS[(epochDay % 7 + 7) % 7];
    }

    /** The ganzhi name of a lunar year, e.g. "甲辰" for "2024". */
    public static String getYearName(String year) {
        int cycle = (Integer.parseInt(year) - 4) % 60;
        return STEMS[cycle % 10] + BRANCHES[cycle % 12];
    }

    private static String[] festivalDates(int firstYear, int lastYear) {
        List<String> dates = new ArrayList<>();
        for (int year = firstYear; year <= lastYear; year++) {
            for (Object[] festival : SOLAR_FESTIVALS) {
                dates.add(year + "." + festival[0] + "." + festival[1]);
            }
            List<Integer> lunarDays = new ArrayList<>();
            for (Object[] festival : LUNAR_FESTIVALS) {
                lunarDays.add(LunarCalendarUtil.lunarToEpochDay(year, (int) festival[0], (int) festival[1]));
            }
            lunarDays.add(LunarCalendarUtil.lunarToEpochDay(year + 1, 1, 1) - 1);
            for (int epochDay : lunarDays) {
                int[] date = LunarCalendarUtil.gregorian(epochDay);
                dates.add(date[0] + "." + date[1] + "." + date[2]);
            }
        }
        return dates.toArray(new String[0]);
    }

    /** The day of the month of each of the year's 24 solar terms, in China Standard Time. */
    private static synchronized int[] termDays(int year) {
        int[] days = TERM_DAYS.get(year);
        if (days == null) {
            days = new int[24];
            for (int term = 0; term < 24; term++) {
                // A first guess a little after the term's usual day, then Newton steps on the longitude.
                double jd = 2451545.0 + (year - 2000) * 365.2422 + term * 15.2184 + 5;
                for (int i = 0; i < 6; i++) {
                    double diff = (285 + 15 * term) % 360 - sunLongitude(jd);
                    jd += (diff - 360 * Math.floor((diff + 180) / 360)) * 365.2422 / 360;
                }
                // Julian day (dynamical time) -> universal time -> China Standard Time -> day of month.
                double deltaT = (32 * Math.pow((year - 1820) / 100.0, 2) - 20) / 86400;
                days[term] = LunarCalendarUtil.gregorian((long) Math.floor(jd - deltaT + 8 / 24.0 - 2440587.5))[2];
            }
            TERM_DAYS.put(year, days);
        }
        return days;
    }

    /** The sun's apparent longitude in degrees at a Julian day (Meeus, Astronomical Algorithms, ch. 25). */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        return l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
    }
}
