/*
 * Builds a WeekDayBean from a first and a last day, giving each as a display date and as
 * yyyy-MM-dd. One method covers the current Monday-to-Sunday week, and the other covers a whole
 * month.
 */
package common.app.core.module.util;

import java.util.Calendar;

import main.java.com.vest.mvc.bean.WeekDayBean;

public class WeekUtils {

    /**
     * This week, Monday to Sunday.
     */
    public static WeekDayBean getCurrentWeek() {
        Calendar first = Calendar.getInstance();
        // Set before the day of the week, so a Sunday resolves to the Monday before it, not the
        // one after.
        first.setFirstDayOfWeek(Calendar.MONDAY);
        first.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Calendar last = (Calendar) first.clone();
        // The clone keeps the first day, so adding 6 lands on the Sunday.
        last.add(Calendar.DAY_OF_MONTH, 6);
        return toBean(first, last);
    }

    /**
     * The given month (1-12), its first day to its last.
     */
    public static WeekDayBean getWeek(int year, int month) {
        Calendar first = Calendar.getInstance();
        // Clears the time fields so that only the date counts.
        first.clear();
        // Calendar months start at 0, hence month - 1.
        first.set(year, month - 1, 1);
        Calendar last = (Calendar) first.clone();
        // Gives 28 to 31; February of a leap year gives 29.
        last.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
        return toBean(first, last);
    }

    private static WeekDayBean toBean(Calendar first, Calendar last) {
        WeekDayBean bean = new WeekDayBean();
        bean.setFirstDayWeek(DateUtils.format(first.getTimeInMillis(), "MM月dd号"));
        bean.setLastDayWeek(DateUtils.format(last.getTimeInMillis(), "MM月dd号"));
        bean.setFirstDayWeekStandard(DateUtils.format(first.getTimeInMillis(), "yyyy-MM-dd"));
        bean.setLastDayWeekStandard(DateUtils.format(last.getTimeInMillis(), "yyyy-MM-dd"));
        return bean;
    }
}
