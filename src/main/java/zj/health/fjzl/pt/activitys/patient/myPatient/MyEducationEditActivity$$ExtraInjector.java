/*
 * Reads the extras for MyEducationEditActivity. id, content and title are required, and a missing
 * one throws IllegalStateException naming its key; patient_id is optional. Fields are filled in
 * the order id, patient_id, content, title, so a failure on content leaves id and patient_id
 * already set.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationEditActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyEducationEditActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (Long) value;
    value = finder.getExtra(source, "patient_id");
    // Assigned only when present; otherwise the field keeps its prior value, which is 0 on a new
    // instance.
    if (value != null) {
      target.patient_id = (Long) value;
    }
    value = finder.getExtra(source, "content");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'content' for field 'content' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content = (String) value;
    value = finder.getExtra(source, "title");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (String) value;
  }
}
