/*
 * Shows medication-history entries, each row holding a date range, the drug name, the dose, the
 * unit, the frequency, drug_way and an update marker. The adapter gives its row layout and builds
 * a ViewHolder for each row view. The holder's init copies the model's strings into the row's
 * TextViews and sets the marker from is_update.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.MedicationHistoryModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemMedicationHistoryListAdapter extends FactoryAdapter<MedicationHistoryModel> {
    /**
     * Because the field is static, it holds the application context from the latest two-argument
     * constructor call; the one-argument constructor leaves it as it was.
     */
    public static Context context;

    public ListItemMedicationHistoryListAdapter(Context context) {
        super(context);
    }

    public ListItemMedicationHistoryListAdapter(Context context, List<MedicationHistoryModel> data) {
        super(context, data);
        ListItemMedicationHistoryListAdapter.context = context.getApplicationContext();
    }

    @Override
    protected ViewHolderFactory<MedicationHistoryModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_working_my_patient_medication_history;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<MedicationHistoryModel> {
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.drug_name)
        TextView drug_name;
        @InjectView(R.id.drug_dose)
        TextView drug_dose;
        @InjectView(R.id.news)
        ImageView news;
        @InjectView(R.id.unit)
        TextView unit;
        @InjectView(R.id.drug_way)
        TextView drug_way;
        @InjectView(R.id.frequency)
        TextView frequency;
        @InjectView(R.id.stats)
        ImageView stats;

        public ViewHolder(View root) {
            BK.inject(this, root);
        }

        @Override
        public void init(MedicationHistoryModel model, int arg1, FactoryAdapter<MedicationHistoryModel> adapter) {
            // Joins the two times with three dashes, so start_time "08:00" and stop_time "20:00"
            // give "08:00---20:00". A null time appears as the text "null".
            date.setText(model.start_time+"---"+model.stop_time);
            drug_name.setText(model.drug_name);
            drug_dose.setText(model.drug_dose);
            unit.setText(model.unit);
            frequency.setText(model.frequency);
            drug_way.setText(model.drug_way);
            // Both branches call setInvisible, so each init sets the state of stats afresh instead
            // of keeping the previous model's.
            if (model.is_update.equals("1")) {
                ViewUtils.setInvisible(stats, false);
            } else {
                ViewUtils.setInvisible(stats, true);
            }

        }
    }

}
