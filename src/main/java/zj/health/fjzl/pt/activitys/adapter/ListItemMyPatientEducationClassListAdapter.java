/*
 * Shows ListItemEducationClass entries as plain text rows of the list_item_single_text layout. The
 * adapter names the layout and builds a ViewHolder around each row view. init then copies the
 * item's name into that row's text.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemMyPatientEducationClassListAdapter extends FactoryAdapter<ListItemEducationClass> {

    public ListItemMyPatientEducationClassListAdapter(Context context) {
        super(context);
    }

    public ListItemMyPatientEducationClassListAdapter(Context context,
                                                      List<ListItemEducationClass> items) {
        super(context, items);
    }

    @Override
    protected
    ViewHolderFactory<ListItemEducationClass> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // This layout differs from the one the sibling adapters use for rows with a button. The
        // holder here binds only list_text from it.
        return R.layout.list_item_single_text;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemEducationClass> {

        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(final ListItemEducationClass item, int position,
                         final FactoryAdapter<ListItemEducationClass> adapter) {
            // Only the name is rendered, so a row shows nothing about is_check or is_next.
            key.setText(item.name);
        }
    }
}
