/*
 * Shows a paged list of one patient's operation items and opens a detail screen for a tapped item.
 * newInstance puts patient_id into the fragment's arguments. createListData, createLoader and
 * createAdapter supply an empty list, an OperationRecordListTask bound to patient_id, and a
 * ListItemOperationListAdapter over the items. onListItemClick sends the item's type and
 * content_id to one of four detail activities, chosen by its type code.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemOperationListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemOperation;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.OperationRecordListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class OperationListFragment extends PagedItemFragment<ListItemOperation> {


    @InjectExtra("patient_id")
    long patient_id;


    /**
     * The key "patient_id" must match the one OperationListFragment$$ExtraInjector requires, or
     * injection throws IllegalStateException.
     */
    public static OperationListFragment newInstance(long patient_id) {
        OperationListFragment f = new OperationListFragment();
        Bundle args = new Bundle();
        args.putLong("patient_id", patient_id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }


    @Override
    protected List<ListItemOperation> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // patient_id must already be set when this runs, because it is passed to the task here as
        // its only request parameter.
        return new OperationRecordListTask(getActivity(), this).setParams(patient_id);
    }

    @Override
    protected FactoryAdapter<ListItemOperation> createAdapter(List<ListItemOperation> items) {
        return new ListItemOperationListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemOperation model = (ListItemOperation) l.getItemAtPosition(position);
            // Types 4, 5 and 6 share OperationDetailActivity, which picks its title from type.
            // Type 7 opens OperationAppiontmentDetailActivity, 8 opens
            // OperationRecordDetailActivity and also passes check_name, and 9 opens
            // OperationBedDetailActivity. Any other type, or a null one, does nothing. Every
            // branch sends type and content_id, which the detail activities' injectors require as
            // extras.
            if ("4".equals(model.type)||"5".equals(model.type)||"6".equals(model.type)) {
                Intent intent = new Intent(getActivity(), OperationDetailActivity.class);
                intent.putExtra("type", model.type);
                intent.putExtra("content_id", model.content_id);
                startActivity(intent);
            } else if ("7".equals(model.type)) {
                Intent intent = new Intent(getActivity(), OperationAppiontmentDetailActivity.class);
                intent.putExtra("type", model.type);
                intent.putExtra("content_id", model.content_id);
                startActivity(intent);
            } else if ("8".equals(model.type)) {
                Intent intent = new Intent(getActivity(), OperationRecordDetailActivity.class);
                intent.putExtra("type", model.type);
                intent.putExtra("content_id", model.content_id);
                intent.putExtra("check_name", model.check_name);
                startActivity(intent);
            } else if ("9".equals(model.type)) {
                Intent intent = new Intent(getActivity(), OperationBedDetailActivity.class);
                intent.putExtra("type", model.type);
                intent.putExtra("content_id", model.content_id);
                startActivity(intent);
            }
        }
    }
}
