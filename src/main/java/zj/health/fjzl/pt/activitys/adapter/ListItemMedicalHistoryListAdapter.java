/*
 * Shows medical-history entries as rows with a name, a time, a type label, an update marker and a
 * detail text that can be collapsed. The constructors store the application context in the static
 * field context. The ViewHolder reads that field to turn type codes "1" to "3" into label strings,
 * so an adapter must exist before init handles such a model. Each init starts the row collapsed
 * and installs a click listener on info that toggles detail.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemMedicalHistory;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemMedicalHistoryListAdapter extends FactoryAdapter<ListItemMedicalHistory> {

    /**
     * This is static, so all instances share one value. Both constructors set it,
     * and every later call of either constructor overwrites it. Holders read it to look up the type
     * labels.
     */
    public static Context context;

    public ListItemMedicalHistoryListAdapter(Context context) {
        super(context);
        // The application context is stored, not the Context passed in, so the static field does
        // not keep that caller, for example an Activity, alive.
        ListItemMedicalHistoryListAdapter.context = context.getApplicationContext();
    }

    public ListItemMedicalHistoryListAdapter(Context context, List<ListItemMedicalHistory> data) {
        super(context, data);
        ListItemMedicalHistoryListAdapter.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory<ListItemMedicalHistory> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_medical_history;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemMedicalHistory> {
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.detail)
        TextView detail;
        @InjectView(R.id.type)
        TextView type;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.stats)
        ImageView stats;
        @InjectView(R.id.ico)
        ImageView ico;
        @InjectView(R.id.info)
        LinearLayout info;


        public ViewHolder(View root) {
            BK.inject(this, root);
        }

        @Override
        public void init(ListItemMedicalHistory model, int arg1, FactoryAdapter<ListItemMedicalHistory> adapter) {
            detail.setText(model.detail);
            name.setText(model.name);
            time.setText(model.time);
            // Only the exact string "1" shows the marker; "0", "" or " 1" all take the else
            // branch.
            if (model.is_update.equals("1")) {
                ViewUtils.setInvisible(stats, false);
            } else {
                ViewUtils.setInvisible(stats, true);
            }
            // Any code other than "1", "2" or "3" leaves the type TextView unchanged, so the row
            // keeps whatever label it showed before this call.
            if (model.type.equals("1")) {
                type.setText(context.getString(R.string.my_patient_action_2_medical_history_type_1));
            } else if (model.type.equals("2")) {
                type.setText(context.getString(R.string.my_patient_action_2_medical_history_type_2));
            } else if (model.type.equals("3")) {
                type.setText(context.getString(R.string.my_patient_action_2_medical_history_type_3));
            }
            // Each init resets the row to collapsed with the next-arrow icon, whatever state the
            // previous model left it in.
            ViewUtils.setGone(detail, true);
            ico.setImageResource(R.drawable.ico_arrow_next);
            // This listener replaces the earlier one and reads detail's current visibility instead
            // of stored state. One click shows detail with the up arrow, and a second click hides
            // it again.
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detail.getVisibility() == View.GONE) {
                        ViewUtils.setGone(detail, false);
                        ico.setImageResource(R.drawable.ico_arrow_up);
                    } else {
                        ViewUtils.setGone(detail, true);
                        ico.setImageResource(R.drawable.ico_arrow_next);
                    }
                }
            });
        }
    }
}
