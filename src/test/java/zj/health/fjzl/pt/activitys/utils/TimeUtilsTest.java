/*
 * Pins getTimeAgo(time, now) at each unit's edges: 刚刚 below one minute, including times after now,
 * then whole minutes, hours and days, and the plain date from thirty days on.
 */
package zj.health.fjzl.pt.activitys.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/**
 * The "time ago" texts of the system messages, at each unit's boundary.
 */
public class TimeUtilsTest {

	private static final long SECOND = 1000L;
	private static final long MINUTE = 60 * SECOND;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	@Test
	public void eachUnitStartsAtItsBoundaryAndCountsWholeUnits() {
		long now = 1500000000000L;

		// A time five seconds after now still reads 刚刚.
		assertEquals("刚刚", TimeUtils.getTimeAgo(now + 5 * SECOND, now));
		assertEquals("刚刚", TimeUtils.getTimeAgo(now, now));
		// One millisecond short of a minute stays 刚刚, and just under an hour reads 59分钟前, so
		// partial units are dropped rather than rounded.
		assertEquals("刚刚", TimeUtils.getTimeAgo(now - MINUTE + 1, now));
		assertEquals("1分钟前", TimeUtils.getTimeAgo(now - MINUTE, now));
		assertEquals("59分钟前", TimeUtils.getTimeAgo(now - HOUR + 1, now));
		assertEquals("1小时前", TimeUtils.getTimeAgo(now - HOUR, now));
		assertEquals("23小时前", TimeUtils.getTimeAgo(now - DAY + 1, now));
		assertEquals("1天前", TimeUtils.getTimeAgo(now - DAY, now));
		assertEquals("29天前", TimeUtils.getTimeAgo(now - 30 * DAY + 1, now));
	}

	@Test
	public void fromThirtyDaysOnTheDateIsShown() {
		Calendar noon = Calendar.getInstance();
		// clear() zeroes the seconds and milliseconds that getInstance would carry from the
		// current time.
		noon.clear();
		noon.set(2015, Calendar.MARCH, 10, 12, 0);
		long time = noon.getTimeInMillis();

		// Exactly 30 days is the first gap that shows a date, and the date shown is that of time,
		// not of now.
		assertEquals("2015-03-10", TimeUtils.getTimeAgo(time, time + 30 * DAY));
		assertEquals("2015-03-10", TimeUtils.getTimeAgo(time, time + 400 * DAY));
	}
}
