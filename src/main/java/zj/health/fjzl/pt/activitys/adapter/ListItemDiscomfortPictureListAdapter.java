/*
 * Lists image URLs as rows, with the URL strings themselves as the items and no model object
 * around them. createFactory wraps each inflated row in a ViewHolder. The holder's init then
 * starts a load of the row's URL into its picture view.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;

import butterknife.InjectView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemDiscomfortPictureListAdapter extends FactoryAdapter<String> {

    public ListItemDiscomfortPictureListAdapter(final Context context) {
        super(context);
    }

    public ListItemDiscomfortPictureListAdapter(final Context context,
                                 final List<String> items) {
        super(context, items);
    }

	@Override
	protected FactoryAdapter.ViewHolderFactory<String> createFactory(final View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_working_my_patient_discomfort_picture;
	}

    static class ViewHolder extends ViewHolderFactoryAdapter<String> {
        @InjectView(R.id.picture)
        NetworkedCacheableImageView picture;

        /**
         * init uses picture without a null check, so it must already be set once this constructor
         * returns.
         */
        public ViewHolder(final View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(String item, int position, FactoryAdapter<String> adapter) {
            PicassoBitmapOptions opts = new PicassoBitmapOptions(picture);
            // Requests a 400 by 400 target size for every row and names the drawable to use when
            // the load fails.
            opts.setTargetHeight(400)
                    .setTargetWidth(400)
                    .error(R.drawable.ico_image_error);
            picture.loadImage(item, opts, null);
        }
    }
}
