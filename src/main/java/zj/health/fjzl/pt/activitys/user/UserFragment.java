/*
 * Shows the signed-in user's name, department, login name and photo, and sends taps on its entries
 * to other screens. It also lets the user replace the photo. The photo path runs from onClick
 * (camera or gallery) to onActivityResult, which crops into imageUri at most 200×200. A result
 * under request code 10 then decodes that file, writes it as a JPEG with drawable2file and uploads
 * it through UserSettingTask, whose result arrives in onLoadFinish. The photo is reloaded in
 * onResume and, from the second visible call onward, in setMenuVisibility; the flag and isShow
 * fields behind that survive recreation in the saved-state bundle.
 */
package zj.health.fjzl.pt.activitys.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.camera.Crop;
import com.yaming.httpclient.client.HttpConstants;
import com.yaming.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.about.AboutMainActivity;
import zj.health.fjzl.pt.activitys.drug.DrugCategoryList;
import zj.health.fjzl.pt.activitys.setting.SettingActivity;
import zj.health.fjzl.pt.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.pt.activitys.tools.ToolMainActivity;
import zj.health.fjzl.pt.base.BaseFragment;
import zj.health.fjzl.pt.util.ViewUtils;

public class UserFragment extends BaseFragment implements View.OnClickListener, OnLoadingDialogListener<String> {
    private Dialog photo_add_dialog;
    /**
     * drawable2file writes into this folder when external storage is mounted.
     */
    private static final String path = AppConfig.UPDATE_DIR + File.separator;
    @SuppressLint("SdCardPath")
    private static final String IMAGE_FILE_LOCATION = "file:///sdcard/temp.jpg";// temp file
    private Uri imageUri;  // The Uri to store the big bitmap

    /**
     * The gallery pick in onClick passes the literal 5, the same value as CHOOSE_BIG_PICTURE, and
     * onActivityResult matches it as 5.
     */
    public static final int TAKE_BIG_PICTURE = 1;

    public static final int CROP_BIG_PICTURE = 3;

    public static final int TAKE_SMALL_PICTURE = 2;

    public static final int CROP_SMALL_PICTURE = 4;

    public static final int CHOOSE_BIG_PICTURE = 5;

    public static final int CHOOSE_SMALL_PICTURE = 6;

    public static final int TUYA_PICTURE = 7;

    NetworkedCacheableImageView doctor_photo;
    protected Dialog loading;
    /**
     * Stays false until setMenuVisibility has once been called with true. That first visible call
     * only sets the flag and loads nothing.
     */
    boolean flag = false;
    /**
     * Holds the last value passed to setMenuVisibility; onViewStateRestored passes it back in.
     */
    boolean isShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this,outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Replays the saved visibility through the same flag logic. With isShow and flag both
        // restored as true, the photo loads again right away.
        setMenuVisibility(isShow);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_user_info_main, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Camera output and both crop paths write to this one fixed file, so each new photo
        // overwrites the previous one.
        imageUri = Uri.parse(IMAGE_FILE_LOCATION);
        AppConfig config = AppConfig.getInstance(getActivity());

        TextView real_name = (TextView) view.findViewById(R.id.real_name);
        // Name and department come from static FJZL_AppConfig fields, while the login name is a
        // decrypted AppConfig value.
        real_name.setText(FJZL_AppConfig.UserName);

        TextView department = (TextView) view.findViewById(R.id.department);
        department.setText(FJZL_AppConfig.SectionName);

        TextView login_name = (TextView) view.findViewById(R.id.login_name);
        login_name.setText(config.getDecrypt("login_name"));

        TextView user_about = (TextView) view.findViewById(R.id.user_about);
        TextView user_tool = (TextView) view.findViewById(R.id.user_tool);
        TextView user_drug = (TextView) view.findViewById(R.id.user_drug);
        TextView user_tuichu = (TextView) view.findViewById(R.id.tuichu);
        user_about.setOnClickListener(this);
        user_tool.setOnClickListener(this);
        user_drug.setOnClickListener(this);
        user_tuichu.setOnClickListener(this);
        // These entries, and later the photo and the two dialog buttons, all share this fragment's
        // onClick, which dispatches on view id.
        view.findViewById(R.id.user_setting).setOnClickListener(this);

