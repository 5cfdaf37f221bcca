/*
 * Lists consultation cases with hospital and status filters. onCreate fires an unfiltered
 * RemoteBUltrasoundTask, shows a loading dialog and seeds both spinners. Each response lands in
 * getData, which swaps in a new row adapter, fills the hospital spinner on the first response
 * only, closes the dialog and re-arms both spinner listeners. A filter change issues a new request
 * with the current int_hospital_id and int_status, and its response comes back through getData
 * again; the two fields keep one filter's value while the other changes.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteBUltrasound.Adapter.RemoteBUltrasoundAdapter;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.RemoteBUltrasoundModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.Task.RemoteBUltrasoundTask;
import zj.health.fjzl.pt.R;

public class RemoteBUltrasoundActivity extends Activity{
	
	private NiceSpinner spinner_hospital;
	private ArrayAdapter<String> arr_adapter1;
	/**
	 * data_list1 holds hospital names and data_list3 the matching ids at the same index; index 0
	 * pairs "all hospitals" with "0", the value sent to request every hospital.
	 */
	private List<String> data_list1;
	private NiceSpinner spinner_status;
	private ArrayAdapter<String> arr_adapter2;
	private List<String> data_list2;
	private RemoteBUltrasoundAdapter adapter;
	private ListView list_caselist;
	RemoteBUltrasoundTask remoteTask;
	private int int_hospital_id=0;
	private int int_status=0;
	private List<String> data_list3;
	private ImageView img_zwsj;
	private ProgressHUD phud;
	
	/**
	 * Stops later responses from appending the hospitals again, which would duplicate entries and
	 * break the name and id pairing.
	 */
	private boolean first=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_bultrasound);
		spinner_hospital=(NiceSpinner)findViewById(R.id.spinner_hospital);
		spinner_status=(NiceSpinner)findViewById(R.id.spinner_status);
		
		list_caselist=(ListView)findViewById(R.id.list_caselist3);
		img_zwsj=(ImageView)findViewById(R.id.img_zwsj);
		img_zwsj.setVisibility(View.GONE);
		
		// The first load asks for all hospitals and statuses with 1L, 1000L, and the filter
		// changes below use the same 1L, 1000L.
		new RemoteBUltrasoundTask(RemoteBUltrasoundActivity.this,RemoteBUltrasoundActivity.this).setClass(FJZL_AppConfig.Token, 0, 0, 1L, 1000L).requestIndex();
		
		phud = new ProgressHUD(RemoteBUltrasoundActivity.this);
		phud=phud.show(RemoteBUltrasoundActivity.this,"加载中",false,false,null);
		
		
		data_list1 = new ArrayList<String>();
		data_list1.add("全部医院");
		
		data_list2 = new ArrayList<String>();
		data_list2.add("全部");
		data_list2.add("未审批");
		data_list2.add("待诊断");
		data_list2.add("被退回");
		data_list2.add("已诊断");
		
		data_list3 = new ArrayList<String>();
		data_list3.add("0");
		
		arr_adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data_list1);
		arr_adapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, data_list2);
		
		arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		
		spinner_hospital.setAdapter(arr_adapter1);
		spinner_status.setAdapter(arr_adapter2);
	}
	
	public void getData(final RemoteBUltrasoundModel info)
	{
		// Each response builds a fresh adapter over its own list_case, replacing the previous rows
		// entirely.
		adapter=new RemoteBUltrasoundAdapter(this,info.list_case);
		list_caselist.setAdapter(adapter);
		
		if(first)
		{
			first=false;
			
			for(int i=0;i<info.list_hospital.size();i++)
			{
				data_list1.add(info.list_hospital.get(i).hospital_name);
				data_list3.add(info.list_hospital.get(i).hospital_id);
			}
			arr_adapter1.notifyDataSetChanged();
			
		}
		phud.dismiss();
		
		// Listeners are set anew on every response; each replaces the one before, so one handler
		// per spinner stays active.
		spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// With hospitals A then B loaded, position 2 reads B's id; the id string must
				// parse as an int or parseInt throws NumberFormatException.
				String obj= data_list3.get(position);
				int_hospital_id=Integer.parseInt(obj);
				
				new RemoteBUltrasoundTask(RemoteBUltrasoundActivity.this,RemoteBUltrasoundActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1L, 1000L).requestIndex();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		
		});
		
		spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				
				// list position 1..4 maps to case status 2..5, position 0 means all
				if(position>=1)
				{
					// For example, picking "被退回" at position 3 sends 4, the code the detail screen
					// shows as returned.
					int_status=position+1;
				}else
				{
					int_status=0;
				}
				
				new RemoteBUltrasoundTask(RemoteBUltrasoundActivity.this,RemoteBUltrasoundActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1L, 1000L).requestIndex();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		
		});
	
		
	}
}
