/*
 * Stand-in for the push library's com.ucmed.push.PushInit. The push service is a remote server
 * that cannot be had here: init registers nothing remote, and getRealDriver returns a device id
 * that stays the same for this installation (a UUID kept in SharedPreferences).
 */
package com.ucmed.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushInit {
    private static final String PREFS = "ucmed_push";
    private static final String KEY_DEVICE = "device_id";

    private PushInit() {
    }

    /** Makes sure the device id exists; no push connection is opened. */
    public static void init(Context context) {
        getRealDriver(context);
    }

    public static synchronized String getRealDriver(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE, id).apply();
        }
        return id;
    }
}
