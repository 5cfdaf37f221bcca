/*
 * Looks up each view the patient-management screen needs from source, stores it into the
 * activity's fields, and attaches click listeners that call the activity's handler methods; reset
 * clears the stored fields again. Each lookup is null-checked and fails at once with an
 * IllegalStateException naming the field or method. A layout missing one id therefore stops
 * injection at that view: earlier fields are already set and later ones stay unset. The casts
 * assume each id belongs to the declared widget type; any other type raises ClassCastException.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ManagePatientMainActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final ManagePatientMainActivity target, Object source) {
		// One variable is reused for every lookup, so each listener must be attached before the
		// next findById overwrites it.
		View view;
		view = finder.findById(source, R.id.patient);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690081' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.patient = (Button) view;
		// The anonymous listener captures the final target, so a click always calls the handler on
		// the activity that was injected, not on a later instance.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.patient();

			}
		});
		view = finder.findById(source, R.id.out_patient);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690082' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.out_patient = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.out_patient();

			}
		});
		view = finder.findById(source, R.id.my_patient);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690088' for field 'my_patient' and method 'my_patient' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.my_patient = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.my_patient();

			}
		});
		// The three indicator views are stored as plain View with no listener; the activity only
		// shows and hides them.
		view = finder.findById(source, R.id.out_patient_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690087' for field 'out_patient_view' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.out_patient_view = view;
		view = finder.findById(source, R.id.patient_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690086' for field 'patient_view' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.patient_view = view;
		view = finder.findById(source, R.id.my_patient_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690089' for field 'my_patient_view' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.my_patient_view = view;
		view = finder.findById(source, R.id.submit);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (Button) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.add();

			}
		});
		// The id search_edit is bound to the field named input, so here the field name and the id
		// differ.
		view = finder.findById(source, R.id.search_edit);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689977' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.input = (EditText) view;
		view = finder.findById(source, R.id.search);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689914' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.search = (LinearLayout) view;
		// The back control only gets a listener and is stored in no field, which is why reset has
		// nothing to clear for it.
		view = finder.findById(source, R.id.header_left_small);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.back();

			}
		});
	}

	/**
	 * Clears the nine stored view fields. Listeners already set on the views are not removed here,
	 * and the back control is not touched.
	 */
	public static void reset(ManagePatientMainActivity target) {
		target.patient = null;
		target.out_patient = null;
		target.my_patient = null;
		target.out_patient_view = null;
		target.patient_view = null;
		target.my_patient_view = null;
		target.submit = null;
		target.input = null;
		target.search = null;
	}
}
