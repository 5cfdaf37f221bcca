/*
 * Binds each case summary to a list row and opens that case's detail screen on tap. FactoryAdapter
 * supplies the row layout id, creates one ViewHolder per inflated view and calls init with the
 * item and position on each bind. init fills the labels and installs a click listener that starts
 * BCDetailsActivity with the row's case_id extra, which that screen reads back to load the full
 * case.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemoteBUltrasound.BCDetailsActivity;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BClistModel;
import zj.health.fjzl.pt.R;

public class RemoteBUltrasoundAdapter extends FactoryAdapter<BClistModel>{
	
	/**
	 * Kept so the row click listener can start an activity; the same context is also handed to the
	 * superclass.
	 */
	Context context;
	List<BClistModel> datas;
	public RemoteBUltrasoundAdapter(Context context, List<BClistModel> datas) {
		super(context, datas);
		this.context=context;
		this.datas=datas;
	}

	@Override
	protected ViewHolderFactory<BClistModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_bultrasound;
	}
	
	class ViewHolder extends ViewHolderFactoryAdapter<BClistModel>{
		TextView case_type;
		TextView case_status;
		TextView hospital_name;
		TextView doctor_name;
		TextView apply_time;
		LinearLayout casecase;
		/**
		 * Because item is a holder field, a click reads the case bound most recently to this view
		 * rather than the one bound when the listener was set, so recycled rows open the right
		 * case.
		 */
		BClistModel item;
        int index;
		public ViewHolder(View view) {
			case_type=(TextView)view.findViewById(R.id.case_type);
			case_status=(TextView)view.findViewById(R.id.case_status);
			hospital_name=(TextView)view.findViewById(R.id.hospital_name);
			doctor_name=(TextView)view.findViewById(R.id.doctor_name);
			apply_time=(TextView)view.findViewById(R.id.apply_time);
			casecase=(LinearLayout)view.findViewById(R.id.casecase);
			
		}

		@Override
		public void init(BClistModel info, int position,
				FactoryAdapter<BClistModel> factory) {
			item=info;
			index=position;
			
			case_type.setText(item.name);
			
			// Status codes arrive as strings: "2" to "5" map to not approved, awaiting diagnosis,
			// returned and consultation complete, any other code leaves the label empty, and a
			// null code would throw on equals.
			String status="";
			if(item.case_status.equals("2"))
			{
				status="未审批";
			}else if(item.case_status.equals("3"))
			{
				status="待诊断";
			}else if(item.case_status.equals("4"))
			{
				status="被退回";
			}else if(item.case_status.equals("5"))
			{
				status="完成会诊";
			}
			
			case_status.setText(status);
			
			hospital_name.setText(item.hospital_name);
			doctor_name.setText(item.doctor_name);
			apply_time.setText(item.time);
			
			casecase.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v) {
					Intent intent=new Intent();
					intent.setClass(context,BCDetailsActivity.class);
					intent.putExtra("case_id", item.case_id);
					context.startActivity(intent);
					
				}
			});
			
		}

	}
	
}
