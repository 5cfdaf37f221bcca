/*
 * Copies the required "type" and "content_id" extras from a source object into an
 * OperationBedDetailActivity through a Dart.Finder, and throws IllegalStateException naming the
 * key as soon as either one is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationBedDetailActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, OperationBedDetailActivity target, Object source) {
        Object value = null;
        value = finder.getExtra(source, "type");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.type = (java.lang.String) value;
        value = finder.getExtra(source, "content_id");
        if (value == null) {
            throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // The extra is cast to the boxed Long and unboxed into the long field, so it must have
        // been stored as a long value or this cast throws ClassCastException.
        target.content_id = (Long) value;
    }
}
