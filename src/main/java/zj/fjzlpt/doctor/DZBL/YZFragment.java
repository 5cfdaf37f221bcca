package zj.fjzlpt.doctor.DZBL;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.YZLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.YZLISTModel;

/**
 * Medical orders (医嘱) tab of DZBLActivity: lists that part of the record DZBLActivity holds
 * through YZLISTAdapter (rows do not open).
 */
public class YZFragment extends DZBLListFragment<YZLISTModel> {
    public YZFragment() {
        super("api.dzbl.order.list", YZLISTModel.class);
    }

    @Override
    protected ListAdapter adapter(Context context, ArrayList<YZLISTModel> list) {
        return new YZLISTAdapter(context, list);
    }
}
