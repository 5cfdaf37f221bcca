/*
 * Shows ListItemEducationClass entries in the list_item_education_text layout with a name and a
 * toggle button, and passes the item's is_next value into the button's visibility call. The
 * adapter supplies the layout and creates a ViewHolder for each row view. init renders one item.
 * The button's selected state mirrors is_check, and clicks write the new state back into the item
 * object. A caller can therefore collect the chosen entries from the list afterwards.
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
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemMyPatientEducationNextClassListAdapter extends FactoryAdapter<ListItemEducationClass> {

    public ListItemMyPatientEducationNextClassListAdapter(Context context) {
        super(context);
    }

    public ListItemMyPatientEducationNextClassListAdapter(Context context,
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
        return R.layout.list_item_education_text;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemEducationClass> {

        @InjectView(R.id.list_text)
        TextView key;
        @InjectView(R.id.radio)
        Button radio;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(final ListItemEducationClass item, int position,
                         final FactoryAdapter<ListItemEducationClass> adapter) {
            key.setText(item.name);

            // The comparison is against the string "0". For "0", setInvisible gets false. For any
            // other value, including null, since "0".equals(null) is false, it gets true.
            if ("0".equals(item.is_next)) {
                ViewUtils.setInvisible(radio, false);
            } else {
                ViewUtils.setInvisible(radio, true);
            }
            // The selected state and the listener are set whatever is_next holds, so is_check is
            // restored from the item even in rows where setInvisible got true.
            radio.setSelected(item.is_check);

            radio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Toggles the display and the flag in one step so they stay equal. The
                    // listener is bound to the item from this init call.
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
