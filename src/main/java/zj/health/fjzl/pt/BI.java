package zj.health.fjzl.pt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * 描述:实例状态的保存与恢复 <pre>
 * 		if (savedInstanceState != null) {
 * 			Bundles.restoreInstanceState(activity, savedInstanceState);
 * 		} else {
 * 			Dart.inject(activity);
 *       }
 * </pre> <pre>
 * 	 	Bundles.saveInstanceState(activity, outState)
 * </pre>
 */
public final class BI {

	private BI() {
		throw new UnsupportedOperationException("unsupport constructor");
	}

	/**
	 * restore the Activity instance state, or if bundle is null
	 * inject with Dart.
	 * 
	 * @param target
	 *            the Activity target
	 * @param savedInstanceState
	 *            the Activity onCreate bundle
	 */
	public static void restoreInstanceState(Activity target, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(target, savedInstanceState);
		} else {
			Dart.inject(target);
		}
	}

	/**
	 * restore the Fragment instance state, or if bundle is null
	 * and target.getArguments != null inject with Dart.<br />
	 * NOTE api level = 11
	 * 
	 * @param target
	 *            the Fragment target
	 * @param savedInstanceState
	 *            the Fragment bundle
	 */
	@SuppressLint("NewApi")
	public static <T extends Fragment> void restoreInstanceState(T target, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(target, savedInstanceState);
		} else if (target.getArguments() != null) {
			Dart.inject(target);
		}
	}

	/**
	 * same of {@link #restoreInstanceState}, use
	 * android.support.v4.app.Fragment
	 * 
	 * @param target
	 *            the android.support.v4.app.Fragment target
	 * @param savedInstanceState
	 *            the android.support.v4.app.Fragment bundle
	 */
	public static <T extends android.support.v4.app.Fragment> void restoreInstanceState(T target, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(target, savedInstanceState);
		} else if (target.getArguments() != null) {
			Dart.inject(target, target.getArguments());
		}
	}

	/**
	 * save the Activity instance state
	 * 
	 * @param target
	 *            the Activity target
	 * @param outState
	 *            the Activity onSaveBundle
	 */
	public static void saveInstanceState(Activity target, Bundle outState) {
		Bundles.saveInstanceState(target, outState);
	}

	/**
	 * save the Fragment instance state<br />
	 * NOTE api level = 11
	 * 
	 * @param target
	 *            the Fragment target
	 * @param outState
	 *            the Fragment onSaveBundle
	 */
	@SuppressLint("NewApi")
	public static <T extends Fragment> void saveInstanceState(T target, Bundle outState) {
		Bundles.saveInstanceState(target, outState);
	}

	/**
	 * save android.support.v4.app.Fragment instance state
	 * 
	 * @param target
	 *            the android.support.v4.app.Fragment target
	 * @param outState
	 *            the android.support.v4.app.Fragment onSaveBundle
	 */
	public static <T extends android.support.v4.app.Fragment> void saveInstanceState(T target, Bundle outState) {
		Bundles.saveInstanceState(target, outState);
	}

}
