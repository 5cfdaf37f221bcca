/*
 * Shows a searchable list of hospital phone entries, taken from a disk cache keyed by the API name
 * when that cache is valid and parseable, and otherwise from a ContactHospitalInTask request. The
 * cache path ends in onLoadFinish, which binds the adapter once, points the search view's filter
 * at it, and replaces the list contents. Phone strings posted on the event bus are dialed while
 * the activity is resumed.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.SerilizableCache;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactExAdapter;
import zj.health.fjzl.pt.activitys.contact.task.ContactHospitalInTask;
import zj.health.fjzl.pt.base.BaseLoadViewFragmentActivity;
import zj.health.fjzl.pt.model.ListItemContactSearch;
import zj.health.fjzl.pt.util.Utils;

public class ContactHospitalInListActivity extends
		BaseLoadViewFragmentActivity<ArrayList<ListItemContactSearch>> implements
		CustomSearchView.OnSearchListener {

	@InjectView(R.id.list_view)
	ListView list;

	private CustomSearchView search;

	private ListItemContactExAdapter adapter;

	private ArrayList<ListItemContactSearch> items;
	
	private ContactHospitalInTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list);
		new HeaderView(this).setTitle(R.string.contact_list_hospital_tel);
		search = new CustomSearchView(this).setHint(
				R.string.contact_list_hospital_search_tip).setGoneButton(true)
				.setOnSearchListener(this);

		BK.inject(this);

		items = new ArrayList<ListItemContactSearch>();
		// A cache failure, a missing entry or a JSONException each fall back to request.
		if (!SerilizableCache.isCacheFailure("api.get.his.center.new")) {
			String temp = SerilizableCache.getDiskCache("api.get.his.center.new");
			if (temp == null) {
				request();
			} else {
				try {
					onLoadFinish(ContactHospitalInTask.parse2(new JSONObject(temp)));
				} catch (JSONException e) {
					request();
				}
			}
		} else {
			request();
		}
	}

	private void request() {
		task = new ContactHospitalInTask(this, this);
		task.requestIndex();
	}

	@Override
	public void search(String keywords) {

	}

	@Override
	public boolean verify(String text) {
		return true;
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
		BusProvider.r(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.u(this);
	}

	@Subscribe
	public void call(String phone) {
		Utils.call(this, phone);
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemContactSearch> result) {
		// The adapter is given the items list itself, so clearing and refilling items changes what
		// it shows; it is created only on the first load, so the filter is hooked once.
		if (adapter == null) {
			adapter = new ListItemContactExAdapter(this, items);
			list.setAdapter(adapter);
			search.setFilter(adapter.getFilter());
		}
		items.clear();
		items.addAll(result);
		adapter.clean();

	}
	
	
}
