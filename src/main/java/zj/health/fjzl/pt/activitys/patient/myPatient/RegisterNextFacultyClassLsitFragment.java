/*
 * Shows the faculties of one class, loaded by RegisterFacultyClassTask for the class id passed to
 * newInstance, and returns the tapped one to the caller instead of opening it. The adapter built
 * in createAdapter is also given to RegisterNextFacultyClassListActivity, so the list and that
 * activity work on the same adapter object.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.fjzl.pt.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.pt.activitys.register.task.RegisterFacultyClassTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * Faculties of one class, picked for a patient's registration. The adapter is handed to the
 * hosting activity for its search box; a tap returns faculty_name and faculty_id as the result.
 */
public class RegisterNextFacultyClassLsitFragment extends PagedItemFragment<RegisterFacultyModel> {

	public static RegisterNextFacultyClassLsitFragment newInstance(long id) {
		RegisterNextFacultyClassLsitFragment f = new RegisterNextFacultyClassLsitFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		f.setArguments(args);
		return f;
	}

	long id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
			id = getArguments().getLong("id");
	}

	@Override
	protected List<RegisterFacultyModel> createListData() {
		return new ArrayList<RegisterFacultyModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new RegisterFacultyClassTask(getActivity(), this).setParams(id);
	}

	@Override
	protected FactoryAdapter<RegisterFacultyModel> createAdapter(List<RegisterFacultyModel> items) {
		// The host must be RegisterNextFacultyClassListActivity: the cast on the following line
		// throws ClassCastException in any other activity, and each call of this method hands that
		// activity the newly built adapter.
		ListItemRegisterFacultyClassListAdapter adapter = new ListItemRegisterFacultyClassListAdapter(getActivity(), items);
		((RegisterNextFacultyClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Inside this method the parameter id is the row id and hides the class id field, which is
		// not used here.
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			RegisterFacultyModel model = (RegisterFacultyModel) l.getItemAtPosition(position);
			// RegisterFirstFacultyActivity passes this on to RegisterInfoActivity.
			Intent data = new Intent();
			data.putExtra("faculty_name", model.name);
			data.putExtra("faculty_id", model.id);
			// The result is set before finish() so that it reaches the calling activity when this
			// one closes.
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
		}
	}
}
