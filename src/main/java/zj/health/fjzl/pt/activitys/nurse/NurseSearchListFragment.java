/*
 * Shows a searchable list of NurseModel items. A query from CustomSearchView starts a
 * NurseSearchTask with this fragment as listener. onLoadFinish(ArrayList<NurseModel>) then builds
 * a fresh adapter from the loaded items. list(boolean) swaps between the progress bar and the
 * list, and dismiss brings the list back when a request ends with a code other than 200.
 */
package zj.health.fjzl.pt.activitys.nurse;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemNurseListAdapter;
import zj.health.fjzl.pt.activitys.nurse.model.NurseModel;
import zj.health.fjzl.pt.activitys.nurse.task.NurseSearchTask;
import zj.health.fjzl.pt.util.ViewUtils;

public class NurseSearchListFragment extends Fragment implements CustomSearchView.OnSearchListener, OnLoadingDialogListener<Void>{
	@InjectView(android.R.id.list)
	ListView list;
	@InjectView(android.R.id.empty)
    TextView empty;
	@InjectView(R.id.pb_loading)
	ProgressBar pb;
	@InjectView(R.id.search)
	LinearLayout search;
	@InjectView(R.id.search_button)
	Button search_button;
	
	private CustomSearchView mSearchView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
		return inflater.inflate(R.layout.layout_fragment_list_with_search, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
	    
	    BK.inject(this, view);
	    list.setEmptyView(empty);
	    
	    list(false);
	  }
	
	@Override
	public void onActivityCreated (Bundle savedInstanceState){
	    super.onActivityCreated(savedInstanceState);
	    
	    mSearchView = new CustomSearchView(getActivity());
		mSearchView.setGoneButton(false).setHint(R.string.nurse_info_tip).setOnSearchListener(this);
	    search.setVisibility(View.VISIBLE);
	}
	
	 @Override
	  public void setMenuVisibility(boolean menuVisible) {
	    super.setMenuVisibility(menuVisible);

	    // getView is null before onCreateView and after the view is destroyed, and the pager
	    // adapter can call this method at those times.
	    if (getView() != null) {
	      getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
	    }
	  }
	 
		public void onLoadFinish(final ArrayList<NurseModel> data) {

			list(false);
			// A new adapter on each result replaces the old rows instead of appending to them; an
			// empty list makes the empty view show.
			ListItemNurseListAdapter la = new ListItemNurseListAdapter(getActivity(), data);
			list.setAdapter(la);
		}
	 
	 @Override
	 public void show() {
		 
	 }
	 
	 @Override
		public void search(String next) {
			// The list stays hidden behind the progress bar until onLoadFinish or dismiss shows it
			// again.
			list(true);
			new NurseSearchTask(getActivity(), this).setParams(next).requestIndex();
		}
	 
	 /**
	  * isShow true means loading, with the bar shown and the list hidden; false is the reverse.
	  */
	 private void list(boolean isShow) {
			if(isShow == false) {
				
				ViewUtils.setGone(pb, true);
				ViewUtils.setGone(list, false);
			}
			else {
				
				ViewUtils.setGone(pb, false);
				ViewUtils.setGone(list, true);
			}
		}
	 
	 @Override
		public int getLoadingText() {
			return 0;
		}
	 @Override
	 public void dismiss(Message msg) {
		    // On 200 the list is left as it is, so onLoadFinish is what reveals it; any other code
		    // reveals it at once so the bar does not stay up.
		    if (msg.what != 200) {
		      list(false);
		    }
		  }
	 @Override
		public void onLoadFinish(Void data) {

		}
	 @Override
		public boolean verify(String key) {
			return true;
		}
}
