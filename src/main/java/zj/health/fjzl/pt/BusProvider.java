/*
 * Holds a single otto Bus for the whole process: components register while active, and each posted
 * object reaches their @Subscribe methods whose parameter type matches it.
 */
package zj.health.fjzl.pt;

import com.squareup.otto.Bus;

/**
 * 描述:全局唯一的事件总线(otto)。事件在主线程上投递。
 */
public final class BusProvider {

	private static final Bus BUS = new Bus();

	private BusProvider() {
		// Throwing also stops an instance being made by reflection.
		throw new UnsupportedOperationException("unsupport constructor");
	}

	public static Bus getInstance() {
		return BUS;
	}

	public static void register(Object object) {
		BUS.register(object);
	}

	public static void unregister(Object object) {
		BUS.unregister(object);
	}

	/**
	 * same of {@link #register(Object)}
	 */
	public static void r(Object object) {
		register(object);
	}

	/**
	 * same of {@link #unregister(Object)}
	 */
	public static void u(Object object) {
		unregister(object);
	}

	/**
	 * 投递事件
	 */
	public static void p(Object event) {
		BUS.post(event);
	}

	/**
	 * 投递电话号码，由当前页面的 {@code @Subscribe call(String)} 拨打
	 */
	public static void call(String phone) {
		// Otto dispatches by type, so every registered subscriber taking a String gets this
		// number.
		BUS.post(phone);
	}
}
