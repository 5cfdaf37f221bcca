package zj.fjzlpt.doctor.DZBL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import zj.fjzlpt.doctor.DZBL.Adapter.YXLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Task.YXURLTask;
import zj.fjzlpt.doctor.RemotePathology.Model.RPDetailModel;
import zj.health.fjzl.pt.R;

/**
 * Imaging/slides (影像) tab of DZBLActivity: the slides of the case DZBLActivity holds, loaded by
 * YXURLTask and listed through YXLISTAdapter, whose rows open RPSlideWebActivity.
 */
public class YXFragment extends Fragment {
    /**
     * The case's apply_time, shown on every slide row. YXURLTask sets it before getData.
     */
    public static String time;
    ListView list_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
        list_view = (ListView) view.findViewById(R.id.list_view);
        new YXURLTask(getActivity(), this).setClass(DZBLActivity.case_id).requestIndex();
        return view;
    }

    public void getData(RPDetailModel model) {
        list_view.setAdapter(new YXLISTAdapter(list_view.getContext(), model.list_slide));
    }
}
