/*
 * Shows ListItemTotleNewsModel entries through the multi-type adapter base, with one row per news
 * item carrying an icon, title, content, date and an image marker. The adapter reports its view
 * type count, maps each type to a layout and builds a holder for each row view. init then fills
 * the holder from the item. The icon comes either from a local drawable id or from a photo path
 * loaded through PicassoBitmapOptions.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.news.model.ListItemTotleNewsModel;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemNewsAdapter extends MultiTypeFactoryAdapter<ListItemTotleNewsModel> {


    public ListItemNewsAdapter(Context context) {
        super(context);
    }

    public ListItemNewsAdapter(final Context context, final List<ListItemTotleNewsModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Two types are reported, but getChildLayoutId returns the same layout for any type and
        // createViewHolder builds the same holder class whatever type it is given.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        return R.layout.list_item_all_news;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemTotleNewsModel> createViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemTotleNewsModel> {

        @InjectView(R.id.ico)
        NetworkedCacheableImageView ico;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.content)
        TextView content;
        @InjectView(R.id.image)
        ImageView image;


        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemTotleNewsModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            // A nonzero resId takes priority, and the drawable is set directly. Only when resId is
            // 0 is photo_path loaded over the network.
            if (item.resId != 0) {
                ico.setImageResource(item.resId);
            } else {
                // The options show ico_user_photo_60 while loading and also when loading fails,
                // and ask for a 60 by 60 target size. The last argument to loadImage is null.
                PicassoBitmapOptions opts = new PicassoBitmapOptions(ico);
                opts.placeholder(R.drawable.ico_user_photo_60)
                        .error(R.drawable.ico_user_photo_60)
                        .setTargetHeight(60).setTargetWidth(60);
                ico.loadImage(item.photo_path, opts, null);
            }

            title.setText(item.title);
            content.setText(item.content);

            // Any count above zero calls setInvisible(image, false). Zero or a negative count
            // calls it with true.
            if (item.count > 0) {
                ViewUtils.setInvisible(image, false);
            } else {
                ViewUtils.setInvisible(image, true);
            }

            date.setText(item.date);

        }
    }


}
