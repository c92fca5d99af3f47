/*
 * Holder for a range's first and last day, each kept twice: once as a display text and once as a
 * standard date text. Nothing ties the pairs together, so a caller setting one form must set its
 * counterpart too, or the two can disagree.
 */
package main.java.com.vest.mvc.bean;

/**
 * A range of days: "MM月dd号" texts and their "yyyy-MM-dd" forms.
 */
public class WeekDayBean {
    public String firstDayWeek;
    public String lastDayWeek;
    public String firstDayWeekStandard;
    public String lastDayWeekStandard;

    public String getFirstDayWeek() {
        return firstDayWeek;
    }

    public void setFirstDayWeek(String firstDayWeek) {
        this.firstDayWeek = firstDayWeek;
    }

    public String getLastDayWeek() {
        return lastDayWeek;
    }

    public void setLastDayWeek(String lastDayWeek) {
        this.lastDayWeek = lastDayWeek;
    }

    public String getFirstDayWeekStandard() {
        return firstDayWeekStandard;
    }

    public void setFirstDayWeekStandard(String firstDayWeekStandard) {
        this.firstDayWeekStandard = firstDayWeekStandard;
    }

    public String getLastDayWeekStandard() {
        return lastDayWeekStandard;
    }

    public void setLastDayWeekStandard(String lastDayWeekStandard) {
        this.lastDayWeekStandard = lastDayWeekStandard;
    }
}
