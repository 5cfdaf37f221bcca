package zj.health.fjzl.pt.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import java.text.DecimalFormat;

/**
 *         数字转换工具类
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * 转化成double，如果无法转化，默认是0.0
	 * 
	 * @param text
	 * @return
	 */

	public static double d(String text) {
		return d(text, 0.0);
	}

	/**
	 * 转化成double，如果无法转化，则根据 第二个参数设置为默认值
	 * 
	 * @param text
	 * @param defaultValue
	 * @return
	 */
	public static double d(String text, double defaultValue) {
		// Null, empty or malformed text leaves the default in place.
		double result = defaultValue;
		try {
			result = Double.parseDouble(text);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 转化成int，如果无法转化 默认是0
	 * 
	 * @param text
	 *            要转化的结果
	 * @return int
	 */
	public static int i(String text) {
		return i(text, 0);
	}

	/**
	 * 转化成int，如果无法转化，则根据 第二个值作为默认值
	 * 
	 * @param text
	 * @param defaultValue
	 * @return
	 */
	public static int i(String text, int defaultValue) {
		int result = defaultValue;
		try {
			// Decimal text such as "3.5" fails parseInt and yields the default.
			result = Integer.parseInt(text);
		} catch (Exception e) {
		}
		return result;
	}

	public static int m(double value) {
		// Scales by one million and truncates toward zero; for example, 30.1234567 becomes
		// 30123456.
		return (int) (value * 1e6);
	}

	/**
	 * #0.00
	 * 
	 * @param number
	 * @return
	 */
	public static String formatD(double number) {
		return df.format(number);
	}

	/**
	 * #0.000
	 * 
	 * @param number
	 * @return
	 */
	public static String formatD3(double number) {
		return df3.format(number);
	}

	/**
	 * "#0.00" keeps at least one integer digit and two decimals; for example, 0.5 gives "0.50".
	 */
	public static final DecimalFormat df = new DecimalFormat("#0.00");
	public static final DecimalFormat df3 = new DecimalFormat("#0.000");

	/**
	 * Gives the same result as d(str).
	 */
	public static double toD(String str) {
		double temp = 0.0d;
		try {
			temp = Double.parseDouble(str);
		} catch (Exception e) {

		}
		return temp;
	}

	/**
	 * 转化成long，如果无法转化 默认是0
	 * 
	 * @param str
	 * @return
	 */
	public static long tL(String str) {
		long temp = 0l;
		try {
			// Text outside the long range or with a decimal point gives 0.
			temp = Long.parseLong(str);
		} catch (Exception e) {
		}

		return temp;
	}

	/**
	 * Opens the dialer with the number filled in.
	 */
	public static void call(Context context, String phone) {
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

	/**
	 * Opens the SMS app to phone, with body as the text when it is not null.
	 */
	public static void sendSms(Context context, String phone, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
		if (body != null)
			intent.putExtra("sms_body", body);
		context.startActivity(intent);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Opens the contacts app to save a new contact with this name and phone. Callers pass the
	 * application context, hence a new task.
	 */
	public static void store(Context context, String name, String phone) {
		Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
		intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
		intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
