/*
 * Copies the required "patient_id" entry from the source into an OperationListFragment through a
 * Dart.Finder and throws IllegalStateException when it is missing; newInstance stores the value
 * under exactly this key.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationListFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, OperationListFragment target, Object source) {
        Object value = null;
        value = finder.getExtra(source, "patient_id");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.patient_id = (Long) value;
    }
}
