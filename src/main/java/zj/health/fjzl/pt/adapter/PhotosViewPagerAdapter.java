/*
 * Supplies pages of photos to a ViewPager, one page per URL. instantiateItem creates a fresh
 * PhotoCacheImageView for each page and adds it to the container. It then starts loading that URL
 * with placeholder and error drawables and a target size. destroyItem removes the same view, and
 * isViewFromObject matches by identity because the page key is the view itself.
 */
package zj.health.fjzl.pt.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.util.Utils;
import zj.health.fjzl.pt.widget.PhotoCacheImageView;

public class PhotosViewPagerAdapter extends PagerAdapter {

    private String[] mUrls;

    private final int height;
    private final int width;

    public PhotosViewPagerAdapter(Context context, String[] urls) {
        // A null URL array becomes an empty one, so getCount returns 0 instead of throwing.
        if (urls == null) {
            mUrls = new String[0];
        } else {
            mUrls = urls;
        }

        // Both target dimensions are read from the screen width and fixed at construction.
        height = Utils.getScreenWidth(context);
        width = Utils.getScreenWidth(context);
    }

    @Override
    public int getCount() {
        return mUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoCacheImageView photoCacheImageView = new PhotoCacheImageView(container.getContext());

        container.addView(photoCacheImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The position indexes mUrls directly, with no wrapping.
        final int modulo = position;
        final String url = mUrls[modulo];

        PicassoBitmapOptions opts = new PicassoBitmapOptions(photoCacheImageView);
        opts.placeholder(R.drawable.ico_image_default).error(R.drawable.ico_image_error);
        opts.setTargetHeight(height).setTargetWidth(width);
        // Every page uses the same fixed key string in its load options.
        opts.setKey("PhotosViewPagerAdapter");
        photoCacheImageView.loadImage(url, opts, null);

        return photoCacheImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
