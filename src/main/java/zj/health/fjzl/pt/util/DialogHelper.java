/*
 * Builds dialogs but never shows them, so each caller must call show on the returned Dialog. The
 * loading dialogs wrap LoadingDialog with a message resource. The confirm dialogs share a title
 * and pair a cancel button with an action button.
 */
package zj.health.fjzl.pt.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.widget.LoadingDialog;

public final class DialogHelper {

	private DialogHelper() {
	}

	public static Dialog loadingDialog(Context context) {
		// Falls back to the default loading text resource.
		return loadingDialog(context, R.string.dialog_loading_text);
	}

	public static Dialog loadingDialog(Context context, int resId) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setResId(resId);
		return dialog;
	}

	public static Dialog closeTalk(Context context,
			OnClickListener listener) {
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(R.string.dialog_title);
		b.setMessage(R.string.dialog_talk_close);
		// A null listener means cancel only dismisses the dialog, and only the OK button reaches
		// the caller's listener.
		b.setNegativeButton(R.string.dialog_cancle, null);
		b.setPositiveButton(R.string.dialog_ok, listener);
		Dialog d = b.create();
		return d;
	}

	public static Dialog deleteNews(Context context,
			OnClickListener listener) {
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(R.string.dialog_title);
		b.setMessage(R.string.dialog_news_delete);
		b.setNegativeButton(R.string.dialog_cancle, null);
		b.setPositiveButton(R.string.dialog_ok, listener);
		Dialog d = b.create();
		return d;
	}

	public static Dialog closeAndDeleteNews(Context context,
			OnClickListener listener) {
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(R.string.dialog_title);
		b.setMessage(R.string.dialog_news_close_and_delete);
		b.setNegativeButton(R.string.dialog_cancle, null);
		b.setPositiveButton(R.string.dialog_ok, listener);
		Dialog d = b.create();
		return d;
	}

	public static Dialog alert(Context context, String msg,
			OnClickListener listener) {
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(R.string.dialog_title);
		b.setMessage(msg);
		// The same listener serves both buttons, so it has to tell them apart by the which
		// argument it receives, BUTTON_NEGATIVE or BUTTON_POSITIVE.
		b.setNegativeButton(R.string.dialog_cancle, listener);
		b.setPositiveButton(R.string.dialog_ok, listener);
		Dialog d = b.create();
		return d;
	}

	public static Dialog myPatient(Context context, String msg,
			OnClickListener listener) {
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(R.string.dialog_title);
		b.setMessage(msg);
		b.setNegativeButton(R.string.dialog_cancle, listener);
		// The positive button uses the dialog_out label instead of OK, and again shares its
		// listener with cancel.
		b.setPositiveButton(R.string.dialog_out, listener);
		Dialog d = b.create();
		return d;
	}

	public static Dialog education(Context context,
			OnClickListener listener) {
		// No message is set, and the listener must branch on which: negative means delete and
		// positive means edit.
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle(R.string.dialog_title);
		b.setNegativeButton(R.string.delete, listener);
		b.setPositiveButton(R.string.edit, listener);
		Dialog d = b.create();
		return d;
	}
}
