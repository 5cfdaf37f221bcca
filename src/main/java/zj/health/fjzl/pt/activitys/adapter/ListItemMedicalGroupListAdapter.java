/*
 * Shows a list of ListItemNameModel entries, each as one line of text taken from the model's name
 * field, in the single-text row layout. The adapter gives the layout id and builds one ViewHolder
 * for each row view it is handed. The holder's init writes the model's name into its key TextView,
 * and that is the whole of the row's content.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemNameModel;

public class ListItemMedicalGroupListAdapter extends FactoryAdapter<ListItemNameModel> {

    public ListItemMedicalGroupListAdapter(Context context) {
        super(context);
    }

    public ListItemMedicalGroupListAdapter(Context context, List<ListItemNameModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemNameModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemNameModel> {
        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View root) {
            BK.inject(this, root);
        }


        @Override
        public void init(ListItemNameModel model, int position, FactoryAdapter<ListItemNameModel> factory) {
            // setText replaces any earlier text, so calling init again with another model leaves
            // nothing of the previous one.
            key.setText(model.name);
        }
    }
}
