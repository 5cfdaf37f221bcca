/*
 * Keeps per-user sync flags and timestamps in one private SharedPreferences file. Each key is the
 * current user name plus a suffix, so different users on the device keep separate values. The name
 * is cached in a static field and loaded lazily from the same file by initName, which getS runs
 * before every access.
 */
package zj.health.fjzl.pt;

import android.content.Context;
import android.content.SharedPreferences;

public class UserUtils {
	public static final String FILE_NAME = "user_sync_config";
	public static final String USER_NAME = "user_name";
	public static final String PRE_CONTACT = "_contact";
	public static final String PRE_CONTACT_TIME = "_contact_time";
	public static final String NEWS = "_news";
	private static String userName;

	private UserUtils() {
		throw new UnsupportedOperationException();
	}

	private static SharedPreferences getS() {
		initName();
		return AppContext.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	private static void initName() {
		if (userName == null) {
			userName = AppContext.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(USER_NAME, null);
		}
	}

	public static String getUserName() {
		initName();
		return userName;
	}

	public static void setUserName(String userName) {
		UserUtils.userName = userName;
		getS().edit().putString(USER_NAME, userName).commit();
	}

	public static boolean isEmptyContact() {
		// getS() is evaluated before the argument, so userName is loaded before the key is built;
		// with no stored name, the key begins with "null".
		return getS().getBoolean(userName + PRE_CONTACT, true);
	}

	public static void setContact(boolean isEmpty) {
		getS().edit().putBoolean(userName + PRE_CONTACT, isEmpty).commit();
	}

	public static long contactUpdateTime() {
		return updateTime(PRE_CONTACT_TIME);
	}

	public static void setContactUpdateTime(long time) {
		if (time == 0) return;
		setUpdateTime(PRE_CONTACT_TIME, time);
	}

	public static long newsUpdateTime() {
		return updateTime(NEWS);
	}

	public static void setNewsUpdateTime(long time) {
		setUpdateTime(NEWS, time);
	}

	/**
	 * Returns 0 when no time has been stored for this user and target.
	 */
	public static long updateTime(String target) {
		return getS().getLong(userName + target, 0);
	}

	public static void setUpdateTime(String target, long time) {
		// A time of 0 is ignored, so 0 keeps meaning "never updated" and cannot overwrite a stored
		// time.
		if (time == 0) return;
		getS().edit().putLong(userName + target, time).commit();
	}
}
