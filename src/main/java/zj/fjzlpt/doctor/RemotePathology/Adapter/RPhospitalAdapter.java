/*
 * Binds a list of RPdoctorModel items to rows built from layout_model_casehospital, showing only
 * each item's hospital name. createFactory wraps each row view in a ViewHolder, which looks up its
 * views once and then has init fill them from one model.
 */
package zj.fjzlpt.doctor.RemotePathology.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemotePathology.Model.RPdoctorModel;
import zj.health.fjzl.pt.R;

public class RPhospitalAdapter extends FactoryAdapter<RPdoctorModel>{
    Context context = null;

    public RPhospitalAdapter(final android.content.Context context,
                             List<RPdoctorModel> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    List<RPdoctorModel> datas;

    @Override
    protected ViewHolderFactory<RPdoctorModel> createFactory(final View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {

        return R.layout.layout_model_casehospital;
    }

    /**
     * Holds the row's container and text view so that binding a model does not repeat the
     * findViewById lookups; item and index record the last model and position bound.
     */
    class ViewHolder extends ViewHolderFactoryAdapter<RPdoctorModel> {
        RPdoctorModel item;
        int index;
        LinearLayout case_hospital;
        TextView hospital;

        public ViewHolder(final View convertView) {
            case_hospital = (LinearLayout) convertView.findViewById(R.id.case_hospital);
            hospital = (TextView) convertView.findViewById(R.id.hospital_name);
        }

        @Override
        public void init(RPdoctorModel model, int idx,
                         FactoryAdapter<RPdoctorModel> adapter) {
            item = model;
            index = idx;
            // hospital_name goes straight to setText, so the row shows whatever string the model
            // holds.
            hospital.setText(item.hospital_name);
            case_hospital.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

        }
    }
}
