/*
 * Shows a paged list of education items for one patient and lets the user open, edit or delete
 * them. Tapping an item opens MyEducationDetailActivity with the item's id, name and content and
 * the patient id. A long press records the item's id and position and shows a dialog; one button
 * starts a delete task and the other opens MyEducationEditActivity for a result. A result for
 * request 1001 overwrites the item at the stored position, a result for 1000 appends a new item,
 * and onLoadFinish removes the item whose id was recorded.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationDeleteTask;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.MyEducationClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;
import zj.health.fjzl.pt.util.DialogHelper;

public class MyEducationClassListFragment extends PagedItemFragment<ListItemEducationClass> implements DialogInterface.OnClickListener {

	/**
	 * Filled by the extra injector; newInstance puts the same key into the fragment arguments.
	 */
	@InjectExtra("patient_id")
	long patient_id;

	ListItemMyEducationListAdapter adapter;

	/**
	 * Builds a fragment whose argument Bundle carries patient_id under "patient_id".
	 */
	public static MyEducationClassListFragment newInstance(long patient_id) {
		MyEducationClassListFragment fragment = new MyEducationClassListFragment();
		Bundle b = new Bundle();
		b.putLong("patient_id", patient_id);
		fragment.setArguments(b);
		return fragment;
	}

	private Dialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This fragment is passed as the click listener, so the dialog's buttons lead to onClick
		// below.
		dialog = DialogHelper.education(getActivity(), this);
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	protected List<ListItemEducationClass> createListData() {
		return new ArrayList<>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new MyEducationClassListTask(getActivity(), this);
	}

	/**
	 * The adapter is kept in a field because the long-click, result and delete handlers read and
	 * change items through it. The hosting activity must be a MyEducationClassListActivity, or the
	 * cast throws ClassCastException.
	 */
	@Override
	protected FactoryAdapter<ListItemEducationClass> createAdapter(List<ListItemEducationClass> listData) {
		adapter = new ListItemMyEducationListAdapter(getActivity(), listData);
		((MyEducationClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (!isUsable()) return;
		ListItemEducationClass data = (ListItemEducationClass) l.getItemAtPosition(position);
		Intent i = new Intent(getActivity(), MyEducationDetailActivity.class);
		i.putExtra("id", data.id);
		i.putExtra("content", data.content);
		i.putExtra("name", data.name);
		i.putExtra("patient_id", patient_id);
		startActivity(i);
	}

	/**
	 * These hold the id and list position of the item last long-pressed; onClick and
	 * onActivityResult use them, and they are saved across recreation with the other state.
	 */
	long delete_id;
	int poistion;

	@Override
	public boolean onListItemLongClick(ListView l, View v, int position, long id) {
		delete_id = ((ListItemEducationClass) adapter.getItem(position)).id;
		poistion = position;
		dialog.show();
		// Returning false reports the long click as not consumed.
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001) {
			// Overwrites the id, name and content of the item at the stored position with the
			// returned values, then notifyDataSetChanged redraws the list.
			if (resultCode == getActivity().RESULT_OK) {
				((ListItemEducationClass) adapter.getItem(poistion)).id = data.getLongExtra("id", 0);
				((ListItemEducationClass) adapter.getItem(poistion)).name = data.getStringExtra("name");
				((ListItemEducationClass) adapter.getItem(poistion)).content = data.getStringExtra("content");
				adapter.notifyDataSetChanged();
			}
		} else if (requestCode == 1000) {
			// A new item is built from the returned id, name and content and added through
			// addModel; a missing id extra becomes 0.
			if (resultCode == getActivity().RESULT_OK) {
				ListItemEducationClass model = new ListItemEducationClass();
				model.id = data.getLongExtra("id", 0);
				model.name = data.getStringExtra("name");
				model.content = data.getStringExtra("content");
				adapter.addModel(model);
			}
		}
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// The negative button deletes the recorded item through EducationDeleteTask. The positive
		// button opens the editor with the item's id, its content, and its name sent as "title",
		// under request code 1001.
		if (i == DialogInterface.BUTTON_NEGATIVE) {
			new EducationDeleteTask(getActivity(), this).setParams(delete_id).requestIndex();
		} else if (i == DialogInterface.BUTTON_POSITIVE) {
			Intent intent = new Intent(getActivity(), MyEducationEditActivity.class);
			intent.putExtra("id", ((ListItemEducationClass) adapter.getItem(poistion)).id);
			intent.putExtra("content", ((ListItemEducationClass) adapter.getItem(poistion)).content);
			intent.putExtra("title", ((ListItemEducationClass) adapter.getItem(poistion)).name);
			startActivityForResult(intent, 1001);

		}
	}

	/**
	 * Runs when the delete request finishes; it removes the item by the recorded delete_id and
	 * does not use the data string.
	 */
	public void onLoadFinish(String data) {
		adapter.delete(delete_id);
	}
}
