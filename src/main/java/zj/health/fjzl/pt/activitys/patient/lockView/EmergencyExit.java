package zj.health.fjzl.pt.activitys.patient.lockView;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Used when the locking screen runs out of memory: the stored pattern settings (grid length,
 * node counts, highlight, feedback) are dropped so the next start uses the defaults, and
 * "exited_hard" records that the screen bailed out.
 */
public class EmergencyExit {

    public static void clearAndBail(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .clear()
                .putBoolean("exited_hard", true)
                .commit();
    }
}
