package zj.fjzlpt.doctor.DZBL;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.BLLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.BLLISTModel;

/**
 * Check reports (检查) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * BLLISTAdapter, whose rows open BLXQActivity.
 */
public class BLFragment extends DZBLListFragment<BLLISTModel> {
    public BLFragment() {
        super("api.dzbl.check.list", BLLISTModel.class);
    }

    @Override
    protected ListAdapter adapter(Context context, ArrayList<BLLISTModel> list) {
        return new BLLISTAdapter(context, list);
    }
}
