package zj.health.fjzl.pt.widget;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * A cached network image for the photo screens (pager pages and the single photo view).
 */
public class PhotoCacheImageView extends NetworkedCacheableImageView {

    public PhotoCacheImageView(Context context) {
        super(context);
    }

    public PhotoCacheImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
