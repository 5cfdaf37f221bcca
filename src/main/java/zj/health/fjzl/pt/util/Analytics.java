/*
 * Wraps the Umeng MobclickAgent page and session calls so that screens report when they are shown
 * and hidden. Each start call opens a page named after the class and resumes the session, and the
 * matching end call must follow with the same page name. Any exception from the agent is printed
 * and swallowed, so analytics can never crash the caller.
 */
package zj.health.fjzl.pt.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import zj.health.fjzl.pt.AppConfig;

/**
 * pv/pu analytics
 * 
 */
public final class Analytics {

	private static final String TAG = "Analytics";

	// Activity
	public static void onStartSession(Context context) {
		if (AppConfig.DEBUG) {
			Log.d(TAG, context.getClass().getName());
		}
		try {
			// The page name is the runtime class name, so onEndSession on the same object yields
			// the identical name and closes this page.
			MobclickAgent.onPageStart(context.getClass().getName());
			MobclickAgent.onResume(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Activity
	public static void onEndSession(Context context) {
		try {
			MobclickAgent.onPageEnd(context.getClass().getName());
			MobclickAgent.onPause(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Fragment
	public static void onStartSession(Fragment frament, Context activity) {
		if (AppConfig.DEBUG) {
			Log.d(TAG, frament.getClass().getName());
		}
		try {
			// The page is named after the fragment but the session is tied to the host activity.
			MobclickAgent.onPageStart(frament.getClass().getName());
			MobclickAgent.onResume(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Fragment
	public static void onEndSession(Fragment frament, Context activity) {
		try {
			MobclickAgent.onPageEnd(frament.getClass().getName());
			MobclickAgent.onPause(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
