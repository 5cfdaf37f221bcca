/*
 * Shows ListItemCheckClass entries as single lines of text in the single-text row layout. The
 * adapter gives that layout id and builds one ViewHolder for each row view. The holder's init puts
 * the model's name into its key TextView, and that is everything the row displays.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemMyPatientCheckClassListAdapter extends FactoryAdapter<ListItemCheckClass> {
    public ListItemMyPatientCheckClassListAdapter(Context context) {
        super(context);
    }

    public ListItemMyPatientCheckClassListAdapter(Context context, List<ListItemCheckClass> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemCheckClass> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemCheckClass> {
        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View root) {
            BK.inject(this, root);
        }


        @Override
        public void init(ListItemCheckClass model, int position, FactoryAdapter<ListItemCheckClass> factory) {
            // setText replaces the previous text, so a later init with another model leaves
            // nothing of the earlier one.
            key.setText(model.name);
        }
    }
}
