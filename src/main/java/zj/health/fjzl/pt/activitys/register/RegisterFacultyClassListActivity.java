/*
 * Shows a searchable department list for one category. onCreate reads id, name and flag, titles
 * the header, builds the search box and places a RegisterFacultyClassListFragment for that id in
 * list_container. The adapter arrives later through setAdapter, which hands its filter to the
 * search box, and search then runs that same filter on each key.
 */
package zj.health.fjzl.pt.activitys.register;

import android.os.Bundle;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

// 所有科室列表查询
public class RegisterFacultyClassListActivity extends BaseFragmentActivity
		implements
			CustomSearchView.OnSearchListener {

	private CustomSearchView searchView;
	private ListItemRegisterFacultyClassListAdapter adapter;

	long id;
	String name;
	int flag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		// init must run before the header is titled, because it is what fills name.
		init(savedInstanceState);
		new HeaderView(this).setTitle(name);
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(true).setHint(R.string.register_tip_19)
				.setOnSearchListener(this);
		initUI();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// Missing extras leave id and flag at 0 and name null.
			id = getIntent().getLongExtra("id", 0);
			flag = getIntent().getIntExtra("flag", 0);
			name = getIntent().getStringExtra("name");
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	public void setAdapter(ListItemRegisterFacultyClassListAdapter adapter) {
		this.adapter = adapter;
		searchView.setFilter(adapter.getFilter());
	}

	private void initUI() {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container,
						RegisterFacultyClassListFragment.newInstance(id))
				.commit();
	}

	@Override
	public void search(String key) {
		// Relies on setAdapter having been called first, since adapter starts out null.
		adapter.getFilter().filter(key);
	}

	@Override
	public boolean verify(String key) {
		// Every key is accepted, including an empty one.
		return true;
	}
}
