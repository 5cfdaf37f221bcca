package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.BCLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.BCLISTModel;
import zj.fjzlpt.doctor.DZBL.Task.DZBLListTask;
import zj.health.fjzl.pt.R;

/**
 * Course notes (病程) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * BCLISTAdapter, whose rows open BCXQActivity.
 */
public class BCFragment extends Fragment implements DZBLListTask.DataListener<BCLISTModel> {
    ListView list_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
        list_view = (ListView) view.findViewById(R.id.list_view);
        new DZBLListTask<BCLISTModel>(getActivity(), this, "api.dzbl.course.list", BCLISTModel.class)
                .setClass(DZBLActivity.ucmed_clinic_id, DZBLActivity.case_id).requestIndex();
        return view;
    }

    @Override
    public void getData(ArrayList<BCLISTModel> list) {
        list_view.setAdapter(new BCLISTAdapter(list_view.getContext(), list));
    }
}
