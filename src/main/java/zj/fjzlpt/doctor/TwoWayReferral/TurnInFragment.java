/*
 * Lists incoming referrals, with two spinners that filter by hospital and by status. onCreateView
 * fills the status choices, seeds the hospital choice with an all-hospitals entry, requests the
 * unfiltered list through TWTurnInTask and shows a loading HUD. getData rebinds the list to the
 * returned cases and adds the hospitals from the first result only. It also attaches spinner
 * listeners that request the list again with the chosen hospital id and status index. data_list1
 * and data_list3 run in parallel: the name at each position belongs to the id string at the same
 * position.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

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
import zj.fjzlpt.doctor.TwoWayReferral.Adapter.TWTurnInAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWTurnInModel;
import zj.fjzlpt.doctor.TwoWayReferral.Task.TWTurnInTask;
import zj.health.fjzl.pt.R;

public class TurnInFragment  extends Fragment implements View.OnClickListener {

    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;
    private ListView list_caselist;

    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter2;
    private List<String> data_list1;
    private List<String> data_list2;
    private List<String> data_list3;

    ProgressHUD phud;
    TWTurnInAdapter adapter;

    /**
     * Guards the one-time hospital append in getData. It is reset in onCreateView so that a
     * recreated view, which builds fresh lists, gets its hospitals again.
     */
    private boolean first = true;

    private int int_hospital_id = 0;
    private int int_status = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_turnin, container, false);

        // The filters are reset along with the view, so they match the first entry of each list,
        // which stands for all hospitals and all statuses.
        first = true;
        int_hospital_id = 0;
        int_status = 0;

        spinner_hospital = (NiceSpinner) view.findViewById(R.id.spinner_hospital);
        spinner_status = (NiceSpinner) view.findViewById(R.id.spinner_status);
        list_caselist = (ListView) view.findViewById(R.id.list_caselist);

        data_list1 = new ArrayList<String>();
        data_list1.add("全部医院");

        // The id "0" pairs with the all-hospitals entry at position 0 and is sent when that entry
        // is chosen.
        data_list3 = new ArrayList<String>();
        data_list3.add("0");

        // The position in this list is sent as the status filter, from 0 for the first entry to 7
        // for the last. For example, the fifth entry is sent as "4".
        data_list2 = new ArrayList<String>();
        data_list2.add("全部");
        data_list2.add("待处理");
        data_list2.add("已待床");
        data_list2.add("拒绝申请");
        data_list2.add("预收住");
        data_list2.add("办理入院");
        data_list2.add("取消入院");
        data_list2.add("已出院");

        arr_adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, data_list1);
        arr_adapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, data_list2);
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);

        TWTurnInTask task = new TWTurnInTask(getActivity(), this);
        // The first request uses the reset values, so status "0" and hospital 0.
        task.setClass("" + int_status, 0, int_hospital_id, 0, 0).requestIndex();

        phud = new ProgressHUD(getActivity());
        phud = ProgressHUD.show(getActivity(), "加载中", false, false, null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Replaces the list adapter on each result, so cases from earlier filters are not kept.
     */
    public void getData(TWTurnInModel t) {
        adapter = new TWTurnInAdapter(getActivity(), t.list);
        list_caselist.setAdapter(adapter);

        if (first) {
            first = false;

            // Only the first result adds hospitals. Later results come from filter changes and
            // would otherwise append the same names and ids again.
            for (int i = 0; i < t.list_hospital.size(); i++) {
                data_list1.add(t.list_hospital.get(i).hospital_name);

                data_list3.add(t.list_hospital.get(i).hospital_id);
            }
            arr_adapter1.notifyDataSetChanged();
        }

        // This dismisses the HUD shown in onCreateView. Requests made from the spinners show no
        // HUD of their own.
        phud.dismiss();

        spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes data_list3, so position 2 gives the id of the second
                // returned hospital. parseInt throws if that id is not a decimal integer.
                String int_string = data_list3.get(position);

                int_hospital_id = Integer.parseInt(int_string);

                TWTurnInTask task = new TWTurnInTask(getActivity(), TurnInFragment.this);
                task.setClass("" + int_status, 0, int_hospital_id, 0, 0).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The current hospital id is kept, so both filters apply together.
                int_status = position;

                TWTurnInTask task = new TWTurnInTask(getActivity(), TurnInFragment.this);
                task.setClass("" + int_status, 0, int_hospital_id, 0, 0).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

}
