/*
 * Shows the faculties of one class from RegisterFacultyClassTask, for the class id given to
 * newInstance, and opens RegisterFacultyMainActivity for the one tapped. It uses the same task and
 * adapter as RegisterNextFacultyClassLsitFragment. The two differ in the host activity they cast
 * to, and this one opens a screen where that one returns a result.
 */
package zj.health.fjzl.pt.activitys.register;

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
 * Faculties of one class. The adapter is handed to the hosting activity so its search box can
 * filter it; a tap opens the faculty's registration screen.
 */
public class RegisterFacultyClassListFragment extends PagedItemFragment<RegisterFacultyModel> {

	public static RegisterFacultyClassListFragment newInstance(long id) {
		RegisterFacultyClassListFragment f = new RegisterFacultyClassListFragment();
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
		// The host must be RegisterFacultyClassListActivity, or the cast on the following line
		// throws ClassCastException; each call of this method gives that activity the newly built
		// adapter.
		ListItemRegisterFacultyClassListAdapter adapter = new ListItemRegisterFacultyClassListAdapter(getActivity(), items);
		((RegisterFacultyClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Here id is the row id parameter, which hides the class id field. The started screen gets
		// the faculty's own id and name from the model.
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			RegisterFacultyModel model = (RegisterFacultyModel) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), RegisterFacultyMainActivity.class);
			intent.putExtra("id", model.id);
			intent.putExtra("name", model.name);
			startActivity(intent);
		}
	}
}
