/*
 * Turns epoch milliseconds into a ktor GMTDate by reading each field from a Calendar fixed to GMT;
 * a null time keeps the calendar's current time.
 */
package unnamed;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class GmtDateFactory {
	public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

	public static final GMTDate toGmtDate(Long time) {
		Calendar calendar = Calendar.getInstance(GMT, Locale.ROOT);
		if (time != null) {
			calendar.setTimeInMillis(time.longValue());
		}
		// DST offset plus zone offset, both zero for GMT.
		int offset = calendar.get(16) + calendar.get(15);
		int second = calendar.get(13);
		int minute = calendar.get(12);
		int hour = calendar.get(11);
		// Calendar counts Sunday as 1 and Monday as 2, so adding THURSDAY (5) mod 7 maps Monday to
		// 0 and Sunday to 6, matching Monday-first WeekDay order.
		WeekDay weekDay = WeekDay.values()[(calendar.get(7) + Calendar.THURSDAY) % 7];
		int dayOfMonth = calendar.get(5);
		int dayOfYear = calendar.get(6);
		Month month = Month.values()[calendar.get(2)];
		int year = calendar.get(1);
		long timeInMillis = calendar.getTimeInMillis() + offset;
		return new GMTDate(second, minute, hour, weekDay, dayOfMonth, dayOfYear, month, year, timeInMillis);
	}
}
