/*
 * Replacement for PicassoBitmapOptions of the app's modified copy of the bitmapcache library
 * (the served com.github.chrisbanes.bitmapcache:library 2.3 lacks it): how
 * widget.NetworkedCacheableImageView loads one URL: placeholder, error image, target size, cache
 * key suffix and a transformation. The setters chain.
 */
package uk.co.senab.bitmapcache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class PicassoBitmapOptions {

    /** Changes the decoded bitmap before it is cached and shown (e.g. a round crop). */
    public interface Transformation {
        Bitmap transform(Bitmap source);

        /** Tells this transformation's results apart in the cache. */
        String key();
    }

    private final ImageView target;
    private int placeholderResId;
    private int errorResId;
    private int targetWidth;
    private int targetHeight;
    private String key;
    private Transformation transformation;

    /** target: the view the image goes to; its size is used when no target size is set. */
    public PicassoBitmapOptions(ImageView target) {
        this.target = target;
    }

    public PicassoBitmapOptions placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public PicassoBitmapOptions error(int resId) {
        errorResId = resId;
        return this;
    }

    public PicassoBitmapOptions setTargetWidth(int width) {
        targetWidth = width;
        return this;
    }

    public PicassoBitmapOptions setTargetHeight(int height) {
        targetHeight = height;
        return this;
    }

    public PicassoBitmapOptions setKey(String key) {
        this.key = key;
        return this;
    }

    public PicassoBitmapOptions setTransformation(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public int getPlaceholder() {
        return placeholderResId;
    }

    public int getError() {
        return errorResId;
    }

    /** The cache key of url loaded with these options. */
    public String cacheKey(String url) {
        StringBuilder sb = new StringBuilder(url);
        sb.append('#').append(targetWidth).append('x').append(targetHeight);
        if (key != null) {
            sb.append('#').append(key);
        }
        if (transformation != null) {
            sb.append('#').append(transformation.key());
        }
        return sb.toString();
    }

    /**
     * Decodes image bytes scaled down to fit the target size (or the view's size, or the screen
     * when neither is known) and applies the transformation; null when the bytes are no image.
     */
    public Bitmap decode(byte[] data) {
        int width = targetWidth > 0 ? targetWidth : target.getWidth();
        int height = targetHeight > 0 ? targetHeight : target.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = target.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        if (transformation != null) {
            bitmap = transformation.transform(bitmap);
        }
        return bitmap;
    }
}
