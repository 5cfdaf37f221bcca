/*
 * Saves and restores the add-user activity's id, position and select_flag through a Bundle, so the
 * group being edited and the state of the select-all toggle survive re-creation of the activity.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.os.Bundle;

final class GroupListAddUserActivity$$Icicle
{
    /**
     * Every key carries this class-qualified prefix, so these three entries cannot collide with
     * other keys stored in the same Bundle.
     */
    private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity$$Icicle.";

    private GroupListAddUserActivity$$Icicle() {}

    public static void saveInstanceState(final zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
        outState.putInt(BASE_KEY + "position", target.position);
        outState.putInt(BASE_KEY + "select_flag", target.select_flag);
    }

    public static void restoreInstanceState(final zj.health.fjzl.pt.activitys.contact.group.GroupListAddUserActivity target, Bundle savedInstanceState) {
        // A null Bundle, as on a first launch, leaves the fields holding their injected or initial
        // values. Any key missing from a non-null Bundle restores as 0.
        if (savedInstanceState == null) { return; }
        target.id = savedInstanceState.getLong(BASE_KEY + "id");
        target.position = savedInstanceState.getInt(BASE_KEY + "position");
        target.select_flag = savedInstanceState.getInt(BASE_KEY + "select_flag");
    }
}
