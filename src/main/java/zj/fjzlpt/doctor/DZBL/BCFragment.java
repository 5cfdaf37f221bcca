package zj.fjzlpt.doctor.DZBL;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.BCLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.BCLISTModel;

/**
 * Course notes (病程) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * BCLISTAdapter, whose rows open BCXQActivity.
 */
public class BCFragment extends DZBLListFragment<BCLISTModel> {
    public BCFragment() {
        super("api.dzbl.course.list", BCLISTModel.class);
    }

    @Override
    protected ListAdapter adapter(Context context, ArrayList<BCLISTModel> list) {
        return new BCLISTAdapter(context, list);
    }
}
