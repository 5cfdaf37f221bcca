/*
 * Shows a patient's medical history as a list with a loading indicator. The caller sets patient_id
 * through setPatient, and onViewCreated binds the views. onActivityCreated then restores the id if
 * it was saved, switches to the loading state and starts MedicalHistoryListTask.
 * onLoadFinish(ArrayList) switches back and sets a new adapter, and dismiss does the same switch
 * for any message whose what is not 200.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemMedicalHistoryListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemMedicalHistory;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.MedicalHistoryListTask;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 病史
 *
 */
public class MedicalHistoryFragment extends Fragment
		implements OnLoadingDialogListener<Void>{
	@InjectView(android.R.id.list) ListView list;
	@InjectView(android.R.id.empty) TextView empty;
	@InjectView(R.id.pb_loading) ProgressBar pb;
	
	long patient_id;
	
	/**
	 * Returns this so that creating the fragment and setting the id can be chained.
	 */
	public MedicalHistoryFragment setPatient(long id){
		this.patient_id = id;
		return this;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under the plain key "patient_id", which onActivityCreated reads back.
		outState.putLong("patient_id", patient_id);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_fragment_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BK.inject(this, view);
		// Once bound, the list shows the empty view when its adapter has no rows.
		list.setEmptyView(empty);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null)
			patient_id = savedInstanceState.getLong("patient_id", patient_id);
		list(true);
		new MedicalHistoryListTask(getActivity(), this).setParams(patient_id).requestIndex();
		
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// getView is null before onCreateView, hence the check. The root view follows menu
		// visibility: VISIBLE when true, GONE when false.
		if (getView() != null)
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
	}

	public void onLoadFinish(ArrayList<ListItemMedicalHistory> t) {
		list(false);
		ListItemMedicalHistoryListAdapter adapter =
				new ListItemMedicalHistoryListAdapter(getActivity(), t);
		list.setAdapter(adapter);
	}

	/**
	 * true passes pb false and list true to ViewUtils.setGone, and false does the reverse, so the
	 * two views are always toggled opposite each other.
	 */
	private void list(boolean isShow) {
		if (!isShow) {
			ViewUtils.setGone(pb, true);
			ViewUtils.setGone(list, false);
		}
		else {
			ViewUtils.setGone(pb, false);
			ViewUtils.setGone(list, true);
		}
	}

	@Override
	public void show() {
		
	}

	@Override
	public void dismiss(Message msg) {
		// 取消
		if(msg.what!=200){
			list(false);
		}
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	public void onLoadFinish(Void t) {
	}
}
