/*
 * Listens for the push library's message broadcast, parses its push_message extra as JSON into a
 * PushReceiverMessage, and passes it to NotificationHelper.show. When PushConstants.DEBUG is on,
 * other actions are only logged.
 */
package zj.health.fjzl.pt.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ucmed.push.PushConstants;
import com.ucmed.push.utils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends BroadcastReceiver {

	private static final String TAG = "PushMessageReceiver";
	private static final boolean DEBUG = PushConstants.DEBUG;

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		if ("com.ucmed.push.action.MESSAGE_RECVIER".equals(action)) {
			String message = intent.getStringExtra("push_message");
			// A missing extra ends handling before any parsing.
			if (message == null) {
				if (DEBUG)
					L.d(TAG, "receiver message is null");
				return;
			} else {
				if (DEBUG)
					L.fi(TAG, "receiver message : %s", message);
			}
			// Malformed JSON only prints a stack trace, and that message is dropped without a
			// notification.
			try {
                JSONObject obj = new JSONObject(message);
                PushReceiverMessage m = new PushReceiverMessage(obj);
                NotificationHelper.show(context, m);
            } catch (JSONException e) {
                e.printStackTrace();
            }

			if (DEBUG) {
				L.i(TAG, "msg: " + message.toString());
			}
		} else {
			// 其他Action反馈
			if (DEBUG)
				L.d(TAG, "push message action: " + action);
		}
	}

}
