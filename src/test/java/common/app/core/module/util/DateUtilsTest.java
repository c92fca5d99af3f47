package common.app.core.module.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import main.java.com.vest.mvc.bean.WeekDayBean;

import org.junit.Test;

/** Date texts and ranges the bill and budget screens query with, and money rounding. */
public class DateUtilsTest {

    private static long millis(String date) {
        return Long.parseLong(DateUtils.toTimestamp(date, "yyyy-MM-dd"));
    }

    @Test
    public void dateTextsTurnIntoTimestampsAndBack() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, 9);
        assertEquals(String.valueOf(calendar.getTimeInMillis()), DateUtils.toTimestamp("2026年03月09号", "yyyy年MM月dd号"));
        assertEquals("2026年03月", DateUtils.format(calendar.getTimeInMillis(), "yyyy年MM月"));
        assertNull(DateUtils.toTimestamp("03月09号", "yyyy年MM月dd号"));
    }

    @Test
    public void currentWeekRunsMondayToSundayAroundToday() {
        WeekDayBean week = WeekUtils.getCurrentWeek();
        long first = millis(week.getFirstDayWeekStandard());
        long last = millis(week.getLastDayWeekStandard());
        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(first);

        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        assertEquals(6, Math.round((last - first) / 86400000.0));
        assertTrue(first <= System.currentTimeMillis() && System.currentTimeMillis() < last + 86400000L);
        assertEquals(DateUtils.format(first, "MM月dd号"), week.getFirstDayWeek());
        assertEquals(DateUtils.format(last, "MM月dd号"), week.getLastDayWeek());
    }

    @Test
    public void pickedMonthRunsFromItsFirstToItsLastDay() {
        WeekDayBean february = WeekUtils.getWeek(2024, 2);
        assertEquals("02月01号", february.getFirstDayWeek());
        assertEquals("02月29号", february.getLastDayWeek());
        assertEquals("2024-02-01", february.getFirstDayWeekStandard());
        assertEquals("2024-02-29", february.getLastDayWeekStandard());
        assertEquals("12月31号", WeekUtils.getWeek(2026, 12).getLastDayWeek());
    }

    @Test
    public void moneyRoundsHalfUpToCents() {
        assertEquals(2.68, MoneyUtils.round(2.675), 0);
        assertEquals(1.01, MoneyUtils.round(1.005), 0);
        assertEquals(-0.13, MoneyUtils.round(-0.125), 0);
        assertEquals(380.0, MoneyUtils.round(500 - 120), 0);
    }
}
