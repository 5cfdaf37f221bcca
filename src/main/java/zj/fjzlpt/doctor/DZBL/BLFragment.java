package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.BLLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.BLLISTModel;
import zj.fjzlpt.doctor.DZBL.Task.DZBLListTask;
import zj.health.fjzl.pt.R;

/**
 * Check reports (检查) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * BLLISTAdapter, whose rows open BLXQActivity.
 */
public class BLFragment extends Fragment implements DZBLListTask.DataListener<BLLISTModel> {
    ListView list_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
        list_view = (ListView) view.findViewById(R.id.list_view);
        new DZBLListTask<BLLISTModel>(getActivity(), this, "api.dzbl.check.list", BLLISTModel.class)
                .setClass(DZBLActivity.ucmed_clinic_id, DZBLActivity.case_id).requestIndex();
        return view;
    }

    @Override
    public void getData(ArrayList<BLLISTModel> list) {
        list_view.setAdapter(new BLLISTAdapter(list_view.getContext(), list));
    }
}
