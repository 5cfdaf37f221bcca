/*
 * Shows slide thumbnails of RPSlideModel items in a list and opens RPSlideWebActivity with the
 * item's slide_url when a row is tapped. init loads thumbnail_url into the image view through
 * Glide, center-cropped. It writes the static YXFragment.time into every row, so all rows show
 * whatever that field holds when they are bound. The context kept by the constructor serves both
 * Glide and starting the activity.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import zj.fjzlpt.doctor.DZBL.YXFragment;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemotePathology.Model.RPSlideModel;
import zj.fjzlpt.doctor.RemotePathology.RPSlideWebActivity;
import zj.health.fjzl.pt.R;

public class YXLISTAdapter extends FactoryAdapter<RPSlideModel> {

    Context context = null;
    List<RPSlideModel> datas;
    public YXLISTAdapter(Context context, List<RPSlideModel> data) {
        super(context, data);
        this.context = context;
        this.datas = data;
    }

    @Override
    protected ViewHolderFactory<RPSlideModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_fjzl_dzbl_yxl;
    }

    class ViewHolder extends ViewHolderFactoryAdapter<RPSlideModel> {
        int index;
        RPSlideModel item;
        TextView data_update_time;
        ImageView image;
        LinearLayout casecase;

        public ViewHolder(View itemView) {
            image = (ImageView) itemView.findViewById(R.id.image);
            data_update_time = (TextView) itemView.findViewById(R.id.time);
            casecase = (LinearLayout) itemView.findViewById(R.id.casecase);
        }

        @Override
        public void init(RPSlideModel data, int position,
                         FactoryAdapter<RPSlideModel> adapter) {
            this.item = data;
            this.index = position;
            // Glide.with(context) ties the load to the context's lifecycle. Loading into the same
            // image view on each init lets Glide replace an earlier pending load when the holder
            // is bound to another item.
            Glide.with(context)
                    .load(item.thumbnail_url)
                    .centerCrop()
                    .into(image);
            data_update_time.setText(YXFragment.time);

            casecase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, RPSlideWebActivity.class);
                    intent.putExtra("slide_url", item.slide_url);
                    context.startActivity(intent);

                }
            });

        }
    }
}
