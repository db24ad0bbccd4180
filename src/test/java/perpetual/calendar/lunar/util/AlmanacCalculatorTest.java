/*
 * Checks AlmanacCalculator and LunarCalendarUtil on fixed dates: festival names from both
 * calendars and the solar terms, the lunar date around the lunar new year and in a leap month, and
 * the static festivalDates list. These run as plain JUnit tests, with no Robolectric runner.
 */
package perpetual.calendar.lunar.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AlmanacCalculatorTest {

    private final AlmanacCalculator almanac = new AlmanacCalculator();

    @Test
    public void festivalsComeFromBothCalendarsAndTheSolarTerms() {
        // Two festivals on one day come back joined by a space, and a day with none gives an empty
        // string.
        assertEquals("国庆节 中秋节", almanac.getFestival(2020, 10, 1));
        assertEquals("除夕", almanac.getFestival(2024, 2, 9));
        assertEquals("除夕", almanac.getFestival(2025, 1, 28));
        assertEquals("清明", almanac.getFestival(2024, 4, 4));
        assertEquals("冬至", almanac.getFestival(2023, 12, 22));
        assertEquals("", almanac.getFestival(2024, 3, 13));
    }

    @Test
    public void daysBeforeTheLunarNewYearBelongToTheYearBefore() {
        // 2024-02-09 comes before the lunar new year on 2024-02-10, so its year fields are still
        // 2023's. The fields are the full date, month, zodiac, year, cyclic year and day.
        assertArrayEquals(new String[]{"腊月三十", "腊月", "兔", "2023", "癸卯", "三十"}, almanac.getLunarInfo(2024, 2, 9));
        assertArrayEquals(new String[]{"正月初一", "正月", "蛇", "2025", "乙巳", "初一"}, almanac.getLunarInfo(2025, 1, 29));
        assertEquals("农历闰六月初一", LunarCalendarUtil.getLunarDate(2025, 7, 25));
        assertEquals("农历七月初一", LunarCalendarUtil.getLunarDate(2025, 8, 23));
    }

    @Test
    public void festivalDatesHoldEachYearsFestivalsInTheMonthViewsForm() {
        List<String> dates = Arrays.asList(AlmanacCalculator.festivalDates);
        // Entries are year.month.day with no zero padding. 2024.4.4, a solar term that getFestival
        // reports, is not in the list.
        assertTrue(dates.contains("2024.2.10"));
        assertTrue(dates.contains("2024.2.9"));
        assertTrue(dates.contains("2023.6.22"));
        assertTrue(dates.contains("2100.10.1"));
        assertFalse(dates.contains("2024.4.4"));
    }
}
