package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.SSLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.SSLISTModel;
import zj.fjzlpt.doctor.DZBL.Task.DZBLListTask;
import zj.health.fjzl.pt.R;

/**
 * Operations (手术) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * SSLISTAdapter, whose rows open SSXQActivity.
 */
public class SSFragment extends Fragment implements DZBLListTask.DataListener<SSLISTModel> {
    ListView list_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
        list_view = (ListView) view.findViewById(R.id.list_view);
        new DZBLListTask<SSLISTModel>(getActivity(), this, "api.dzbl.operation.list", SSLISTModel.class)
                .setClass(DZBLActivity.ucmed_clinic_id, DZBLActivity.case_id).requestIndex();
        return view;
    }

    @Override
    public void getData(ArrayList<SSLISTModel> list) {
        list_view.setAdapter(new SSLISTAdapter(list_view.getContext(), list));
    }
}
