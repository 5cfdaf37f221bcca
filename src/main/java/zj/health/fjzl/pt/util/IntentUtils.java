package zj.health.fjzl.pt.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

	/**
	 * Android startActivity
	 * 
	 * @param context
	 * @param clazz
	 */
	public static void startActivity(Context context, Class<?> clazz) {
		ActivityUtils.startActivity(context, clazz, null);
	}

	/**
	 * Android startActivity for Intent Action Listener
	 * 
	 * @param context
	 *            Context
	 * @param clazz
	 *            Class<?>
	 * @param intentPutListener
	 *            OnIntentPutListener
	 */
	public static void startActivity(Context context, Class<?> clazz,
			OnIntentPutListener intentPutListener) {
		Context applicaion = context;
		Intent intent = new Intent(applicaion, clazz);
		// If clazz is already in the task, activities above it are finished and that instance gets
		// onNewIntent instead of being recreated.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Extras are added before the start so the target activity sees them.
		if (intentPutListener != null) {
			intentPutListener.put(intent);
		}
		// No NEW_TASK flag is set, so context should be an Activity.
		applicaion.startActivity(intent);
	}

	/**
	 * 开始新的Activity时，Intent附加数据监听
	 * 
	 */
	public static interface OnIntentPutListener {
		/**
		 * 数据保存接口
		 * 
		 * @param intent
		 */
		public void put(Intent intent);
	}
}
