/*
 * Turns a list of RPlistModel cases into rows of layout_model_case, each showing the case name, a
 * status label, hospital, doctor and time. Each row's ViewHolder caches its views, and init fills
 * them from one case and makes a tap on the row container open BLCaseDetailsActivity for that
 * case. The adapter keeps its context because the click handler needs it both to build the Intent
 * and to start the activity.
 */
package zj.fjzlpt.doctor.RemotePathology.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemotePathology.BLCaseDetailsActivity;
import zj.fjzlpt.doctor.RemotePathology.Model.RPlistModel;
import zj.health.fjzl.pt.R;

public class RemotePathologyAdapter extends FactoryAdapter<RPlistModel>{
    Context context = null;

    public RemotePathologyAdapter(final android.content.Context context,
                                  List<RPlistModel> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    List<RPlistModel> datas;

    @Override
    protected ViewHolderFactory<RPlistModel> createFactory(final View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {

        return R.layout.layout_model_case;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<RPlistModel> {
        RPlistModel item;
        int index;
        TextView case_type;
        TextView case_status;
        TextView hospital_name;
        TextView doctor_name;
        TextView apply_time;
        LinearLayout casecase1;

        public ViewHolder(final View convertView) {
            case_type = (TextView) convertView
                    .findViewById(R.id.case_type);
            case_status = (TextView) convertView.findViewById(R.id.case_status);
            hospital_name = (TextView) convertView.findViewById(R.id.hospital_name);
            doctor_name = (TextView) convertView.findViewById(R.id.doctor_name);
            apply_time = (TextView) convertView
                    .findViewById(R.id.apply_time);
            casecase1 = (LinearLayout) convertView.findViewById(R.id.casecase1);

        }

        @Override
        public void init(RPlistModel model, int idx,
                         FactoryAdapter<RPlistModel> adapter) {
            item = model;
            index = idx;
            case_type.setText(item.name);
            String case_s = "";
            // Status is compared as a string: codes "2" to "5" each select one fixed label, and
            // any other code leaves the label empty. Calling equals on item.case_status means that
            // field must not be null. For example, "4" fails the first two tests and takes the
            // third label.
            if (item.case_status.equals("2"))
                case_s = "未审批";
            else if (item.case_status.equals("3"))
                case_s = "待诊断";
            else if (item.case_status.equals("4"))
                case_s = "被退回";
            else if (item.case_status.equals("5"))
                case_s = "已诊断";
            case_status.setText(case_s);
            hospital_name.setText(item.hospital_name);
            doctor_name.setText(item.doctor_name);
            apply_time.setText(item.time);

            casecase1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The listener reads item when the click happens, which is the model this
                    // holder last bound, and only its case_id travels to the detail screen under
                    // the extra key "case_id".
                    intent.setClass(RemotePathologyAdapter.this.context, BLCaseDetailsActivity.class);
                    intent.putExtra("case_id", item.case_id);
                    RemotePathologyAdapter.this.context.startActivity(intent);

                }
            });


        }
    }
}
