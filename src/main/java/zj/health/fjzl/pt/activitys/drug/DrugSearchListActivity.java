/*
 * Hosts a DrugSearchListFragment for drug search results and reruns the search when the
 * CustomSearchView submits a new keyword. On first start, keyword and hospital_id come from the
 * Intent; otherwise the saved Bundle goes to BI. Both values are used to create the fragment.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.drug.task.DrugSearchListTask;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class DrugSearchListActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {

	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		AppContext.getAppContext().getHttpClient().updateDebug("https://drug-api.example/api/exec.htm");
		AppContext.getAppContext().getHttpClient().changeMode = false;
		// init must come before initUI, because the fragment is created from keyword and
		// hospital_id.
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.drug_search_title);
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(false).setText(keyword)
				.setHint(R.string.drug_search_tip).setOnSearchListener(this);
	}

	String keyword;
	long hospital_id;


	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			keyword = getIntent().getStringExtra("keyword");
			// A missing extra gives hospital_id 0.
			hospital_id = getIntent().getLongExtra("hospital_id", 0);
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}

	}

	private DrugSearchListFragment fragment;

	private void initUI() {
		fragment = DrugSearchListFragment.newInstance(hospital_id, keyword);
		// replace swaps out whatever is in list_container, so after recreation a new fragment
		// built from the current fields takes the old one's place.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container, fragment)
				.commit();
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void search(String keyword) {
		// Runs only for a changed keyword: if keyword is "aspirin", a search for "aspirin" does
		// nothing. The check also needs a non-null current keyword and an existing fragment.
		if (fragment != null && this.keyword != null && !this.keyword.equals(keyword)) {
			this.keyword = keyword;
			fragment.setKeyword(keyword);
			DrugSearchListTask task = (DrugSearchListTask) fragment
					.getLoader();
			// The keyword is set on the loader before forceRefresh so the reload asks for the new
			// term; the cast requires the fragment's loader to be a DrugSearchListTask.
			task.setParams(this.keyword);
			fragment.forceRefresh();
		}

	}

	@Override
	public boolean verify(String keyword) {
		return true;
	}

}
