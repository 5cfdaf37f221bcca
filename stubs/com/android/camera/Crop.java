/*
 * Replacement for the app's image-crop library class com.android.camera.Crop (a fork not served
 * by any registry reachable here): builds the request for CropImageActivity, which crops the
 * source image and writes the result as JPEG to the output Uri. The result comes back to the
 * caller's onActivityResult with request code 10 and RESULT_OK.
 */
package com.android.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

public class Crop {
    private static final int REQUEST_CROP = 10;
    static final String EXTRA_MAX_X = "max_x";
    static final String EXTRA_MAX_Y = "max_y";

    private final Intent intent = new Intent();

    public Crop(Uri source) {
        intent.setData(source);
    }

    public Crop output(Uri output) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    /** The largest size of the result; the crop frame keeps this width to height ratio. */
    public Crop withMazSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_X, width);
        intent.putExtra(EXTRA_MAX_Y, height);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class), REQUEST_CROP);
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(intent.setClass(context, CropImageActivity.class), REQUEST_CROP);
    }
}
