/*
 * Shows the remote consultation case list. onCreate sets up two filter spinners, starts a YCHZTask
 * for the cases and shows a loading HUD that cannot be cancelled. getData1 later fills the list
 * view and dismisses that HUD. getData1 relies on phud having been assigned in onCreate.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteConsultation.Adapter.RemoteConsultationAdapter;
import zj.fjzlpt.doctor.RemoteConsultation.Model.RemoteConsultationModel;
import zj.fjzlpt.doctor.RemoteConsultation.Task.YCHZTask;
import zj.health.fjzl.pt.R;

public class RemoteConsultationActivity extends Activity{
    private List<String> data_list1;
    private List<String> data_list2;
    private List<String> data_list3;
    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter2;
    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;
    private ListView list_caselist;
    private RemoteConsultationAdapter adapter;
    ProgressHUD phud;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_consultation);
        spinner_hospital = findViewById(R.id.spinner_hospital);
        spinner_status = findViewById(R.id.spinner_status);
        list_caselist = findViewById(R.id.list_caselist4);
        // Each spinner starts with a single "all" entry (all hospitals for one, all statuses for
        // the other), so neither offers a narrower filter to choose.
        data_list1 = new ArrayList<>();
        data_list1.add("全部医院");
        data_list3 = new ArrayList<>();
        data_list3.add("0");
        data_list2 = new ArrayList<>();
        data_list2.add("全部");
        arr_adapter1 = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,data_list1);
        arr_adapter2 = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,data_list2);
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);
        // The task gets this activity as both context and target and is sent with the login token
        // and fixed arguments. The spinners' selections are not read here.
        new YCHZTask(this,this).setClass(FJZL_AppConfig.Token,"1000","1","0","","","").requestIndex();
        new ProgressHUD(this);
        phud = ProgressHUD.show(this, "加载中", false, false, null);
    }
    public void getData1(RemoteConsultationModel model){
        // A new adapter is built on every call, so a second response replaces the list instead of
        // adding to it.
        adapter = new RemoteConsultationAdapter(this,model.list);
        list_caselist.setAdapter(adapter);
        phud.dismiss();
    }
}
