/*
 * Binds each YZLISTModel to one row of the layout_fjzl_dzbl_yzl layout through the FactoryAdapter
 * base. The base asks createFactory for a ViewHolder per row view and then calls init to fill it.
 * Each row shows the item's content and its start time split over two lines.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.fjzlpt.doctor.DZBL.Model.YZLISTModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.R;

public class YZLISTAdapter extends FactoryAdapter<YZLISTModel> {
	Context context = null;
	List<YZLISTModel> datas;
	@Override
	protected ViewHolderFactory<YZLISTModel> createFactory(View view) {
		return new ViewHolder(view);
	}
	public YZLISTAdapter(Context context,
			List<YZLISTModel> datas) {
		super(context, datas);
		this.context=context;
		this.datas=datas;
	}
	class ViewHolder extends ViewHolderFactoryAdapter<YZLISTModel>
	{	
		int index;
		YZLISTModel item;
		TextView course_name;
		TextView data_update_time;
		LinearLayout casecase1;
		public ViewHolder(View view) {
			course_name=(TextView)view.findViewById(R.id.course_name);
			data_update_time=(TextView)view.findViewById(R.id.data_update_time);
			casecase1=(LinearLayout)view.findViewById(R.id.casecase1);

		}
		@Override
		public void init(YZLISTModel model, int position,
				FactoryAdapter<YZLISTModel> adapter) {
			item = model;
			index = position;
			course_name.setText(item.content);
			// date on the first line, time on the second
			String aaa=item.start_time.substring(0,10);
			// Index 10 is the split point: characters 0–9 go on the first line and everything from
			// index 10 on goes on the second. start_time must be non-null and at least 10
			// characters long, or these substring calls throw.
			String bbb=item.start_time.substring(10);
			data_update_time.setText(aaa+"\n"+bbb);
		}
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_fjzl_dzbl_yzl;
	}
}
