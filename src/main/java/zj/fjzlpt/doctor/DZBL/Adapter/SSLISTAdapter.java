/*
 * Lists SSLISTModel entries by operation_name and opens SSXQActivity when a row's casecase
 * container is tapped. The holder finds its two views once; init binds the item, writes its name
 * and installs a listener that reads the holder's current item at click time. SSXQActivity shows
 * the "time" extra as text and loads the "url" extra as HTML, so the keys used here decide what it
 * displays.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.fjzlpt.doctor.DZBL.Model.SSLISTModel;
import zj.fjzlpt.doctor.DZBL.SSXQActivity;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.R;

public class SSLISTAdapter extends FactoryAdapter<SSLISTModel> {

    Context context = null;
    List<SSLISTModel> datas;
    public SSLISTAdapter(Context context, List<SSLISTModel> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected ViewHolderFactory<SSLISTModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_fjzl_dzbl_ssl;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<SSLISTModel> {
        int index;
        SSLISTModel item;
        TextView operation_name;
        LinearLayout casecase;

        public ViewHolder(View itemView) {
            operation_name = (TextView) itemView.findViewById(R.id.operation_name);
            casecase = (LinearLayout) itemView.findViewById(R.id.casecase);
        }

        @Override
        public void init(SSLISTModel data, int position,
                         FactoryAdapter<SSLISTModel> adapter) {
            this.item = data;
            this.index = position;
            operation_name.setText(item.operation_name);

            casecase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, SSXQActivity.class);
                    // SSXQActivity puts this value in its time text view. It renders the "url"
                    // value, here operation_diagnosis, as HTML markup rather than fetching it as
                    // an address.
                    intent.putExtra("time", item.operation_name);
                    intent.putExtra("url", item.operation_diagnosis);
                    context.startActivity(intent);

                }
            });

        }
    }
}
