/*
 * Base of the record tabs that show one list. A subclass gives the API name and model class to the
 * constructor and supplies an adapter; onCreateView builds the list and starts a DZBLListTask for
 * the case DZBLActivity holds, and the task hands the parsed rows back to getData, which wraps
 * them in that adapter.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Task.DZBLListTask;
import zj.health.fjzl.pt.R;

/**
 * One list tab of DZBLActivity: asks the records server for apiName for the record DZBLActivity
 * holds, and shows the rows through the tab's adapter.
 */
public abstract class DZBLListFragment<T> extends Fragment implements DZBLListTask.DataListener<T> {
    private final String apiName;
    private final Class<T> modelClass;
    ListView list_view;

    protected DZBLListFragment(String apiName, Class<T> modelClass) {
        this.apiName = apiName;
        this.modelClass = modelClass;
    }

    protected abstract ListAdapter adapter(Context context, ArrayList<T> list);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fjzl_dzbl_list, container, false);
        list_view = (ListView) view.findViewById(R.id.list_view);
        // The ids are read from DZBLActivity's static fields when the view is created, so they
        // must be set before the tab's view is built; each new view sends a new request.
        new DZBLListTask<T>(getActivity(), this, apiName, modelClass)
                .setClass(DZBLActivity.ucmed_clinic_id, DZBLActivity.case_id).requestIndex();
        return view;
    }

    @Override
    public void getData(ArrayList<T> list) {
        list_view.setAdapter(adapter(list_view.getContext(), list));
    }
}
