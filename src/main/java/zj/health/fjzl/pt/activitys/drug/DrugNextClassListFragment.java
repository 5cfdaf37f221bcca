/*
 * Lists the child classes of one drug class. A DrugNextClassListTask loads them using class_id and
 * relation_id, and ListItemDrugClassListAdapter draws them. The ids come from the fragment
 * arguments on first creation and from the saved bundle on recreation. The flag field decides what
 * a tap does: 0 opens DrugDetailActivity for the tapped item, and any other value opens another
 * DrugNextClassListActivity one level down.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.activitys.drug.task.DrugNextClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * 药品二级级分类
 */
public class DrugNextClassListFragment extends PagedItemFragment<DrugClassModel> {
    long class_id;
    long relation_id;
    int flag;

    /**
     * Stores id under "class_id" and relation_id under "relation_id"; flag is not part of the
     * arguments.
     */
    public static DrugNextClassListFragment newInstance(long id, long relation_id) {
        DrugNextClassListFragment f = new DrugNextClassListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", id);
        args.putLong("relation_id", relation_id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null == savedInstanceState) {
            Bundle args = getArguments();
            // Without arguments, class_id and flag become -1 and relation_id stays at its field
            // default of 0.
            if (args == null) {
                class_id = -1;
                flag = -1;
            } else {
                // class_id falls back to -1 and relation_id to 0 when a key is missing. flag is
                // not set here, so it keeps its field value, which is 0 for a new instance.
                // Example: newInstance(5, 9) gives class_id 5, relation_id 9 and flag 0.
                class_id = args.getLong("class_id", -1);
                relation_id = args.getLong("relation_id");
            }
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * Changing flag switches the click target; the value lives only in the field and, once saved,
     * in the instance-state bundle.
     */
    public void setFlag(int f) {
        this.flag = f;
    }

    @Override
    protected List<DrugClassModel> createListData() {
        return new ArrayList<DrugClassModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader receives class_id and relation_id as they stand when it is created.
        return new DrugNextClassListTask(getActivity(), this).setParams(class_id, relation_id);
    }

    @Override
    protected FactoryAdapter<DrugClassModel> createAdapter(List<DrugClassModel> items) {
        return new ListItemDrugClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // Only a flag of exactly 0 leads to the detail screen; -1 or any other value opens
            // another class level, passing the same id, relationId and name keys that
            // DrugNextClassListActivity reads.
            if (flag == 0) {
                DrugClassModel model = (DrugClassModel) l.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), DrugDetailActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("name", model.name);
                startActivity(intent);
            } else {
                DrugClassModel model = (DrugClassModel) l.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), DrugNextClassListActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("relationId", model.relationId);
                intent.putExtra("name", model.name);
                startActivity(intent);
            }
        }
    }
}
