/*
 * Shows a list of outgoing referral records, one row per TWlistOutModel, and opens
 * TWTurnOutDetailsActivity for the tapped row. FactoryAdapter gets the row layout id and a
 * ViewHolder per row view; the holder finds its widgets once, then init fills them in. The
 * receiving hospital is shown where the incoming list shows the sending one, and status codes "1"
 * to "7" become the same fixed labels.
 */
package zj.fjzlpt.doctor.TwoWayReferral.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWlistOutModel;
import zj.fjzlpt.doctor.TwoWayReferral.TWTurnOutDetailsActivity;
import zj.health.fjzl.pt.R;

public class TWTurnOutAdapter extends FactoryAdapter<TWlistOutModel> {
    List<TWlistOutModel> datas;
    Context context = null;

    /**
     * The context is kept so the click listeners can start the detail activity.
     */
    public TWTurnOutAdapter(Context context, List<TWlistOutModel> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolderFactory<TWlistOutModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_model_referralout;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<TWlistOutModel> {
        TextView name, hospital_in, department_in, department_out, doctor_name, status, apply_out_time;
        LinearLayout casecase;
        int index;
        TWlistOutModel item;

        /**
         * The views are looked up once per row view and reused each time init binds a new model.
         */
        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.name);
            hospital_in = (TextView) view.findViewById(R.id.hospital_in);
            department_in = (TextView) view.findViewById(R.id.department_in);
            department_out = (TextView) view.findViewById(R.id.department_out);

            doctor_name = (TextView) view.findViewById(R.id.doctor_name);
            status = (TextView) view.findViewById(R.id.status);
            apply_out_time = (TextView) view.findViewById(R.id.apply_out_time);
            casecase = (LinearLayout) view.findViewById(R.id.casecase);
        }

        @Override
        public void init(TWlistOutModel model, int position, FactoryAdapter<TWlistOutModel> factory) {
            // The click handler reads this field at tap time, so it always uses the model bound
            // last.
            item = model;
            index = position;
            name.setText(item.name);

            // The status code maps to a label by exact string match, so "1" gives the first label
            // and any code outside 1 to 7 leaves the status text empty.
            String st = "";
            if(item.status.equals("1"))
                st = "待处理";
            else if(item.status.equals("2"))
                st = "已待床";
            else if(item.status.equals("3"))
                st = "拒绝申请";
            else if(item.status.equals("4"))
                st = "预收住";
            else if(item.status.equals("5"))
                st = "办理入院";
            else if(item.status.equals("6"))
                st = "取消入院";
            else if(item.status.equals("7"))
                st = "已出院";
            status.setText(st);

            hospital_in.setText(item.hospital_in);
            department_in.setText(item.department_in);
            department_out.setText(item.department_out);

            // The doctor name is always cleared and is never taken from the model.
            doctor_name.setText("");
            apply_out_time.setText(item.apply_out_time);

            casecase.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent();
                    intent.setClass(context, TWTurnOutDetailsActivity.class);
                    // The id is joined to "" so it goes into the intent as a String extra named
                    // "id".
                    intent.putExtra("id", "" + item.id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
