/*
 * Shows the result rows of one assay inside JYXQActivity, one JYXQLISTModel per row, with no click
 * handling. init writes index_name, result, unit and note into four text views, puts a fixed label
 * before unit and before note, and picks a status icon from the model's status string. The holder
 * looks up its five views once and init only sets their content, so init must set every view for
 * each item.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zj.fjzlpt.doctor.DZBL.Model.JYXQLISTModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.R;

public class JYXQLISTAdapter extends FactoryAdapter<JYXQLISTModel> {

    Context context = null;
    List<JYXQLISTModel> datas;
    public JYXQLISTAdapter(Context context, List<JYXQLISTModel> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected ViewHolderFactory<JYXQLISTModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_fjzl_dzbl_jyxqlist;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<JYXQLISTModel> {
        int index;
        JYXQLISTModel item;
        TextView item_name, result_data, result_unit, ref_range;
        ImageView result_state;

        public ViewHolder(View itemView) {
            item_name = (TextView) itemView.findViewById(R.id.item_name);
            result_data = (TextView) itemView.findViewById(R.id.result_data);
            result_unit = (TextView) itemView.findViewById(R.id.result_unit);
            ref_range = (TextView) itemView.findViewById(R.id.ref_range);
            result_state = (ImageView) itemView.findViewById(R.id.result_state);
        }

        @Override
        public void init(JYXQLISTModel data, int position,
                         FactoryAdapter<JYXQLISTModel> adapter) {
            this.item = data;
            this.index = position;
            item_name.setText(item.index_name);
            result_data.setText(item.result);
            // The label is joined to unit by string concatenation, so a null unit appears as the
            // text null after the label.
            result_unit.setText("单位:" + item.unit);
            ref_range.setText("参考范围:" + item.note);
            // Spaces are removed from status before comparing, so padded values still match.
            // status must be non-null or replace throws. Only the four listed values set an icon;
            // any other clears result_state.
            if ("偏低".equals(item.status.replace(" ",""))) {
                result_state.setImageResource(R.drawable.ico_check_datas_low);
            } else if ("偏高".equals(item.status.replace(" ",""))) {
                result_state.setImageResource(R.drawable.ico_check_datas_hight);
            } else if ("-".equals(item.status.replace(" ",""))) {
                result_state.setImageResource(R.drawable.ico_check_datas_clean);
            } else if ("+".equals(item.status.replace(" ",""))) {
                result_state.setImageResource(R.drawable.ico_check_datas_add);
            } else {
                // Clearing the drawable matters when init runs again on this holder for another
                // item; otherwise the earlier item's icon would stay visible.
                result_state.setImageDrawable(null);
            }

        }
    }
}
