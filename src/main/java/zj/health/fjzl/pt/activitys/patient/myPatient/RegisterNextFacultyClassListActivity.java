/*
 * Shows a searchable list screen whose id, flag and name come from the launching Intent on a fresh
 * start, or from saved state after recreation. onCreate sets the header title to name and puts a
 * list fragment built from id into list_container. The search view filters nothing until
 * setAdapter has supplied an adapter. After that, both the view's filter and search() go through
 * that adapter's Filter.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class RegisterNextFacultyClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
	private CustomSearchView searchView;
	long id;
	int flag;
	String name;
	private ListItemRegisterFacultyClassListAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_search_list_fragment);
		init(savedInstanceState);
		new HeaderView(this).setTitle(name);
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(true).setHint(R.string.register_tip_19).setOnSearchListener(this);
		initUI();
	}
	private void init(Bundle savedInstanceState){
		// On a fresh start the Intent extras are read, and id and flag default to 0 when absent; a
		// recreated activity takes all three from the Bundle instead.
		if(savedInstanceState == null){
			id = getIntent().getLongExtra("id", 0);
			flag = getIntent().getIntExtra("flag", 0);
			name = getIntent().getStringExtra("name");
		}else{
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
	public void setAdapter(ListItemRegisterFacultyClassListAdapter adapter) {
		this.adapter = adapter;
		// search() also uses the adapter, so calling it before this method runs throws a
		// NullPointerException.
		searchView.setFilter(adapter.getFilter());
	}
	private void initUI(){
		// replace swaps out any fragment the container already holds, so the container keeps a
		// single list.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container,RegisterNextFacultyClassLsitFragment.newInstance(id)).commit();
	}
	@Override
	public void search(String v) {
		adapter.getFilter().filter(v);
	}

	@Override
	public boolean verify(String value) {
		// Every query passes, so no input is rejected before search.
		return true;
	}
}
