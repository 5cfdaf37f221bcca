/*
 * Keeps a GroupListUserActivity's id and position in a Bundle under class-prefixed keys, so the
 * member list can be reloaded for the same group after re-creation.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.os.Bundle;

final class GroupListUserActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.group.GroupListUserActivity$$Icicle.";

    private GroupListUserActivity$$Icicle() {}

    public static void saveInstanceState(final zj.health.fjzl.pt.activitys.contact.group.GroupListUserActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
        outState.putInt(BASE_KEY + "position", target.position);
    }

    public static void restoreInstanceState(final zj.health.fjzl.pt.activitys.contact.group.GroupListUserActivity target, Bundle savedInstanceState) {
        // A null Bundle, as on a first launch, keeps the injected extras. Absent keys read back as
        // 0.
        if (savedInstanceState == null) { return; }
        target.id = savedInstanceState.getLong(BASE_KEY + "id");
        target.position = savedInstanceState.getInt(BASE_KEY + "position");
    }
}
