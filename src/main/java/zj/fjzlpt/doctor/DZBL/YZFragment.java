package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.YZLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.YZLISTModel;
import zj.fjzlpt.doctor.DZBL.Task.DZBLListTask;
import zj.health.fjzl.pt.R;

/**
 * Medical orders (医嘱) tab of DZBLActivity: lists that part of the record DZBLActivity holds
 * through YZLISTAdapter (rows do not open).
 */
public class YZFragment extends Fragment implements DZBLListTask.DataListener<YZLISTModel> {
    ListView list_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
        list_view = (ListView) view.findViewById(R.id.list_view);
        new DZBLListTask<YZLISTModel>(getActivity(), this, "api.dzbl.order.list", YZLISTModel.class)
                .setClass(DZBLActivity.ucmed_clinic_id, DZBLActivity.case_id).requestIndex();
        return view;
    }

    @Override
    public void getData(ArrayList<YZLISTModel> list) {
        list_view.setAdapter(new YZLISTAdapter(list_view.getContext(), list));
    }
}
