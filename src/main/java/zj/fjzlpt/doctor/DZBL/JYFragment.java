package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.JYLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.JYLISTModel;
import zj.fjzlpt.doctor.DZBL.Task.DZBLListTask;
import zj.health.fjzl.pt.R;

/**
 * Lab tests (检验) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * JYLISTAdapter, whose rows open JYXQActivity.
 */
public class JYFragment extends Fragment implements DZBLListTask.DataListener<JYLISTModel> {
    ListView list_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
        list_view = (ListView) view.findViewById(R.id.list_view);
        new DZBLListTask<JYLISTModel>(getActivity(), this, "api.dzbl.assay.list", JYLISTModel.class)
                .setClass(DZBLActivity.ucmed_clinic_id, DZBLActivity.case_id).requestIndex();
        return view;
    }

    @Override
    public void getData(ArrayList<JYLISTModel> list) {
        list_view.setAdapter(new JYLISTAdapter(list_view.getContext(), list));
    }
}
