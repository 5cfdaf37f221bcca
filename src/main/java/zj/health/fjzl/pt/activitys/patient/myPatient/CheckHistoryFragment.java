/*
 * Lists a patient's check history inside a fragment. The host supplies the patient id through
 * setPatient. The id is saved in onSaveInstanceState and read back in onActivityCreated. That
 * method shows the progress bar and starts CheckHistoryListTask with this fragment as listener.
 * The result arrives in onLoadFinish(ArrayList), which fills the list. Tapping a row clears its
 * is_update flag and opens CheckHistoryDetailMainActivity with the extras it injects.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import org.apache.http.HttpStatus;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckHistoryListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckHistory;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.CheckHistoryListTask;
import zj.health.fjzl.pt.util.ViewUtils;

public class CheckHistoryFragment extends Fragment implements OnLoadingDialogListener<Void> {

	@InjectView(android.R.id.list) ListView list;
	@InjectView(android.R.id.empty) TextView empty;
	@InjectView(R.id.pb_loading) ProgressBar pb;

	long patient_id;

	/**
	 * Returns this so the call can be chained when the fragment is built; it must be called before
	 * onActivityCreated starts the request.
	 */
	public CheckHistoryFragment setPatient(long patient_id) {
		this.patient_id = patient_id;
		return this;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("patient_id", patient_id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_fragment_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		BK.inject(this, view);

		// The empty TextView replaces the list when the adapter has no rows.
		list.setEmptyView(empty);
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The current patient_id is the default, so a bundle without the key keeps the value set
		// by setPatient.
		if (savedInstanceState != null)
			patient_id = savedInstanceState.getLong("patient_id", patient_id);

		list(true);
		new CheckHistoryListTask(getActivity(), this)
				.setParams(patient_id)
				.requestIndex();
	}

	/**
	 * The whole view follows the menu visibility flag: VISIBLE when set, GONE when cleared. Before
	 * the view exists nothing happens.
	 */
	@Override public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		if(getView()!=null) {
			getView().setVisibility(menuVisible?View.VISIBLE:View.GONE);
		}
	}

	public void onLoadFinish(final ArrayList<ListItemCheckHistory> t) {
		list(false);
		final ListItemPatientCheckHistoryListAdapter adapter = new ListItemPatientCheckHistoryListAdapter(getActivity(), t);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position indexes the same list t that backs the adapter, so the clicked row and
				// the model match.
				ListItemCheckHistory model = t.get(position);
				// The flag is changed first so that notifyDataSetChanged redraws the row with
				// is_update set to "0".
				model.is_update = "0";
				adapter.notifyDataSetChanged();

				startActivity(new Intent(getActivity(), CheckHistoryDetailMainActivity.class)
						.putExtra("name", model.name)
						.putExtra("id", model.id)
						.putExtra("patient_id", patient_id)
						.putExtra("type", model.type)
				);
			}
		});
	}

	/**
	 * true means loading: the progress bar is shown and the list hidden. false swaps them.
	 */
	private void list(boolean isShow) {
		if(!isShow) {
			ViewUtils.setGone(pb, true);
			ViewUtils.setGone(list, false);
		} else {
			ViewUtils.setGone(pb, false);
			ViewUtils.setGone(list, true);
		}
	}

	/**
	 * Returns 0 and show() does nothing, so loading is indicated only by the in-layout progress
	 * bar.
	 */
	@Override public int getLoadingText(){
		return 0;
	}

	@Override public void show() {

	}

	@Override public void dismiss(Message msg) {
		// On a non-200 status the progress bar is replaced by the list, and so the empty view; on
		// success that switch happens in onLoadFinish.
		if(msg.what!=HttpStatus.SC_OK) {
			list(false);
		}
	}

	/**
	 * Does nothing; rows are filled only in onLoadFinish(ArrayList).
	 */
	@Override public void onLoadFinish(Void t) {

	}
}
