/*
 * Reads the required "ward" extra from source into the fragment's ward field. A missing extra
 * throws IllegalStateException, and a value that is not a Long fails the cast.
 */
package zj.health.fjzl.pt.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedListFragment$$ExtraInjector {
	public static void inject(Dart.Finder finder, final PatientBedListFragment target, Object source) {
	  	Object object;
		object = finder.getExtra(source, "ward");
	    if (object == null) {
	      throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
	    }
	    target.ward = (java.lang.Long) object;
	}
}
