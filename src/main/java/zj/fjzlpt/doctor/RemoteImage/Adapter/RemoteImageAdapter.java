package zj.fjzlpt.doctor.RemoteImage.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemoteImage.Model.YXlistModel;
import zj.fjzlpt.doctor.RemoteImage.YXCaseDetailsActivity;
import zj.health.fjzl.pt.R;

/**
 * Rows of YXlistModel. Tapping a row opens YXCaseDetailsActivity for that row's case_id.
 */
public class RemoteImageAdapter extends FactoryAdapter<YXlistModel>{

	Context context = null;
	List<YXlistModel> datas; 
	public RemoteImageAdapter(Context context, List<YXlistModel> datas) {
		super(context, datas);
		this.context = context;
		this.datas = datas;
	}

	@Override
	protected FactoryAdapter.ViewHolderFactory<YXlistModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<YXlistModel>{

		TextView case_type;
		TextView case_status;
		TextView hospital_name;
		TextView doctor_name;
		TextView apply_time;
		LinearLayout casecase5;
		
		public ViewHolder(View view){
			case_type = (TextView)view.findViewById(R.id.case_type);
			case_status = (TextView)view.findViewById(R.id.case_status);
			hospital_name = (TextView)view.findViewById(R.id.hospital_name);
			doctor_name = (TextView)view.findViewById(R.id.doctor_name);
			apply_time = (TextView)view.findViewById(R.id.apply_time);
			casecase5 = (LinearLayout)view.findViewById(R.id.casecase5);
		}
		
		YXlistModel item;
		int index;
		@Override
		public void init(YXlistModel data, int position,
				FactoryAdapter<YXlistModel> adapter) {
			item = data;
			index = position;
			case_type.setText(item.name);
			// Only codes "2" to "5" get a label, and any other code leaves the status text empty.
			// case_status must be non-null because equals is called on it.
			String casestatus = "";
			if(item.case_status.equals("2")){
				casestatus = "未审批";
			}else if(item.case_status.equals("3")){
				casestatus = "待诊断";
			}else if(item.case_status.equals("4")){
				casestatus = "被退回";
			}else if(item.case_status.equals("5")){
				casestatus = "已诊断";
			}
			case_status.setText(casestatus);
			hospital_name.setText(item.hospital_name);
			doctor_name.setText(item.doctor_name);
			apply_time.setText(item.time);
			// The listener reads the holder's item field at click time. Because init reassigns
			// item, a recycled row opens the case it currently shows.
			casecase5.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// The context passed to the constructor starts the activity.
					intent.setClass(context, YXCaseDetailsActivity.class);
					intent.putExtra("case_id", item.case_id);
					context.startActivity(intent);
				}
			});
		}
		
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_image;
	}
	
}
