/*
 * Lists ListItemCheckClass search results as rows of the list_item_education_text layout, showing
 * each name with a toggle button. The adapter supplies that layout id and creates a ViewHolder for
 * each row view. init writes the name, restores the button's selected state from the item's
 * is_check, and installs a click listener. The listener updates both the button and is_check on
 * the very item object, so the selection survives scrolling and can be read back from the list
 * passed to the constructor.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemMyPatientCheckItemSearchListAdapter extends
        FactoryAdapter<ListItemCheckClass> {

    public ListItemMyPatientCheckItemSearchListAdapter(Context context) {
        super(context);
    }

    public ListItemMyPatientCheckItemSearchListAdapter(Context context,
                                                       List<ListItemCheckClass> items) {
        super(context, items);
    }

    @Override
    protected
    ViewHolderFactory<ListItemCheckClass> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_education_text;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCheckClass> {

        @InjectView(R.id.list_text)
        TextView key;
        @InjectView(R.id.radio)
        Button radio;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(final ListItemCheckClass item, int position,
                         final FactoryAdapter<ListItemCheckClass> adapter) {
            key.setText(item.name);
            ViewUtils.setInvisible(radio, false);
            // Taken from the item on each init, not from the button, so a row view that is filled
            // again does not carry over the previous item's selection.
            radio.setSelected(item.is_check);

            radio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Toggling keeps button and item in step. For example, with is_check false a
                    // click selects the button and sets is_check to true, and a second click
                    // reverses both.
                    if (radio.isSelected()) {
                        radio.setSelected(false);
                        item.is_check = false;
                    } else {
                        radio.setSelected(true);
                        item.is_check = true;
                    }
                }
            });
        }
    }
}
