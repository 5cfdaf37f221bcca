/*
 * Shows the outgoing referral list with two filters, one for hospital and one for status.
 * onCreateView fills the spinners with their "all" entries, starts a TWTurnOutTask for status 0
 * and hospital 0, and opens a loading HUD. getData takes a loaded TWTurnOutModel and puts its list
 * into a new TWTurnOutAdapter. On the first call it also adds the hospitals to the hospital
 * spinner. It then closes the HUD and attaches spinner listeners. Each selection sends a new
 * request built from the two filter fields, int_status and int_hospital_id, which the listeners
 * share.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemotePathology.RemotePathologyActivity;
import zj.fjzlpt.doctor.TwoWayReferral.Adapter.TWTurnOutAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWTurnOutModel;
import zj.fjzlpt.doctor.TwoWayReferral.Task.TWTurnOutTask;
import zj.health.fjzl.pt.R;

public class TurnOutFragment extends Fragment implements View.OnClickListener {
    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;
    private ListView list_caselist;

    /**
     * data_list1 holds hospital names for the spinner, and data_list3 holds the matching hospital
     * ids at the same indexes. The two lists must grow together.
     */
    private List<String> data_list1;
    /**
     * The index of a status label is the status code that is sent: 0 means all, and 1 to 7 match
     * the labels the row adapter shows.
     */
    private List<String> data_list2;
    private List<String> data_list3;
    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter2;

    /**
     * This flag makes getData add the hospital list only once per view. Otherwise each filter
     * result would add the hospitals again.
     */
    private boolean first = true;
    private int int_hospital_id = 0;        // 0 : all, else : single
    private int int_status = 0;             // 0～7 : all待处理 已待床 拒绝申请 预收住 办理入院 取消入院 已出院

    TWTurnOutAdapter adapter;
    ProgressHUD phud;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the RemotePathology id is handled, and it opens RemotePathologyActivity. Any other
        // id does nothing.
        switch (v.getId())
        {
            case R.id.RemotePathology:
                startActivity(new Intent(getActivity(), RemotePathologyActivity.class));
                break;
        }
    }
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_turnout, container, false);
        // The flag and both filters are reset on each view creation, so a new view starts with all
        // hospitals and all statuses and refills its hospital list.
        first = true;
        int_hospital_id = 0;
        int_status = 0;

        spinner_hospital = (NiceSpinner) view.findViewById(R.id.spinner_hospital);
        spinner_status = (NiceSpinner) view.findViewById(R.id.spinner_status);
        list_caselist = (ListView) view.findViewById(R.id.list_caselist);

        data_list1 = new ArrayList<String>();
        data_list1.add("全部医院");
        data_list3 = new ArrayList<String>();
        // "0" sits at index 0 to pair with the "all hospitals" name, so choosing the first entry
        // parses to hospital id 0, which means all.
        data_list3.add("0");
        data_list2 = new ArrayList<String>();
        data_list2.add("全部");
        data_list2.add("待处理");
        data_list2.add("已待床");
        data_list2.add("拒绝申请");
        data_list2.add("预收住");
        data_list2.add("办理入院");
        data_list2.add("取消入院");
        data_list2.add("已出院");

        arr_adapter1= new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, data_list1);
        arr_adapter2= new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, data_list2);

        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);

        // Index
        TWTurnOutTask tt = new TWTurnOutTask(getActivity(), this)
                .setClass("" + int_status ,0,int_hospital_id,0,0);
        tt.requestIndex();
        // Loading
        ProgressHUD ab = new ProgressHUD(getActivity());
        // The HUD opened here is the one getData dismisses.
        phud = ProgressHUD.show(getActivity(), "加载中", false, false, null);

        return view;
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void getData(TWTurnOutModel t)
    {
        // A fresh adapter replaces the previous one on every result, so the list shows only the
        // latest filtered records.
        adapter = new TWTurnOutAdapter(getActivity(), t.list);
        list_caselist.setAdapter(adapter);
        if(first)
        {
            first = false;
            // Hospitals are added after the "all" entry, so hospital i ends up at index i + 1 in
            // both data_list1 and data_list3.
            for(int i = 0; i < t.list_hospital.size(); i++)
            {
                data_list1.add(t.list_hospital.get(i).hospital_name);
                data_list3.add(t.list_hospital.get(i).hospital_id);
            }
            arr_adapter1.notifyDataSetChanged();
        }
        // Only onCreateView opens a HUD. Later filter requests load without one.
        phud.dismiss();

        // The listeners are set again on every result and replace the earlier ones. Each selection
        // re-requests with both current filters.
        spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Picking spinner position 2 reads the id of the second hospital added, because
                // index 0 is the "0" placeholder.
                String s = data_list3.get(position);
                int_hospital_id = Integer.parseInt(s);

                TWTurnOutTask tt = new TWTurnOutTask(getActivity(), TurnOutFragment.this)
                        .setClass("" + int_status ,0,int_hospital_id,0,0);
                tt.requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The spinner position is the status code itself. For example, position 3 sends
                // "3" along with the current hospital id.
                int_status = position;
                TWTurnOutTask tt = new TWTurnOutTask(getActivity(), TurnOutFragment.this)
                        .setClass("" + int_status ,0,int_hospital_id,0,0);
                tt.requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }
}
