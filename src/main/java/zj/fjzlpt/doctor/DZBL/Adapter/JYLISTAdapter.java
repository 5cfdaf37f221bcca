/*
 * Lists JYLISTModel entries by assay_name and opens JYXQActivity when a row's casecase container
 * is tapped. init binds one item and sets a fresh listener each time it runs. The listener
 * forwards details, assay_no and assay_name as string extras. JYXQActivity parses details as a
 * JSON array of result rows, so the detail list depends on that string's format.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.fjzlpt.doctor.DZBL.JYXQActivity;
import zj.fjzlpt.doctor.DZBL.Model.JYLISTModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.R;

public class JYLISTAdapter extends FactoryAdapter<JYLISTModel> {

    Context context = null;
    List<JYLISTModel> datas;
    public JYLISTAdapter(Context context, List<JYLISTModel> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected ViewHolderFactory<JYLISTModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_fjzl_dzbl_jyl;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<JYLISTModel> {
        int index;
        JYLISTModel item;
        TextView assay_name;
        LinearLayout casecase;

        public ViewHolder(View itemView) {
            assay_name = (TextView) itemView.findViewById(R.id.assay_name);
            casecase = (LinearLayout) itemView.findViewById(R.id.casecase);
        }

        @Override
        public void init(JYLISTModel data, int position,
                         FactoryAdapter<JYLISTModel> adapter) {
            this.item = data;
            this.index = position;
            assay_name.setText(item.assay_name);

            casecase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, JYXQActivity.class);
                    // details is passed through unparsed. JYXQActivity turns it into JYXQLISTModel
                    // rows, and if it is not a valid JSON array, the parse failure there is only
                    // logged.
                    intent.putExtra("details", item.details);
                    intent.putExtra("assay_no", item.assay_no);
                    intent.putExtra("assay_name", item.assay_name);
                    context.startActivity(intent);

                }
            });

        }
    }
}
