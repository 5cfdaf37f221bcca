/*
 * Binds each BLLISTModel to a row showing check_name and update_time, and starts BLXQActivity with
 * four extras when the row's casecase container is tapped. The holder finds its views once, in its
 * constructor; init stores the item and position, fills the texts and replaces the click listener.
 * The extra keys must match the ones BLXQActivity reads: check_name, check_time, check_result and
 * check_conclusion.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.fjzlpt.doctor.DZBL.BLXQActivity;
import zj.fjzlpt.doctor.DZBL.Model.BLLISTModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.R;

public class BLLISTAdapter extends FactoryAdapter<BLLISTModel> {

    Context context = null;
    List<BLLISTModel> datas;
    public BLLISTAdapter(Context context, List<BLLISTModel> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected ViewHolderFactory<BLLISTModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_fjzl_dzbl_bll;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<BLLISTModel> {
        int index;
        BLLISTModel item;
        TextView check_name, update_time;
        LinearLayout casecase;

        public ViewHolder(View itemView) {
            check_name = (TextView) itemView.findViewById(R.id.check_name);
            update_time = (TextView) itemView.findViewById(R.id.update_time);
            casecase = (LinearLayout) itemView.findViewById(R.id.casecase);
        }

        @Override
        public void init(BLLISTModel data, int position,
                         FactoryAdapter<BLLISTModel> adapter) {
            this.item = data;
            this.index = position;
            check_name.setText(item.check_name);
            // The row shows update_time, but the detail screen receives check_time.
            update_time.setText(item.update_time);

            // The listener reads the holder's item field at click time, not the data argument, so
            // a tap sends the extras of whichever item this holder was last bound to.
            casecase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, BLXQActivity.class);
                    intent.putExtra("check_name", item.check_name);
                    intent.putExtra("check_time", item.check_time);
                    intent.putExtra("check_result", item.check_result);
                    intent.putExtra("check_conclusion", item.check_conclusion);
                    context.startActivity(intent);

                }
            });

        }
    }
}
