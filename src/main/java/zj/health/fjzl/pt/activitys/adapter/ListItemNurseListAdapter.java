/*
 * Turns a list of NurseModel items into expandable rows built from the list_item_nurse layout. The
 * base FactoryAdapter gets its layout id and per-row holder from the two overrides. Each
 * ViewHolder writes the item's text fields into its views. It then shows or hides main_info
 * according to the item's flag, which a click on nurse_info flips.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.nurse.model.NurseModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemNurseListAdapter extends FactoryAdapter<NurseModel> {

	public ListItemNurseListAdapter(Context context) {
		super(context);
	}

	public ListItemNurseListAdapter(Context context, List<NurseModel> list) {
		super(context, list);
	}

	@Override
	protected ViewHolderFactory<NurseModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_nurse;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<NurseModel> {
		//照护编号
		@InjectView(R.id.nurse_number)
		TextView nurse_number;
		//护理员姓名
		@InjectView(R.id.name)
		TextView name;
		//照护单位
		@InjectView(R.id.nurse_unit)
		TextView nurse_unit;
		@InjectView(R.id.ico)
		ImageView ico;
		@InjectView(R.id.nurse_info)
		LinearLayout nurse_info;
		@InjectView(R.id.main_info)
		LinearLayout main_info;
		//入职日期
		@InjectView(R.id.admission_date)
		TextView admission_date;
		//岗位出资
		@InjectView(R.id.position)
		TextView position;
		//照护等级
		@InjectView(R.id.nurse_level)
		TextView nurse_level;
		//工作电话
		@InjectView(R.id.work_tel)
		TextView work_tel;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(final NurseModel item, int arg, FactoryAdapter<NurseModel> adapter) {
			nurse_number.setText(item.nurse_number);
			name.setText(item.name);
			nurse_unit.setText(item.nurse_unit);
			admission_date.setText(item.admission_date);
			position.setText(item.position);
			nurse_level.setText(item.nurse_level);
			work_tel.setText(item.work_tel);
			
			// Visibility is restored from item.flag on every bind, so a reused row view shows the
			// state of the item it now displays, not the one it held before.
			if(item.flag){
				ViewUtils.setGone(main_info,false);
				ico.setImageResource(R.drawable.ico_arrow_up);
			}else{
				ViewUtils.setGone(main_info, true);
				ico.setImageResource(R.drawable.ico_arrow_next);
			}
			
			// A new listener is set on each bind and replaces the earlier one, so a click acts on
			// the current item. The flag lives on the model, so a row keeps its expanded state
			// after it scrolls away and is bound again.
			nurse_info.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(!item.flag){
						item.flag = true;
						ViewUtils.setGone(main_info,false);
						ico.setImageResource(R.drawable.ico_arrow_up);
					}else{
						item.flag = false;
						ViewUtils.setGone(main_info,true);
						ico.setImageResource(R.drawable.ico_arrow_next);
					}
				}
			});
		}
	}
}
