/*
 * Stores OperationListActivity's patient_id in a Bundle under a class-prefixed key and reads it
 * back; restore does nothing when the Bundle is null and yields 0 if the key is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationListActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.OperationListActivity$$Icicle.";

    private OperationListActivity$$Icicle() {
    }

    public static void saveInstanceState(OperationListActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "patient_id", target.patient_id);
    }

    public static void restoreInstanceState(OperationListActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        target.patient_id = savedInstanceState.getLong(BASE_KEY + "patient_id");
    }
}
