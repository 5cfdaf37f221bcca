/*
 * Shows one page-loaded list of education classes and lets the user drill down through it.
 * newInstance packs id, is_next and patient_id into the arguments. The loader is an
 * EducationNextClassListTask built from id and is_next, and the rows use
 * ListItemMyPatientEducationNextClassListAdapter. Each finished load goes to the hosting
 * EducationNextClassListActivity through setList before the base class takes the items. When the
 * user taps an item with is_next "1", another EducationNextClassListActivity opens for that item.
 * Any other item opens EducationDetailActivity. Both paths pass along this fragment's patient_id.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientEducationNextClassListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationNextClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class EducationNextClassListFragment extends PagedItemFragment<ListItemEducationClass> {

	public static EducationNextClassListFragment newInstance(long id,
			String is_next, long patient_id) {
		EducationNextClassListFragment fragment = new EducationNextClassListFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		args.putString("is_next", is_next);
		args.putLong("patient_id", patient_id);
		fragment.setArguments(args);
		return fragment;
	}

	@InjectExtra("id")
	long id;
	@InjectExtra("is_next")
	String is_next;
	@InjectExtra("patient_id")
	long patient_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(List<ListItemEducationClass> items) {
		// The cast requires EducationNextClassListActivity as the host. Under any other activity,
		// this line throws ClassCastException.
		EducationNextClassListActivity act = (EducationNextClassListActivity) getActivity();
		act.setList(items);
		// The activity receives the list before the base class handles it, so the button's
		// visibility is updated on every load.
		super.onLoadFinish(items);
	}

	@Override
	protected List<ListItemEducationClass> createListData() {
		return new ArrayList<ListItemEducationClass>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Only id and is_next reach the loader. patient_id is used only when building intents on
		// item click.
		return new EducationNextClassListTask(getActivity(), this).setParams(
				id, is_next);
	}

	@Override
	protected FactoryAdapter<ListItemEducationClass> createAdapter(
			List<ListItemEducationClass> items) {
		return new ListItemMyPatientEducationNextClassListAdapter(
				getActivity(), items);
	}

	/**
	 * The id parameter hides the field of the same name. That is why the intents read item.id and
	 * never the row id.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			final ListItemEducationClass item = (ListItemEducationClass) l
					.getItemAtPosition(position);
			// For example, an item with is_next "1" opens a nested class list. A value of "0", or
			// any other value including null, opens the detail screen.
			if ("1".equals(item.is_next)) {
				Intent intent = new Intent(getActivity(),
						EducationNextClassListActivity.class);
				intent.putExtra("id", item.id);
				intent.putExtra("is_next", item.is_next);
				intent.putExtra("name", item.name);
				// The patient comes from this fragment and not from the item, so the same
				// patient_id is carried through every level.
				intent.putExtra("patient_id", patient_id);
				startActivity(intent);
			} else {
				Intent intent = new Intent(getActivity(),
						EducationDetailActivity.class);
				intent.putExtra("id", item.id);
				intent.putExtra("is_next", item.is_next);
				intent.putExtra("name", item.name);
				intent.putExtra("patient_id", patient_id);
				startActivity(intent);
			}
		}

	}

}
