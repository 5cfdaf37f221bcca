/*
 * Copies the required launch extras "type" and "content_id" into an
 * OperationAppiontmentDetailActivity, throwing IllegalStateException when either is missing. The
 * content_id value is cast to Long and unboxed into the activity's long field.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationAppiontmentDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OperationAppiontmentDetailActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "type");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (String) temp;
    temp = finder.getExtra(source, "content_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'content_id' for field 'content_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content_id = (Long) temp;
  }
}
