/*
 * Converts calendar fields to epoch milliseconds in the default time zone. The month is 1-based,
 * hence month - 1, and milliseconds are zeroed.
 */
package time;

import java.util.Calendar;
import java.util.GregorianCalendar;

public abstract class DateUtils {

  public static final long toMillis(int year, int month, int day, int hour, int minute, int second) {
    Calendar calendar = new GregorianCalendar();
    calendar.set(Calendar.MILLISECOND, 0);
    calendar.set(year, month - 1, day, hour, minute, second);
    return calendar.getTime().getTime();
  }
}
