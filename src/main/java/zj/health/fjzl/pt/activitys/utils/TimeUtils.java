package zj.health.fjzl.pt.activitys.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示工具
 */
public final class TimeUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    /**
     * How long ago time (milliseconds since the epoch) was: 刚刚 under a minute (and for a time
     * ahead of the clock), then N分钟前, N小时前, N天前 (whole units, rounded down), and from 30 days on
     * the date yyyy-MM-dd.
     */
    public static String getTimeAgo(long time) {
        return getTimeAgo(time, System.currentTimeMillis());
    }

    static String getTimeAgo(long time, long now) {
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
