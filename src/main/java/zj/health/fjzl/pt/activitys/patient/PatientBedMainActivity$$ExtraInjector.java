/*
 * Copies the two required extras, room_name and ward, from a source object into a
 * PatientBedMainActivity. Each value is cast to its field's type, and an IllegalStateException is
 * thrown as soon as either one is missing.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientBedMainActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "room_name");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'room_name' for field 'room_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.room_name = (String) (view);
    view = finder.getExtra(source, "ward");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is to Long, so a ward extra stored as any other type fails here with
    // ClassCastException.
    target.ward = (Long) (view);
  }
}
