/*
 * Runs a contact search screen. When flag is 1 it first shows a faculty list fragment. The first
 * search swaps in a search fragment, and later searches go to that same fragment. While resumed,
 * it receives Otto bus events: a String sends an SMS invitation to that phone number, and a Long
 * starts an add-contact request. When the request finishes, the contact list is resynced and the
 * matching item is marked added in the list supplied through setItems and setSearchAdapter.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import butterknife.Optional;

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.fjzl.pt.activitys.contact.task.ContactUserAddTask;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.model.ListItemSearchUserModel;
import zj.health.fjzl.pt.services.SyncService;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.Utils;

public class ContactDeptDoctorSearchActivity extends BaseFragmentActivity
		implements CustomSearchView.OnSearchListener, OnLoadingDialogListener<Integer> {

	@InjectExtra("flag") @Optional int flag;
	private CustomSearchView searchView;
	private ContactUserFacultyFragment fragment1;
	private ContactUserSearchFragment fragment2;
	private List<ListItemSearchUserModel> items;
	private ListItemContactSearchAdapter adapter;
	long content_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		BI.restoreInstanceState(this, savedInstanceState);
		new HeaderView(this).setTitle(R.string.contact_list_worker_tel);
		
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(false).setHint(R.string.contact_list_maybe_know_tip).setOnSearchListener(this);
		// Any other flag value leaves the container empty until the first search.
		if (this.flag == 1) {
			fragment1 = ContactUserFacultyFragment.newInstace();
			getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment1).commit();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void search(String str) {
		// Only the first search creates and attaches fragment2, replacing fragment1 if it was
		// shown. Later queries reuse it.
		if (this.fragment2 == null) {
			fragment2 = ContactUserSearchFragment.newInstace(str);
			getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment2).commit();
		} else {
			fragment2.search(str);
		}
	}

	@Override
	public boolean verify(String str) {
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means bus events arrive only while the
		// screen is in the foreground.
		BusProvider.register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}
	
	@Subscribe
	public void call(String phone) {
		Utils.sendSms(this, phone, getString(R.string.contact_user_register));
	}
	
	@Subscribe
	public void add(Long relation_id) {
		// Remembered so onLoadFinish knows which item to update. A second add before the first
		// finishes overwrites it.
		content_id = relation_id;
		new ContactUserAddTask(this, this).setParams(relation_id).requestIndex();
	}
	
	protected Dialog loading;

	@Override
	public void show() {
		// The dialog is created once and reused. An open dialog is dismissed and shown again.
		if (loading == null)
			loading = DialogHelper.loadingDialog(this);
		if (loading.isShowing())
			loading.dismiss();
		loading.show();
	}

	@Override
	public void dismiss(Message msg) {
		if (loading != null)
			loading.dismiss();
	}

	@Override
	public int getLoadingText() {
		return 0;
	}
	
	public void setSearchAdapter(ListItemContactSearchAdapter adapter) {
		this.adapter = adapter;
		
	}
	
	public void setItems(List<ListItemSearchUserModel> items) {
		this.items = items;
	}

	@Override
	public void onLoadFinish(Integer t) {
		SyncService.updateContact(this);
		// items and adapter must have been set before this runs. Every item whose relationId
		// equals content_id is marked, not just the first. For example, with content_id 42, an
		// item with relationId 42 gets state "1".
		for (int i = 0; i < this.items.size(); i++) {
			if (items.get(i).relationId == this.content_id)
				items.get(i).state = "1";
		}
		this.adapter.notifyDataSetChanged();
	}

}
