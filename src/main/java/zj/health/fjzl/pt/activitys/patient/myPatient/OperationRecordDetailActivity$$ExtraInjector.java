/*
 * Copies the three required launch extras "type", "content_id" and "check_name" from the source
 * into the matching fields of OperationRecordDetailActivity, and stops with IllegalStateException
 * when any of them is absent.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationRecordDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OperationRecordDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is unchecked at compile time, so a non-String value stored under "type" raises
    // ClassCastException here.
    target.type = (java.lang.String) object;
    object = finder.getExtra(source, "content_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is cast to Long and then unboxed into the long field, so the extra has to be
    // stored as a Long.
    target.content_id = (java.lang.Long) object;
    object = finder.getExtra(source, "check_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'check_name' for field 'check_name_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The key "check_name" fills check_name_s because the name check_name is already taken by the
    // TextView field.
    target.check_name_s = (java.lang.String) object;
  }
}
