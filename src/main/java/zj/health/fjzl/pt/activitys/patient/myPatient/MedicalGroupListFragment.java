/*
 * Lists medical groups and returns the one that is tapped to the calling activity. The overridden
 * hooks supply a MedicalGroupListTask with no parameters, an empty ArrayList as backing data and a
 * ListItemMedicalGroupListAdapter. A tap puts the item's name and id into a result Intent, sets
 * RESULT_OK and finishes the host activity.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemMedicalGroupListAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.MedicalGroupListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemNameModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class MedicalGroupListFragment extends PagedItemFragment<ListItemNameModel> {
	
	public static MedicalGroupListFragment newInstance() {
		MedicalGroupListFragment f = new MedicalGroupListFragment();
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this,savedInstanceState);
	}

	@Override
	protected List<ListItemNameModel> createListData() {
		return new ArrayList<ListItemNameModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new MedicalGroupListTask(getActivity(),this);
	}

	@Override
	protected FactoryAdapter<ListItemNameModel> createAdapter(
			List<ListItemNameModel> items) {
		return  new ListItemMedicalGroupListAdapter(
				getActivity(),items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Clicks are ignored unless isUsable() holds.
		if (isUsable()) {
			ListItemNameModel model = (ListItemNameModel)l.getItemAtPosition(position);
			Intent intent = new Intent();
			// The caller reads the name under "medical_group" and the id under "medical_group_id".
			intent.putExtra("medical_group", model.name);
			intent.putExtra("medical_group_id", model.id);
			getActivity().setResult(Activity.RESULT_OK, intent);
			// Finishing after setResult is what delivers the Intent to the caller's
			// onActivityResult.
			getActivity().finish();
		}
	}
}
