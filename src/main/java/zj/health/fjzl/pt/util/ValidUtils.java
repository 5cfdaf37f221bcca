package zj.health.fjzl.pt.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验. Text is checked as typed, untrimmed; null is never valid.
 */
public final class ValidUtils {

	/**
	 * 手机号码: 11 digits, 1 then 3-9.
	 */
	private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

	/**
	 * 密码: 6 to 16 characters, no spaces.
	 */
	private static final Pattern PASS = Pattern.compile("\\S{6,16}");

	private static final Pattern EMAIL = Pattern
			.compile("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

	private ValidUtils() {
	}

	public static boolean isValidPhoneNumber(String text) {
		return text != null && PHONE.matcher(text).matches();
	}

	public static boolean isValidPass(String text) {
		return text != null && PASS.matcher(text).matches();
	}

	public static boolean isValidEmail(String text) {
		return text != null && EMAIL.matcher(text).matches();
	}
}
