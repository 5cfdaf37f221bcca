/*
 * Searches department phone numbers. Each submitted query starts a ContactDeptSearchTask and hides
 * the keyboard. When results arrive in onLoadFinish, they replace the contents of the items list.
 * The adapter is created on the first result and then refreshed. While the screen is resumed,
 * String bus events place a phone call to that number.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactExAdapter;
import zj.health.fjzl.pt.activitys.contact.task.ContactDeptSearchTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.model.ListItemContactSearch;
import zj.health.fjzl.pt.util.Utils;
import zj.health.fjzl.pt.util.ViewUtils;

public class ContactDeptSearchActivity extends
		BaseLoadViewActivity<ArrayList<ListItemContactSearch>> implements
		CustomSearchView.OnSearchListener {

	@InjectView(R.id.list_view) ListView list;
	private ArrayList<ListItemContactSearch> items;
	private ContactDeptSearchTask task;
	private ListItemContactExAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list);
		new HeaderView(this).setTitle(R.string.contact_list_dept_tel);
		new CustomSearchView(this).setHint(R.string.contact_list_dept_search_tip).setOnSearchListener(this);
		BK.inject(this);
		// This single list lives for the whole activity and is refilled in place on each result.
		items = new ArrayList<ListItemContactSearch>();
		task = new ContactDeptSearchTask(this, this);
	}

	@Override
	protected int loadResId() {
		return R.id.search_fragment_progress;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}
	
	@Subscribe
	public void call(String phone) {
		Utils.call(this, phone);
	}
	
	@Override
	public void onLoadFinish(ArrayList<ListItemContactSearch> t) {
		// The adapter is created and attached only when the first result arrives.
		if (adapter == null) {
			adapter = new ListItemContactExAdapter(this, items);
			list.setAdapter(adapter);
		}
		// Clearing before adding drops the previous results. An empty result leaves the list
		// empty.
		items.clear();
		items.addAll(t);
		adapter.clean();
	}

	@Override
	public void search(String str) {
		task.setParams(str).requestIndex();
		// The keyboard is hidden right after the request is sent.
		ViewUtils.hideInputPanel(this);
	}

	@Override
	public boolean verify(String str) {
		// Every query, including an empty one, is accepted.
		return true;
	}

}
