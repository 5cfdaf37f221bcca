/*
 * Shows toasts through the application context and does nothing at all when the context is null.
 */
package zj.health.fjzl.pt.util;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
	
	public static void show(Context context,String text) {
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void show(Context context,int resId) {
		if (context != null) {
			// The resource is resolved before delegating to show, which repeats the null check.
			show(context, context.getApplicationContext().getString(resId), Toast.LENGTH_SHORT);
		}
	}
	
	public static void showLong(Context context,String text){
		show(context, text,Toast.LENGTH_LONG);
	}
	
	public static void showLong(Context context,int resId){
		if (context != null) {
			show(context,context.getApplicationContext().getString(resId),Toast.LENGTH_LONG);
		}
	}

	public static void show(Context context,String text,int time){
		if (context != null) {
			// The application context keeps the toast from holding a reference to an activity.
			Toast.makeText(context.getApplicationContext(), text, time).show();
		}
	}
}
