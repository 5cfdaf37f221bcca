package zj.health.fjzl.pt.activitys.adapter.utils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers for the files the adapters download.
 */
public final class AdapterUtils {

    private AdapterUtils() {
    }

    /**
     * A file name for url: the lower-case hex MD5 of its UTF-8 bytes, so the same url always
     * finds the same file.
     */
    public static String encode(String url) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                name.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            // MD5 and UTF-8 are on every platform.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies in to out until the end of in; neither is closed.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        out.flush();
    }

    /**
     * Closes stream if not null, ignoring a failure.
     */
    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
