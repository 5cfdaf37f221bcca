/*
 * Replacement for NetworkedCacheableImageView of the app's modified copy of the bitmapcache
 * library (the served com.github.chrisbanes.bitmapcache:library 2.3 lacks it): an image view that
 * loads a URL on a background thread (HttpURLConnection, so the JVM proxy settings apply), decodes
 * it as its PicassoBitmapOptions say, and keeps it in the served BitmapLruCache that the
 * application hands out as a BitmapLruCacheListener. It shows the placeholder while loading and
 * the error image on failure; a view reused for another URL meanwhile keeps its new image.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends CacheableImageView {

    /** Implemented by the Application: the cache every image view shares. */
    public interface BitmapLruCacheListener {
        BitmapLruCache getBitmapLruCache();
    }

    /** Told on the UI thread when an image has been set. */
    public interface OnImageLoadedListener {
        void onImageLoaded(CacheableBitmapDrawable result);
    }

    private static final String TAG = "NetworkedCacheableImage";
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The cache key of the image this view should show now. */
    private String currentKey;

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(final String url, final PicassoBitmapOptions options,
            final OnImageLoadedListener listener) {
        if (TextUtils.isEmpty(url)) {
            currentKey = null;
            showResource(options.getError() != 0 ? options.getError() : options.getPlaceholder());
            return;
        }
        final String key = options.cacheKey(url);
        currentKey = key;
        final BitmapLruCache cache = ((BitmapLruCacheListener) getContext().getApplicationContext())
                .getBitmapLruCache();
        CacheableBitmapDrawable cached = cache.getFromMemoryCache(key);
        if (cached != null) {
            show(cached, listener);
            return;
        }
        showResource(options.getPlaceholder());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                CacheableBitmapDrawable drawable = null;
                try {
                    drawable = cache.get(key);
                    if (drawable == null) {
                        Bitmap bitmap = options.decode(download(url));
                        if (bitmap != null) {
                            drawable = cache.put(key, bitmap);
                        }
                    }
                } catch (IOException e) {
                    Log.w(TAG, "load failed: " + url, e);
                }
                final CacheableBitmapDrawable result = drawable;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!key.equals(currentKey)) {
                            return;
                        }
                        if (result != null) {
                            show(result, listener);
                        } else if (options.getError() != 0) {
                            setImageResource(options.getError());
                        }
                    }
                });
            }
        });
    }

    private void show(CacheableBitmapDrawable drawable, OnImageLoadedListener listener) {
        setImageDrawable(drawable);
        if (listener != null) {
            listener.onImageLoaded(drawable);
        }
    }

    /** Shows a resource, or nothing for 0, so no stale image stays. */
    private void showResource(int resId) {
        if (resId != 0) {
            setImageResource(resId);
        } else {
            setImageDrawable(null);
        }
    }

    private static byte[] download(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode());
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
