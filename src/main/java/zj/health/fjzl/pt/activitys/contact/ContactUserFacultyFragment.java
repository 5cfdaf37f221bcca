/*
 * Pages a list of suggested users inside ContactDeptDoctorSearchActivity, using
 * ContactDeptDoctorMaybeKnowTask as the loader and handing both the adapter and each loaded page
 * to the host. Tapping a row with a non-zero type opens its contact detail for a result, and the
 * returned code rewrites that row's state before the adapter is refreshed. The host must be
 * ContactDeptDoctorSearchActivity, because createAdapter and onLoadFinish cast getActivity() to
 * it.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.fjzl.pt.activitys.contact.task.ContactDeptDoctorMaybeKnowTask;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.model.ListItemSearchUserModel;
import zj.health.fjzl.pt.ui.ItemPageMultiFragmet;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class ContactUserFacultyFragment extends
		ItemPageMultiFragmet<ListItemSearchUserModel> {

	public static ContactUserFacultyFragment newInstace() {
		ContactUserFacultyFragment f = new ContactUserFacultyFragment();
		return f;
	}
	
	/**
	 * Position of the last row opened for a result, so onActivityResult knows which row to update;
	 * it is not saved across recreation.
	 */
	private int flag;

	@Override
	protected List<ListItemSearchUserModel> createListData() {
		return new ArrayList<ListItemSearchUserModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new ContactDeptDoctorMaybeKnowTask(getActivity(), this);
	}

	@Override
	protected MultiTypeFactoryAdapter<ListItemSearchUserModel> createAdapter(
			List<ListItemSearchUserModel> items) {
		ListItemContactSearchAdapter adapter = new ListItemContactSearchAdapter(
				getActivity(), items);

		((ContactDeptDoctorSearchActivity) getActivity())
				.setSearchAdapter(adapter);

		return adapter;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1001 sets the row's state to "1" and 1002 sets it to "2"; other codes change nothing.
		// The list's adapter is cast to HeaderViewListAdapter, so the wrapped adapter is unwrapped
		// before notifying.
		if (resultCode == 1001) {
			((ListItemSearchUserModel) this.listView.getItemAtPosition(flag)).state = "1";
			HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView
					.getAdapter();
			ListItemContactSearchAdapter adapter2 = (ListItemContactSearchAdapter) adapter
					.getWrappedAdapter();
			adapter2.notifyDataSetChanged();
		} else if (resultCode == 1002) {
			((ListItemSearchUserModel) this.listView.getItemAtPosition(flag)).state = "2";
			HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView
					.getAdapter();
			ListItemContactSearchAdapter adapter2 = (ListItemContactSearchAdapter) adapter
					.getWrappedAdapter();
			adapter2.notifyDataSetChanged();
		}

	}

	@Override
	public void onLoadFinish(List<ListItemSearchUserModel> result) {
		super.onLoadFinish(result);
		// Results are passed to the activity only when isUsable() returns true.
		if (isUsable()) {
			((ContactDeptDoctorSearchActivity) getActivity())
					.setItems(result);
		}
	}

	

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		ListItemSearchUserModel m = (ListItemSearchUserModel) listView
				.getItemAtPosition(position);
		// flag stores the same position given to getItemAtPosition, so onActivityResult reads that
		// same row, including any header offset.
		flag = position;
		if (m.type != 0) {
			Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
			intent.putExtra("type", 1);
			intent.putExtra("id", m.id);
			startActivityForResult(intent, 1001);
		}
	}
}
