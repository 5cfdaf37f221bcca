/*
 * Hooks for a request target: RequestCallBackAdapter calls show before and dismiss after each
 * request.
 */
package zj.health.fjzl.pt;

import android.os.Message;

public interface OnLoadingDialogListener<E> {
	void dismiss(Message msg);
	void show();
	int getLoadingText();
	void onLoadFinish(E t);
}
