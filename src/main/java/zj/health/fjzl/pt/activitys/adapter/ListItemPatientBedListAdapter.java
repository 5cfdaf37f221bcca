/*
 * Shows patients by bed and lets the list be narrowed by a typed query. The adapter keeps the list
 * it was built with in fullData, and getFilter hands out one shared MyFilter. Its performFiltering
 * builds a case-insensitive match list from fullData, and publishResults passes that list to
 * setItems. ViewHolder.init fills one row from a PatientBedModel: it marks the first two positions
 * with special bed-number backgrounds and shows or hides icons from the model's flags.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemPatientBedListAdapter extends FactoryAdapter<PatientBedModel> {

	private MyFilter filter;
	/**
	 * This is the list every search starts from, and only the constructor that takes items sets
	 * it.
	 */
	private List<PatientBedModel> fullData;
	private List<PatientBedModel> listData;
	
	public ListItemPatientBedListAdapter(Context context) {
		super(context);
				
	}
	
	public ListItemPatientBedListAdapter(Context context, List<PatientBedModel> items) {
		super(context, items);
		fullData = items;
	}

	@Override
	protected ViewHolderFactory<PatientBedModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
	    return R.layout.list_item_patient;
	}
	
	/**
	 * Creates the filter on first use and returns that same instance on every later call.
	 */
	public MyFilter getFilter() {
		if(this.filter == null) {
			this.filter = new MyFilter();
		}
		return this.filter;
	}

	@SuppressLint("DefaultLocale")
	public class MyFilter extends Filter {
		
		private ArrayList<PatientBedModel> resultList;

		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			
			FilterResults result = new FilterResults();
			
			// A new result list is made for each pass, so the list already shown is never emptied
			// on the filter thread.
			this.resultList = new ArrayList<PatientBedModel>();

			// A null or empty query returns fullData itself, so clearing the search shows every
			// item again.
			if (constraint != null && constraint.length() != 0) {
				// The query and both fields are lower-cased, so the match ignores case, and
				// contains finds the query anywhere in the text, not only at its start.
				String prefix = constraint.toString().toLowerCase();
				
				for(int i=0; i<fullData.size(); i++) {
					
					PatientBedModel data = fullData.get(i);
					
					String patientName = data.patient_name;
					String patientBedNum = data.curr_bed;
					
					// The else-if adds an item at most once, even when the name and the bed both
					// match. For example, the query "03" matches bed "203" through the second
					// test. A null field is skipped rather than matched.
					if(patientName != null && patientName.toLowerCase().contains(prefix)) {
						this.resultList.add(data);
					}else if(patientBedNum != null && patientBedNum.toLowerCase().contains(prefix)) {
						this.resultList.add(data);
					}
				}
				
				result.count = this.resultList.size();
				result.values = this.resultList;
			} else{
				result.count = fullData.size();
				result.values = fullData;
			}
			
			return result;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Every result replaces the shown items, so an empty one clears the list.
			if(results.values != null) {
				
				listData =(ArrayList<PatientBedModel>) results.values;
				setItems(listData);
			}else{notifyDataSetInvalidated();}
		}
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientBedModel> {
		
		@InjectView(R.id.bed_no) TextView bed_no;
		@InjectView(R.id.name) TextView name;
		@InjectView(R.id.sex_man) ImageView sex_man;
		@InjectView(R.id.sex_women) ImageView sex_women;
		@InjectView(R.id.photo) ImageView photo;
		@InjectView(R.id.medio) ImageView medio;
		@InjectView(R.id.remark) ImageView remark;
		@InjectView(R.id.admiss_date) TextView admiss_date;
		@InjectView(R.id.diag_name) TextView diag_name;
		private Drawable defaultBedBg;
		public ViewHolder(View view) {
			BK.inject(this, view);
			// Kept so init can restore it for rows past the first two. Without it, a reused holder
			// that once drew row 0 or 1 would keep that badge.
			defaultBedBg = bed_no.getBackground();
		}
		@Override
		public void init(PatientBedModel value, int position, FactoryAdapter<PatientBedModel> adapter) {
			// Positions count within the items now shown, so after filtering, the first two
			// matches get these backgrounds.
			if(position == 0) {
				bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_1);
			}else if(position == 1) {
				bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_2);
			}else {
				bed_no.setBackgroundDrawable(defaultBedBg);
			}
			
			bed_no.setText(value.curr_bed);
			name.setText(value.patient_name);
			
			if(value.sex.equals("1")) {
				sex_man.setVisibility(View.VISIBLE);
				sex_women.setVisibility(View.GONE);
			}else {
				sex_women.setVisibility(View.VISIBLE);
				sex_man.setVisibility(View.GONE);
			}
			
			// A trimmed value longer than nine characters shows its first ten; a 19-character
			// value, for example, shows characters 0 to 9. A shorter or null value leaves the date
			// blank.
			if(value.zysj!=null&&value.zysj.trim().length()>9) {
				admiss_date.setText(value.zysj.substring(0, 10));
			}else {
				admiss_date.setText("");
			}
			diag_name.setText(value.ryzd);
			
			if(value.have_pic.equals("Y")) {
				photo.setVisibility(View.VISIBLE);
			}else {
				photo.setVisibility(View.GONE);
			}
			
			if(value.have_lan.equals("Y")) {
				medio.setVisibility(View.VISIBLE);
			}else {
				medio.setVisibility(View.GONE);
			}
			
			if(value.have_mark.equals("Y")) {
				remark.setVisibility(View.VISIBLE);
			}else {
				remark.setVisibility(View.GONE);
			}
		}
	}
}
