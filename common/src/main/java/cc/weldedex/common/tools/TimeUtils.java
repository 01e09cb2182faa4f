/*
 * Date helpers that return midnight, in the JVM default time zone, of a given day or of a day a
 * given number of days away. Each of them calls clearTime first, so day shifts always start from
 * midnight.
 */
package cc.weldedex.common.tools;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    private static Calendar clearTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        // HOUR_OF_DAY uses the 24-hour clock, so 15:30 goes to 00:00; clearing only HOUR would
        // leave 12:00.
        c.set(Calendar.HOUR_OF_DAY, 0);
        return c;
    }

    public static Date getDateBegin(Date date) {
        return clearTime(date).getTime();
    }

    public static Date getNextDateBegin(Date date) {
        Calendar c = clearTime(date);
        // Adding to DAY_OF_YEAR carries across month and year ends, e.g. 31 December gives 1
        // January of the next year.
        c.add(Calendar.DAY_OF_YEAR, 1);
        return c.getTime();
    }

    public static Date getBeforeDateBegin(Date date) {
        Calendar c = clearTime(date);
        c.add(Calendar.DAY_OF_YEAR, -1);
        return c.getTime();
    }

    /**
     * A negative offset goes back in time, and 0 gives the same result as getDateBegin.
     */
    public static Date afterOfDay(Date date, int offsetOfDay) {
        Calendar c = clearTime(date);
        c.add(Calendar.DAY_OF_YEAR, offsetOfDay);
        return c.getTime();
    }
}
