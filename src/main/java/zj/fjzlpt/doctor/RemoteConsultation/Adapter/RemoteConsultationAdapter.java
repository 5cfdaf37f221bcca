/*
 * Feeds a list of remote-consultation summaries into rows of layout_model_ychz and opens the
 * detail screen when a row's casecase6 area is tapped. The base FactoryAdapter, given the context
 * and list, inflates the layout named by getLayoutResourceId, gets a holder from createFactory for
 * each new row view, and calls the holder's init to bind an item. The holder's click listener uses
 * the adapter's context to start YCHZDetailsActivity with the item's ac_id.
 */
package zj.fjzlpt.doctor.RemoteConsultation.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZListModel;
import zj.fjzlpt.doctor.RemoteConsultation.YCHZDetailsActivity;
import zj.health.fjzl.pt.R;

public class RemoteConsultationAdapter  extends FactoryAdapter<YCHZListModel> {
    /**
     * Kept so the row click handler can start the detail activity; it is the same context passed
     * to the base adapter.
     */
    Context context=null;
    List<YCHZListModel> datas;
    public RemoteConsultationAdapter(Context context, List<YCHZListModel> data) {
        super(context, data);
        this.context=context;
        datas=data;
    }

    @Override
    protected ViewHolderFactory<YCHZListModel> createFactory(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_model_ychz;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<YCHZListModel> {
        TextView case_type,case_status,hospital_name,doctor_name,apply_time;
        LinearLayout casecase6;
        YCHZListModel item; int index;
        public ViewHolder(View view) {
            case_type= (TextView) view.findViewById(R.id.case_type);
            case_status= (TextView) view.findViewById(R.id.case_status);
            hospital_name= (TextView) view.findViewById(R.id.hospital_name);
            doctor_name= (TextView) view.findViewById(R.id.doctor_name);
            apply_time= (TextView) view.findViewById(R.id.apply_time);
            casecase6= (LinearLayout) view.findViewById(R.id.casecase6);
        }

        @Override
        public void init(YCHZListModel item, int index, FactoryAdapter<YCHZListModel> adapter) {
            this.item=item;this.index=index;
            case_type.setText(item.ac_purpose);
            case_status.setText(item.status_text);
            hospital_name.setText(item.a_ShortHosName);
            doctor_name.setText(item.a_Name);
            apply_time.setText(item.ai_time);
            // A new listener replaces the old one on each bind. It reads the holder's item when
            // the click happens rather than capturing it, so a reused row opens the case it
            // currently shows.
            casecase6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setClass(context, YCHZDetailsActivity.class);
                    intent.putExtra("case_id",ViewHolder.this.item.ac_id);
                    context.startActivity(intent);

                }
            });

        }
    }
}
