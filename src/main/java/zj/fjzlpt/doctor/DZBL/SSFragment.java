package zj.fjzlpt.doctor.DZBL;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Adapter.SSLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.SSLISTModel;

/**
 * Operations (手术) tab of DZBLActivity: lists that part of the record DZBLActivity holds through
 * SSLISTAdapter, whose rows open SSXQActivity.
 */
public class SSFragment extends DZBLListFragment<SSLISTModel> {
    public SSFragment() {
        super("api.dzbl.operation.list", SSLISTModel.class);
    }

    @Override
    protected ListAdapter adapter(Context context, ArrayList<SSLISTModel> list) {
        return new SSLISTAdapter(context, list);
    }
}
