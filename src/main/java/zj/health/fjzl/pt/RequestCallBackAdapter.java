/*
 * Base request callback that keeps an activity and a target. If the target implements
 * OnLoadingDialogListener, its show runs before the request and its dismiss runs after, with the
 * result message. getSuccess returns 0 and getError returns -1. Subclasses supply the remaining
 * RequestCallback methods.
 */
package zj.health.fjzl.pt;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {
	protected Activity mActivity;
	protected Object mTarget;

	public RequestCallBackAdapter(Activity activity) {
		// The activity also serves as the target, so an activity that implements
		// OnLoadingDialogListener gets the show and dismiss calls.
		this(activity, activity);
	}

	public RequestCallBackAdapter(Object target) {
		// mActivity stays null here, so subclasses built this way must not rely on it.
		mTarget = target;
	}

	public RequestCallBackAdapter(Activity activity, Object target) {
		mActivity = activity;
		mTarget = target;
	}

	/**
	 * Unchecked cast: the caller's expected type decides V, and a mismatch fails where the result
	 * is used.
	 */
	public <V> V getTarget() {
		return (V) mTarget;
	}

	@Override
	public void beforeRequest() {
		// Targets that do not implement the listener get no loading calls; a null target fails the
		// instanceof check and is skipped.
		if (mTarget instanceof OnLoadingDialogListener<?>) {
			((OnLoadingDialogListener<?>) mTarget).show();
		}
	}

	@Override
	public void finishRequest(Message msg) {
		if (mTarget instanceof OnLoadingDialogListener<?>) {
			((OnLoadingDialogListener<?>) mTarget).dismiss(msg);
		}
	}

	@Override
	public int getSuccess() {
		return 0;
	}
	
	@Override
	public int getError() {
		return -1;
	}
}
