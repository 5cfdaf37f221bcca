/*
 * Sets an ImageView's background with setBackground on API 16 and later, and with
 * setBackgroundDrawable before that.
 */
package zj.health.fjzl.pt.widget.compat;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public final class ImageViewCompat {

    @TargetApi(16)
    @SuppressWarnings("deprecation")
    public static void setBackground(ImageView image, Drawable drawable){
        // ICE_CREAM_SANDWICH_MR1 is API 15.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
            image.setBackground(drawable);
        } else {
            image.setBackgroundDrawable(drawable);
        }
    }
}
