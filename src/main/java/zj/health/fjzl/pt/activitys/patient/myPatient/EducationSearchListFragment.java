/*
 * Shows a paged list of education classes that match a keyword for one patient, and opens the
 * entry that is tapped. newInstance stores keyword and patient_id in the arguments under the same
 * keys the @InjectExtra fields use, and onCreate and onSaveInstanceState pass the fields through
 * BI. The overridden hooks createLoader, createListData and createAdapter supply the task, the
 * backing list and the adapter. Each finished list is handed to the host
 * EducationSearchListActivity before the base class handles it.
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
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationSearchListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class EducationSearchListFragment extends  PagedItemFragment<ListItemEducationClass>{
	@InjectExtra("keyword") String keyword;
	@InjectExtra("patient_id") long patient_id;
	
	public static EducationSearchListFragment newInstance(String keyword, long patient_id) {
		EducationSearchListFragment f = new EducationSearchListFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		args.putLong("patient_id", patient_id);
		f.setArguments(args);
		return f;
	}

	/**
	 * This only changes the field. createLoader reads keyword when it runs, so only loaders built
	 * after this call see the new value.
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this,savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
	
	@Override 
	public void onLoadFinish( List<ListItemEducationClass> t) {
		// The host must be an EducationSearchListActivity, and it receives the list before
		// super.onLoadFinish runs.
		EducationSearchListActivity activity = (EducationSearchListActivity) getActivity();
		activity.setList(t);
		super.onLoadFinish(t);
	}

	@Override
	protected List<ListItemEducationClass> createListData() {
		return new ArrayList<ListItemEducationClass>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Only keyword goes to the task; patient_id is used just for the click intents.
		return new EducationSearchListTask(getActivity(),this).setParams(keyword);
	}

	@Override
	protected FactoryAdapter<ListItemEducationClass> createAdapter(
			List<ListItemEducationClass> items) {
		return  new ListItemMyPatientEducationNextClassListAdapter(
				getActivity(),items);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Clicks do nothing unless isUsable() holds.
		if (isUsable()) {
			ListItemEducationClass model = (ListItemEducationClass)l.getItemAtPosition(position);
			// "1".equals lets a null is_next pass without an exception and sends it to the detail
			// branch. For example, is_next "1" opens EducationNextClassListActivity, while "0" or
			// null opens EducationDetailActivity, and both get the same four extras.
			if("1".equals(model.is_next)){
				Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);
				intent.putExtra("id", model.id);
				intent.putExtra("is_next", model.is_next);
				intent.putExtra("name", model.name);
				intent.putExtra("patient_id", patient_id);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), EducationDetailActivity.class);
				intent.putExtra("id", model.id);
				intent.putExtra("is_next", model.is_next);
				intent.putExtra("name", model.name);
				intent.putExtra("patient_id", patient_id);
				startActivity(intent);
			}
			
		}
	}
	
}
