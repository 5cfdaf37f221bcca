/*
 * Formats and parses dates using shared SimpleDateFormat instances. SimpleDateFormat is not
 * synchronized, so these instances must not be used from several threads at once.
 */
package zj.health.fjzl.pt.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期转换工具
 * 
 */

public final class DateUtils {

	/**
	 * Patterns use the default locale, except sdf3, which uses the China locale.
	 */
	public static final SimpleDateFormat ymd = new SimpleDateFormat(
			"yyyy-MM-dd", Locale.getDefault());
	public static final SimpleDateFormat ymdms = new SimpleDateFormat(
			"yyyy-MM-dd mm:ss", Locale.getDefault());
	public static final SimpleDateFormat ymdhms = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	public static final SimpleDateFormat sdf3 = new SimpleDateFormat(
			"yyyy-MM-dd", Locale.CHINA);

	private DateUtils() {
	}

	public static String getTodayString() {
		return sdf3.format(new Date());
	}

	public static String date2String(Date d, SimpleDateFormat sdf) {
		return sdf.format(d);
	}

	public static String yearMonthDay(Date d) {
		return date2String(d, ymd);
	}

	/**
	 * Returns null when the text does not match yyyy-MM-dd; the parse error is only printed.
	 */
	public static Date yearMonthDay(String text) {
		Date date = null;
		try {
			date = ymd.parse(text);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String getNow() {

		return ymdms.format(new Date());
	}

	public static String getTimeNow() {
		return ymdhms.format(new Date());
	}

	/**
	 * 将时间换成时间字符串
	 * 
	 * @param time
	 * @return
	 */
	public static String getDateToString(long time) {
		// The value is milliseconds since the epoch and is formatted in the default time zone.
		Date d = new Date(time);
		return ymdhms.format(d);
	}

}
