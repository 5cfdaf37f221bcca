/*
 * Downloads a URL over HttpURLConnection into a file in the given directory, named from
 * AdapterUtils.encode(url) with an .amr suffix, and returns that file or null on any failure. The
 * connection and both streams are released in the finally block however the method exits.
 */
package zj.health.fjzl.pt.activitys.adapter.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * DownLoadUitl <br>
 * 
 */
public final class DownLoadUitl {
    
    public static final String TAG = "DownLoadUitl";
    
    /**
     * When true, each stage of a download is logged under TAG.
     */
    public final static boolean DEBUG = true;
    
    /**
     * 私有化构造函数
     */
    private DownLoadUitl() {
        
    }

    /**
     * getFileFormNet Function:<br>
     * connect the net and download files.<br>
     * 
     * @param url the url
     * @param dir store the result file(the temp file)
     * @return the temp file, or null if the download failed
     */
    public static File getFileFormNet(String url, File dir) {
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;
        HttpURLConnection conn = null;
        if (DEBUG) {
            Log.i(TAG, String.format("url:%s", url));
        }
        try {
            URL imageURL = new URL(url);
            conn = (HttpURLConnection) imageURL.openConnection();
            if (DEBUG) {
                Log.i(TAG, "<<<<<<<<<<<<<open connection");
            }
            // Both timeouts are 20000 ms, so a connect that stalls or a read gap of 20 seconds
            // ends in the catch block and a null result.
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);
            is = conn.getInputStream();
            // The name depends only on the URL, so fetching the same URL again into the same
            // directory replaces the earlier file instead of adding one.
            file = new File(dir, AdapterUtils.encode(url) + ".amr");
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            AdapterUtils.copyStream(is, fos);
            if (DEBUG) {
                Log.i(TAG, ">>>>>>>>>>>>>>down load file end");
            }
        } catch (Throwable t) {
            if (DEBUG) {
                Log.i(TAG, "<<<<<<<<download exception");
            }
            // Catching Throwable means any error, including one thrown while copying, yields null,
            // so callers need only test the result for null.
            file = null;
        } finally {
            // Closing here releases the streams and the connection on success and on failure
            // alike.
            AdapterUtils.closeStream(is);
            AdapterUtils.closeStream(fos);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return file;
    }
}
