package zj.fjzlpt.doctor.DZBL;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.JYLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.JYLISTModel;

/**
 * Lab tests (检验) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * JYLISTAdapter, whose rows open JYXQActivity.
 */
public class JYFragment extends DZBLListFragment<JYLISTModel> {
    public JYFragment() {
        super("api.dzbl.assay.list", JYLISTModel.class);
    }

    @Override
    protected ListAdapter adapter(Context context, ArrayList<JYLISTModel> list) {
        return new JYLISTAdapter(context, list);
    }
}
