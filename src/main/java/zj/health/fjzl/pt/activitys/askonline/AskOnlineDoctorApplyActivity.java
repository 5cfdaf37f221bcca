/*
 * Screen where a doctor applies for online consultation: it loads a list of positions into a grid,
 * takes a department name, and asks for a photo from the camera or the gallery. The chosen photo
 * is cropped to 200x200 into a temporary URI, written as a JPEG and uploaded. onAddFileFinish
 * keeps the server path, and submit sends the position id, photo path and department together. The
 * tasks report back through the onLoadFinish and onAddFileFinish callbacks, and the submit result
 * is stored encrypted in AppConfig before the screen closes.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.camera.Crop;
import com.yaming.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemAskOnlinePoistionListAdapter;
import zj.health.fjzl.pt.activitys.askonline.model.ListItemPosition;
import zj.health.fjzl.pt.activitys.askonline.model.PhotoSubmitModel;
import zj.health.fjzl.pt.activitys.askonline.task.DoctorApplySubmitTask;
import zj.health.fjzl.pt.activitys.askonline.task.DoctorPositionListTask;
import zj.health.fjzl.pt.activitys.askonline.task.PhotoUploadTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.ScrollGridView;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 我要应诊
 * 
 * 
 */
public class AskOnlineDoctorApplyActivity extends BaseLoadingActivity<ArrayList<ListItemPosition>> implements
        View.OnClickListener {

    @InjectView(R.id.my_poistion)
    ScrollGridView my_poistion; // 职称
    /**
     * Id of the selected position: -1 until a grid item is tapped, and loginEnabled requires it to
     * be above 0.
     */
    long flag_id = -1;

    @OnClick(R.id.submit)
    public void submit() {
        // Submission needs an uploaded photo; file_path is set only by onAddFileFinish, so without
        // a finished upload a toast is shown instead.
        if(file_path==null||file_path.trim().length()<=0){
            Toaster.show(this, R.string.online_setting_photo_msg);
            return;
        }
        DoctorApplySubmitTask dt = new DoctorApplySubmitTask(this, this);
        dt.setParams(flag_id, file_path, faculty.getText().toString()).requestIndex();
    }

    @InjectView(R.id.submit)
    Button submit; // 提交申请

    @InjectView(R.id.faculty)
    EditText faculty; // 科室

    @InjectView(R.id.doctor_photo)
    NetworkedCacheableImageView doctor_photo; // 医生照片

    @InjectView(R.id.photo_submit)
    LinearLayout photo_submit; // 医生照片提交

    @OnClick(R.id.photo_submit)
    public void photo_submit() {
        // A new dialog is built on each tap and replaces the previous one.
        initPhotoDialog();
        photo_add_dialog.show();
    }

    private Dialog photo_add_dialog; // 拍照填加医生验证资格信息Dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_doctor_online_appaly);
        // Injection must happen before initUI, which uses faculty.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.online_setting_title);;
        initUI();
    }
    

    /**
     * Server path of the uploaded photo, sent with the application and stored by
     * onLoadFinish(String).
     */
    String file_path = null;
    public void initPhotoDialog() {
        photo_add_dialog = new Dialog(this, R.style.PhotoDialog);
        View take_picture = LayoutInflater.from(this).inflate(R.layout.layout_take_picture, null);
        Button take_pic = (Button) take_picture.findViewById(R.id.take_pic);
        take_pic.setOnClickListener(this);
        Button choose_pic = (Button) take_picture.findViewById(R.id.choose_pic);
        choose_pic.setOnClickListener(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;// 获取屏幕分辨率宽度
        // The content spans the full screen width and the window sits at the bottom, so the dialog
        // shows as a bottom panel.
        photo_add_dialog.setContentView(take_picture, new ViewGroup.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        photo_add_dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = photo_add_dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);

    }

    /**
     * Request codes for startActivityForResult; onActivityResult handles only TAKE_BIG_PICTURE and
     * CHOOSE_BIG_PICTURE among these.
     */
    public static final int TAKE_BIG_PICTURE = 1; // 大头像，作为规格

    public static final int TAKE_SMALL_PICTURE = 2; // 小头像，作为显示
    
    public static final int CROP_BIG_PICTURE = 3; // 大头像，作为规格
    
    public static final int CROP_SMALL_PICTURE = 4; // 小头像，作为规格

    public static final int CHOOSE_BIG_PICTURE = 5; // 从相册选择照片作为大头像，作为规格
    public static final int CHOOSE_SMALL_PICTURE = 6; // 从相册选择照片作为小头像，作为规格

    
    public static final int TUYA_PICTURE=7;  //图涂鸦

    @SuppressLint("SdCardPath")
    private static final String IMAGE_FILE_LOCATION = "file:///sdcard/temp.jpg";
    
    /**
     * Output directory for drawable2file, with a trailing separator so a file name can be
     * appended.
     */
    private static final String path=AppConfig.UPDATE_DIR+File.separator;

    // 调用系统相机需要一个地址，作为临时存放头像的,保存拍照后的原型图
    private Uri imageUri;

    private void initUI() {
        // The camera writes its photo to this URI, and the crop step both reads and writes it, so
        // it ends up holding the final image.
        imageUri = Uri.parse(IMAGE_FILE_LOCATION); // 用户选择头像的临时地址
        // The loaded positions fill the grid through onLoadFinish(ArrayList).
        new DoctorPositionListTask(this, this).requestIndex();
        faculty.addTextChangedListener(login);
    }
    

    /**
     * Re-evaluates the submit button on each edit of the department field.
     */
    private TextWatcher login = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    /**
     * Example: department text present but no position chosen (flag_id -1) gives false; with both
     * present it gives true.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(faculty.getText()) && flag_id > 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.take_pic: // 从摄像机中获取
            // 调用系统相机   
            Intent intent_takePic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera save the full image at imageUri instead of returning a
            // thumbnail.
            intent_takePic.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent_takePic, TAKE_BIG_PICTURE);
            if (photo_add_dialog != null && photo_add_dialog.isShowing()) {
                photo_add_dialog.dismiss();
            }
            break;
        case R.id.choose_pic: // 从相册中获取
            // 操作相册文件
            PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
            if (photo_add_dialog != null && photo_add_dialog.isShowing()) {
                photo_add_dialog.dismiss();
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results of any request are ignored.
        if (resultCode != RESULT_OK) { // 此处的 RESULT_OK 是系统自定义得一个常量
            return;
        }
        switch (requestCode) {
        // A camera shot is cropped in place, with imageUri as both input and output, limited to
        // 200 by 200.
        case TAKE_BIG_PICTURE: // 调用相机拍照

            //裁剪头像
            new Crop(imageUri)
            .output(imageUri)
            .withMazSize(200, 200)
            .start(this);
            break;
            
        case CHOOSE_BIG_PICTURE:

            // 裁剪头像
            Uri pickimageUri = data.getData();
            // The gallery item is resolved to a file path and cropped into imageUri, so both
            // routes leave the result in the same place.
            String path=PickUtils.getPath(this, pickimageUri);
            new Crop(Uri.fromFile(new File(path)))
            .output(imageUri)
            .withMazSize(200, 200)
            .start(this);
               
            break;

        default:
            break;
        }
        // For request code 10, the image at imageUri is decoded, saved as a JPEG and uploaded, and
        // the upload reports back through onAddFileFinish.
        if(requestCode==10){
            if (imageUri != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
                ViewUtils.hideInputPanel(this);
              
                //拍照文件上传
                PhotoUploadTask pt = new PhotoUploadTask(this, this);
                pt.setParams(drawable2file(bitmap)).requestIndex();
            }
        }
    }
    
    
    // 将bitmap保存为jpg文件
    private File drawable2file(Bitmap bitmap) {  
        String stringDate = "";
            
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            
        String folderPath = "";
        if (sdCardExist) {
            folderPath=path;
        }  
        String fileName =stringDate+ ".jpg"; 
            
        // The target directory is created if it is missing, before the stream is opened.
        File fileDir = new File(folderPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }  
     
        File mFile = new File(folderPath+fileName);
     
        FileOutputStream out = null;  
        try {  
            out = new FileOutputStream(mFile);  
             
            // JPEG at quality 90. The stream is flushed only when compress succeeds and is always
            // closed; on an I/O error the method returns null.
            if(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) { 
                out.flush();  
                out.close();  
            }  
        } catch (FileNotFoundException e) {  
            e.printStackTrace();  
            mFile=null;
        }catch (IOException e) {  
            e.printStackTrace();  
            mFile=null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }  
        // Returns null when the file cannot be opened or written; a compress that returns false
        // still returns the file.
        return mFile;  
    }  

    @Override
    public void onLoadFinish(final ArrayList<ListItemPosition> t) {
        final ListItemAskOnlinePoistionListAdapter adapter = new ListItemAskOnlinePoistionListAdapter(this, t);
        this.my_poistion.setAdapter(adapter);
        this.my_poistion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping an item records its id and sets the flag on that item alone, so the
                // adapter highlights a single selection.
                flag_id = t.get(position).id;
                for (int i = 0; i < t.size(); i++) {
                    if (i == position) {
                        t.get(i).flag = true;
                    } else {
                        t.get(i).flag = false;
                    }
                }
                adapter.notifyDataSetChanged();
                // Choosing a position can enable submit once the department is also filled in.
                submit.setEnabled(loginEnabled());
            }
        });
    }
    
    
    

    /**
     * Receives the submit result: the status, and the photo path if there is one, are stored
     * encrypted under fixed keys before the screen closes.
     */
    public void onLoadFinish(String t) {
        AppConfig config = AppConfig.getInstance(this);
        config.storeEncrypt("status", t);
        if(file_path!=null&&file_path.trim().length()>0){
            config.storeEncrypt("photo", file_path);
        }
        finish();
    }

    public void onAddFileFinish(ArrayList<PhotoSubmitModel> model) {
        if (model != null && model.size()>0) {
            // Only the first returned entry is used: path is kept for submission, and real_path is
            // shown as an 80x80 preview with a default image on error.
            file_path = model.get(0).path;
            NetworkedCacheableImageView doctor_photo = this.doctor_photo;
            PicassoBitmapOptions opts = new PicassoBitmapOptions(doctor_photo);
            opts.setTargetHeight(80)
            .setTargetWidth(80)
            .error(R.drawable.bg_patient_photo_defult);
            doctor_photo.loadImage(model.get(0).real_path, opts,null);
        }
    }
}
