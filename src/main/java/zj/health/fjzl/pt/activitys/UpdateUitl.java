/*
 * Runs an update check through UpdataManager. It shows an optional loading dialog, sets a parser
 * that copies the version, link, message and update status from the JSON reply into the manager,
 * and sets an exit listener that finishes the activity. HomeActivity calls it with no dialog at
 * startup.
 */
package zj.health.fjzl.pt.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.yaming.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.util.DialogHelper;

public final class UpdateUitl {
	public static void update(final Activity activity, final boolean isShow) {
		UpdataManager manager = UpdataManager.getInstance(activity);
		final Dialog dialog = DialogHelper.loadingDialog(activity, R.string.dialog_loading_update_text);
		if (isShow && !dialog.isShowing()) {
			dialog.show();
		}
		manager.setParseInfoListener(new UpdataManager.ParseInfoListener() {
			@Override public void parse(final UpdataManager updataManager, String response) {
				activity.runOnUiThread(new Runnable() {
					@Override public void run() {
						// Dismissal is posted to the UI thread, so it works whichever thread
						// delivers the response.
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				});

				if (updataManager == null || response == null) return;
				try {
					JSONObject retObj = new JSONObject(response);
					// Only return_code 0 fills the manager; missing return_params fields become
					// empty strings through optString.
					if (retObj.getInt("return_code") == 0) {
						JSONObject paramsObj = retObj.getJSONObject("return_params");
						String currentVersion = paramsObj.optString("edition");
						String downloadUrl = paramsObj.optString("link");
						String describ = paramsObj.optString("content");
						String is_update = paramsObj.optString("is_update");
						updataManager.setCurrentVersion(currentVersion);
						updataManager.setDownloadUrl(downloadUrl);
						updataManager.setMessage(describ);
						updataManager.setUpdateStatus(is_update);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		manager.setOnExitListener(new UpdataManager.OnExitListener() {
			@Override public void exit() {
				activity.finish();
				// Outside HomeActivity, this returns to HomeActivity with the exit flag, whose
				// onNewIntent opens login; in HomeActivity itself, finishing is all that happens.
				if (activity.getClass() != HomeActivity.class) {
					Intent intent = new Intent(activity, HomeActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("exit", true);
					activity.startActivity(intent);
				}
			}
		});
		manager.request(isShow);
	}
}
