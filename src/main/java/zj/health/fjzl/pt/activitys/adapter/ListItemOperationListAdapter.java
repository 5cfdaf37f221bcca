/*
 * Lists operation records with one fixed layout, and ViewHolder fills each row with the item's
 * name and creation time.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemOperation;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

/**
 * 手术信息列表的Adapter
 */
public class ListItemOperationListAdapter extends FactoryAdapter<ListItemOperation> {
    /**
     * Static and set only by the two-argument constructor, to the application context. The
     * one-argument constructor leaves it as it was.
     */
    public static Context context;

    public ListItemOperationListAdapter(Context context) {
        super(context);
    }

    public ListItemOperationListAdapter(Context context, List<ListItemOperation> items) {
        super(context, items);
        // Although written through this, it sets the static field shared by all instances.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory<ListItemOperation> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_working_my_patient_operation;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemOperation> {
        @InjectView(R.id.list_text) TextView key;
        @InjectView(R.id.list_date) TextView date;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemOperation item, int position,
                FactoryAdapter<ListItemOperation> adapter) {
            // name goes into the key view and create_time into the date view as given, with no
            // formatting.
            key.setText(item.name);
            date.setText(item.create_time);
        }
    }
}
