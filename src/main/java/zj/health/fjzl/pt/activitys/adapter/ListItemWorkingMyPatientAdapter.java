/*
 * Lists MyPatientModel entries with a rank badge, a sex icon, the inpatient id and the user mark,
 * and lets the list be narrowed by patient name. The two-argument constructor keeps the given list
 * as fullData. MyFilter searches that full list on each query and passes the matches to setItems,
 * so the shown items change while fullData itself stays the same. getFilter creates a single
 * MyFilter on first use and returns that same instance on every later call.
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
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

/**
 * 我的病人列表 ListAdapter
 */
public class ListItemWorkingMyPatientAdapter extends
		FactoryAdapter<MyPatientModel> {

	private List<MyPatientModel> fullData; // 完整的数据集合

	private List<MyPatientModel> listData; // 过滤后的结果
	
	private MyFilter filter;

	public ListItemWorkingMyPatientAdapter(Context context) {
		super(context);
	}

	public ListItemWorkingMyPatientAdapter(Context context, List<MyPatientModel> items) {
		super(context, items);
		// fullData is assigned only in this constructor, and every filtering pass reads from it.
		fullData = items;
	}

	@Override
	protected ViewHolderFactory<MyPatientModel> createFactory(View v) {
		return new ViewHolder(v);
	}

	/**
	 * 返回 item布局样式id
	 */
	protected int getLayoutResourceId() {
		return R.layout.list_item_my_patient;
	}
	
	static class ViewHolder extends	ViewHolderFactoryAdapter<MyPatientModel> {

		@InjectView(R.id.bed_no)
		TextView bed_no; // 床号
		
		@InjectView(R.id.name)
		TextView name; // 姓名
		
		@InjectView(R.id.sex_man)
		ImageView sex_man; // 性别男
		
		@InjectView(R.id.sex_women)
		ImageView sex_women; // 性别女
		
		@InjectView(R.id.zyyy_id)
		TextView zyyy_id; // 住院id
		
		@InjectView(R.id.user_mark)
		TextView user_mark; // 用户标记
		
		/**
		 * Saved from the layout once, so that positions past 1 can get the original badge back
		 * after init has set a ranked drawable.
		 */
		private final Drawable bedNoBackground; // 床号默认背景
		
		public ViewHolder(View v) {
			BK.inject(this, v);
			bedNoBackground = bed_no.getBackground();
		}

		@Override
		public void init(MyPatientModel item, int position,
				FactoryAdapter<MyPatientModel> adapter) {
			
			// bed_no shows the 1-based rank. Positions 0 and 1 get their own badges, so position 0
			// shows "1" on the first badge; every other position goes back to the saved
			// background.
			if (position == 0) {
				bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_1);
			} else if (position == 1) {
				bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_2);
			} else {
				bed_no.setBackgroundDrawable(bedNoBackground);
			}
			bed_no.setText(position + 1 + "");
			
			name.setText(item.name);
			// A sex code of "1" shows the male icon and any other value shows the female icon; the
			// other icon is hidden each time.
			if (item.sex.equals("1")) {
				sex_man.setVisibility(View.VISIBLE);
				sex_women.setVisibility(View.GONE);
			} else {
				sex_women.setVisibility(View.VISIBLE);
				sex_man.setVisibility(View.GONE);
			}
			zyyy_id.setText(item.zyyyId + "");
			user_mark.setText(item.user_mark);
		}
		
	}
	
	public MyFilter getFilter() {
		if (filter == null) {
			filter = new MyFilter();
		}
		return filter;
	}
	
	@SuppressLint("DefaultLocale")
	public class MyFilter extends Filter {
		
		/**
		 * This list is reused across queries: each filtering pass clears it instead of allocating
		 * a new one.
		 */
		private ArrayList<MyPatientModel> resultList;

		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults result = new FilterResults();

			if (resultList == null) {
				resultList = new ArrayList<MyPatientModel>();
			} else {
				resultList.clear();
			}
			// A null or empty query returns fullData itself, which restores the unfiltered list.
			if (constraint != null	&& constraint.length() != 0) {
				
				// Matching is a case-insensitive substring test, not a prefix test. For example,
				// the query "AN" becomes "an" and matches the name "Zhang", because "zhang"
				// contains it. Names that are null never match.
				String prefix = constraint.toString().toLowerCase();	
				
				MyPatientModel model = null;
				String name = null;
				for (int i = 0; i < fullData.size(); i++) {
					model = fullData.get(i);
					name = model.name;
					if (name != null && name.toLowerCase().contains(prefix)) {
						resultList.add(model);
					}
				}
				result.count = resultList.size();
				result.values = resultList;
			} else {
				result.count = fullData.size();
				result.values = fullData;
			}
			return result;
		}

		@Override
		protected void publishResults(CharSequence constraint,	FilterResults results) {
			// Only a non-empty result replaces the items. When nothing matches, the adapter is
			// invalidated but keeps its previous items.
			if (results.count > 0) {
				listData = (ArrayList<MyPatientModel>) results.values;
				setItems(listData);
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
	
}
