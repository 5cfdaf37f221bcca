/*
 * Saves the task's type string into a Bundle and reads it back under BASE_KEY plus "type", so the
 * value that parse stamps on uploaded file models survives a state restore.
 */
package zj.health.fjzl.pt.activitys.patient.task;

final class PatientMainFileAddTask$$Icicle {
  private PatientMainFileAddTask$$Icicle() { }

  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.task.PatientMainFileAddTask$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.task.PatientMainFileAddTask target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.task.PatientMainFileAddTask target, android.os.Bundle savedInstanceState) {
    // A null bundle leaves target.type as it was rather than clearing it.
    if (savedInstanceState == null) return;
    target.type = savedInstanceState.getString(BASE_KEY + "type");
  }
}
