/*
 * Loads a list of NurseStepModel items and opens NurseStepMainActivity for the tapped item,
 * passing its url and illness_name as extras. onActivityCreated shows the progress bar and starts
 * NruseStepListTask with this fragment as listener. onLoadFinish(ArrayList<NurseStepModel>) then
 * fills the list and attaches the click handler. dismiss shows the list again for any code other
 * than 200. setMenuVisibility hides the whole view while another page is primary.
 */
package zj.health.fjzl.pt.activitys.nurse;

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

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemNurseStepListAdapter;
import zj.health.fjzl.pt.activitys.nurse.model.NurseStepModel;
import zj.health.fjzl.pt.activitys.nurse.task.NruseStepListTask;
import zj.health.fjzl.pt.util.ViewUtils;

public class NurseStepFragment extends Fragment implements OnLoadingDialogListener<Void>{
	@InjectView(android.R.id.list)
	ListView list;
	@InjectView(android.R.id.empty)
    TextView empty;
	@InjectView(R.id.pb_loading)
	ProgressBar pb;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
		return inflater.inflate(R.layout.layout_fragment_list, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
	    
	    BK.inject(this, view);
	    list.setEmptyView(empty);
	  }
	
	@Override
	public void onActivityCreated (Bundle savedInstanceState){
	    super.onActivityCreated(savedInstanceState);
	    // This runs in onActivityCreated, after onViewCreated, so the injected views exist and
	    // getActivity is attached when the task starts.
	    list(true);
		new NruseStepListTask(getActivity(), this).requestIndex();
	}
	
	 @Override
	  public void setMenuVisibility(boolean menuVisible) {
	    super.setMenuVisibility(menuVisible);

	    if (getView() != null) {
	      getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
	    }
	  }
	 
		public void onLoadFinish(final ArrayList<NurseStepModel> data) {
			list(false);
			ListItemNurseStepListAdapter la = new ListItemNurseStepListAdapter(getActivity(), data);
			list.setAdapter(la);
			// The listener captures this call's data, so positions map to the rows of the adapter
			// set just above; a later load replaces both together.
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				 @Override
				    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					 NurseStepModel nurse = data.get(position);
					 
					 // Both extras come from the tapped item; a null field is passed on as a null
					 // extra.
					 startActivity(new Intent(getActivity(), NurseStepMainActivity.class).putExtra("url", nurse.url).putExtra("illness_name", nurse.illness_name));
				}
			});
		}
	 
	 @Override
	 public void show() {
		 
	 }
	 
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
		    if (msg.what != 200) {
		      list(false);
		    }
		  }
	 @Override
		public void onLoadFinish(Void data) {

		}
}