        // The photo gets its click listener only when a load runs, in setMenuVisibility or
        // onResume.
        doctor_photo = (NetworkedCacheableImageView) view.findViewById(R.id.doctor_photo);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        isShow = menuVisible;
        // Example: the first call with true skips the load and sets flag. A later call with false
        // only records isShow. The next call with true loads the photo URL and attaches the click
        // listener.
        if (isShow) {
            if (flag) {
                AppConfig config = AppConfig.getInstance(getActivity());
                PicassoBitmapOptions options = new PicassoBitmapOptions(doctor_photo);
                options.setTargetHeight(80).setTargetWidth(80).error(R.drawable.ico_user_photo_110);
                doctor_photo.loadImage(config.getDecrypt("photo"), options, null);
                doctor_photo.setOnClickListener(this);
            }
            flag = true;
        }
    }

    @Override
    public void onClick(View v) {
        // On the launcher's home the news tab leaves the shared client on its own server; the
        // older screens and the photo upload behind these entries use the main API.
        AppContext.getAppContext().getHttpClient().updateDebug(HttpConstants.API_URL);
        AppContext.getAppContext().getHttpClient().changeMode = false;
        switch (v.getId()) {
            case R.id.choose_pic:
                // The gallery result returns under request 5, and the dialog is closed once the
                // pick has started.
                PickUtils.pickImage(this, 5);
                if (photo_add_dialog != null && photo_add_dialog.isShowing()) {
                    photo_add_dialog.dismiss();
                }
                break;
            case R.id.take_pic:

                // The camera writes the full-size image into imageUri instead of returning a
                // thumbnail in the result intent.
                Intent big = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                big.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(big, TAKE_BIG_PICTURE);
                if (photo_add_dialog != null && photo_add_dialog.isShowing()) {
                    photo_add_dialog.dismiss();
                }
                break;
            case R.id.user_drug:
                startActivity(new Intent(getActivity(), DrugCategoryList.class));
                break;
            case R.id.user_tool:
                startActivity(new Intent(getActivity(), ToolMainActivity.class));
                break;
            case R.id.user_about:
                startActivity(new Intent(getActivity(), AboutMainActivity.class));
                break;
            case R.id.tuichu:
                // The exit entry starts the other package's LoginActivity without finishing this
                // screen.
                startActivity(new Intent(getActivity(), zj.fjzlpt.doctor.LoginActivity.class));
                break;
            case R.id.user_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.doctor_photo:
                // A fresh dialog is built on every photo tap rather than reused.
                initPhotoDialog();
                photo_add_dialog.show();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        // -1 is Activity.RESULT_OK; canceled or failed results, and any other request code, do
        // nothing.
        if(resultCode == -1) switch (requestCode) {
            case TAKE_BIG_PICTURE:
                Crop crop = new Crop(imageUri);
                // The camera file is cropped in place to at most 200×200, and the result comes
                // back to this fragment.
                crop.output(imageUri).withMazSize(200,200).start(getActivity(), this);
                break;
            case 10:
            if (imageUri != null) {
                // The decoded file is written out by drawable2file, which returns null if writing
                // fails; that return value goes straight to setPhoto.
                bitmap = BitmapFactory.decodeFile(imageUri.getPath());
                ViewUtils.hideInputPanel(getActivity());
                new UserSettingTask(getActivity(), this).setPhoto(drawable2file(bitmap)).requestIndex();
            }
            break;
            case 5:
                // The gallery content Uri is resolved to a file path through PickUtils and cropped
                // into imageUri. This leaves the picked original untouched, and the upload reads
                // the same fixed file as the camera path.
                Uri dataUri = data.getData();
                String path = PickUtils.getPath(getActivity(), dataUri);
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                Crop byPickImageChooserIntent = new Crop(uri);
                byPickImageChooserIntent.output(imageUri).withMazSize(200,200).start(getActivity(), this);
                break;
        }
    }

    public void initPhotoDialog() {
        photo_add_dialog = new Dialog(getActivity(), R.style.PhotoDialog);
        View photo_add_view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_take_picture, null);
        Button take_pic = (Button) photo_add_view.findViewById(R.id.take_pic);
        take_pic.setOnClickListener(this);
        Button choose_pic = (Button) photo_add_view.findViewById(R.id.choose_pic);
        choose_pic.setOnClickListener(this);

        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）

        // The dialog spans the full screen width at content height, and below it is pinned to the
        // bottom of the window.
        photo_add_dialog.setContentView(photo_add_view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        photo_add_dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = photo_add_dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConfig config = AppConfig.getInstance(getActivity());
        PicassoBitmapOptions options = new PicassoBitmapOptions(doctor_photo);
        options.setTargetHeight(80).setTargetWidth(80).error(R.drawable.ico_user_photo_110);
        // Reloading on every resume makes an uploaded or changed photo show when the user returns,
        // and it also attaches the photo's click listener.
        doctor_photo.loadImage(config.getDecrypt("photo"), options, null);
        doctor_photo.setOnClickListener(this);
    }

    /**
     * Saves the bitmap as a JPEG file.
     *
     * @param drawable the bitmap to save
     * @return the written file, or null on failure
     */
    private File drawable2file(Bitmap drawable) {
        String stringDate = "";
        String folderPath;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            folderPath = path;
        } else {
            folderPath = "";
        }
        String fileName = stringDate + ".jpg";
        File filedir = new File(folderPath);
        if (!filedir.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, the failure shows
            // up as FileNotFoundException when the stream opens.
            filedir.mkdirs();
        }
        File file = new File(folderPath + fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG at quality 90. The stream is flushed only when compress reports success,
                // and the finally block closes it even if compress throws.
                if (drawable.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                }
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    @Override
    public void onLoadFinish(String photo) {
        AppConfig config = AppConfig.getInstance(getActivity());
        String status = config.getDecrypt("status");
        // Example: status "3" stores photo_status "1" and shows the newly returned photo URL.
        // Status "1" stores "0" and leaves the current image in place.
        if (status.equals("3") || status.equals("4")) {
            config.storeEncrypt("photo_status", "1");
            PicassoBitmapOptions options = new PicassoBitmapOptions(doctor_photo);
            options.setTargetHeight(80).setTargetWidth(80).error(R.drawable.ico_user_photo_110);
            doctor_photo.loadImage(photo, options, null);
        } else {
            config.storeEncrypt("photo_status", "0");
        }

    }

    @Override
    public int getLoadingText() {
        // Returns 0 instead of a string resource id.
        return 0;
    }

    @Override
    public void show() {
        // Both show and dismiss do nothing while loading is null. A dialog that is already showing
        // is dismissed and then shown again.
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading.show();
        }
    }

    @Override
    public void dismiss(Message msg) {
        if (loading != null) {
            loading.dismiss();
        }

    }

}
