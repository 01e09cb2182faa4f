/*
 * Checks the day-boundary helpers of TimeUtils at the last millisecond of a year, where the next
 * day falls in a new year.
 */
package cc.weldedex.common.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class TimeUtilsTest {

    private static Date day(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTime();
    }

    @Test
    void daysBeginAtMidnightAndRollOverTheYear() {
        Calendar c = new GregorianCalendar(2026, Calendar.DECEMBER, 31, 23, 59, 59);
        c.set(Calendar.MILLISECOND, 999);
        Date date = c.getTime();

        // Each result is a midnight. Three days after the year's last day is the third of January,
        // and minus three stays within December.
        assertEquals(day(2026, Calendar.DECEMBER, 31), TimeUtils.getDateBegin(date));
        assertEquals(day(2027, Calendar.JANUARY, 1), TimeUtils.getNextDateBegin(date));
        assertEquals(day(2026, Calendar.DECEMBER, 30), TimeUtils.getBeforeDateBegin(date));
        assertEquals(day(2027, Calendar.JANUARY, 3), TimeUtils.afterOfDay(date, 3));
        assertEquals(day(2026, Calendar.DECEMBER, 28), TimeUtils.afterOfDay(date, -3));
    }
}
