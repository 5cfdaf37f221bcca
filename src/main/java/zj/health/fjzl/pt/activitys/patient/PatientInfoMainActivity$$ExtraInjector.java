/*
 * Copies the "model" and "flag" extras from source through Dart's finder into the activity's
 * fields, in that order. If an extra is missing, it throws IllegalStateException before assigning
 * anything after it. A non-null "flag" is cast to Integer and then unboxed into the int field.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;

public class PatientInfoMainActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, PatientInfoMainActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "model");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'model' for field 'model' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.model = (PatientBedModel) object;
        object = finder.getExtra(source, "flag");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.flag = (java.lang.Integer) object;
    }

}
