/*
 * Binds each BCLISTModel to a row showing course_name and write_time, and opens BCXQActivity when
 * the row's casecase container is tapped. The constructor keeps the context for starting
 * activities. createFactory gives the base adapter a ViewHolder that looks up the row views once,
 * and init fills them for one item and sets the click listener. The detail screen receives
 * create_time under the "time" key and course_content under the "url" key, which BCXQActivity
 * renders as HTML.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.fjzlpt.doctor.DZBL.BCXQActivity;
import zj.fjzlpt.doctor.DZBL.Model.BCLISTModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.R;

public class BCLISTAdapter extends FactoryAdapter<BCLISTModel> {

    Context context = null;
    List<BCLISTModel> datas;
    public BCLISTAdapter(Context context, List<BCLISTModel> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected ViewHolderFactory<BCLISTModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_fjzl_dzbl_bcl;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<BCLISTModel> {
        int index;
        BCLISTModel item;
        TextView course_name, data_update_time;
        LinearLayout casecase;

        public ViewHolder(View itemView) {
            course_name = (TextView) itemView.findViewById(R.id.course_name);
            data_update_time = (TextView) itemView.findViewById(R.id.data_update_time);
            casecase = (LinearLayout) itemView.findViewById(R.id.casecase);
        }

        @Override
        public void init(BCLISTModel data, int position,
                         FactoryAdapter<BCLISTModel> adapter) {
            this.item = data;
            this.index = position;
            course_name.setText(item.course_name);
            // Show the date part and the time part of write_time on separate lines
            String date = item.write_time.substring(0,10);
            // write_time must be non-null and at least 10 characters long, or substring throws.
            // For a 19-character value, the first 10 characters form the first line and the last
            // 9, including whatever separator sits at index 10, form the second.
            String time = item.write_time.substring(10);
            data_update_time.setText(date + "\n" + time);

            casecase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, BCXQActivity.class);
                    intent.putExtra("time", item.create_time);
                    intent.putExtra("url", item.course_content);
                    context.startActivity(intent);

                }
            });

        }
    }
}
