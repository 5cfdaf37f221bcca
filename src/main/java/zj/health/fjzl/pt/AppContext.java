/*
 * Sets up the app's shared services when the application starts. It turns on debug flags, creates
 * the HttpClient, reads the app version from it, builds the bitmap cache, creates the external
 * directories, then starts push and gives the client the device value that push reports. Other
 * code reaches the instance through the static getAppContext, which is set in onCreate, and
 * request tasks use getHttpClient from it. The session comes from AppConfig's encrypted SESSION_ID
 * entry. The request-failure handler sends 401 and 403 replies to the login screen and shows other
 * non-zero failures as a toast.
 */
package zj.health.fjzl.pt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.Toast;

import com.ucmed.push.PushConstants;
import com.ucmed.push.PushInit;
import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;
import com.yaming.httpclient.client.HttpConstants;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.fjzlpt.doctor.LoginActivity;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.model.PatientLockQuestionModel;

/**
 * 描述:AppContext 全局 Application，持有 HttpClient 与图片缓存。
 */
@SuppressWarnings("all")
public class AppContext extends AbsHttpContext implements NetworkedCacheableImageView.BitmapLruCacheListener {
    // 加载全部联系人
    public static boolean reloadContact = false;
    // 加载新闻列表
    public static boolean reloadNews = false;

    /**
     * Set to true by the 401/403 branch of the failure handler.
     */
    public static boolean NewsNeedUpdate = false;
    public static MyPatientModel patient_model;
    public static ArrayList<PatientLockQuestionModel> question_list;
    /**
     * Equals the 2222 literal that the failure handler passes to startActivityForResult.
     */
    public static final int LOGIN_REQUEST_CODE = 2222;
    public static final int LOGIN_RESULT_CODE = 8888;
    /**
     * Assigned in onCreate, so the static helpers that use it fail with NullPointerException if
     * called earlier.
     */
    private static AppContext appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppConfig.debug(true);
        HttpConstants.debug(true);
        PushConstants.test(true);
        initHttp();
        // Must follow initHttp, because it reads from the client that initHttp creates.
        mVersion = httpClient.getAppVersion();
        initBitmapCache();
        initExternalDir();

        PushInit.init(getApplicationContext());
        // Runs after PushInit.init, so push is ready before its device value is read.
        httpClient.setClientMobile(PushInit.getRealDriver(getApplicationContext()));
    }

    private void initHttp() {
        httpClient = new HttpClient(this);
    }

    public static AppContext getAppContext() {
        return appContext;
    }

    // 注册当前的消息页面
    public static void r(ActivityMessageLife life) {
        // Only one message page is held at a time; a later registration replaces the earlier one,
        // and u clears it.
        appContext.messageLife = life;
    }

    // 注销当前的消息页面
    public static void u() {
        appContext.messageLife = null;
    }

    public ActivityMessageLife getMessageLife() {
        return messageLife;
    }

    public static boolean getExternalStoreState() {
        return (Environment.MEDIA_MOUNTED.equals(getExternalStorageState()));
    }

    public static String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }

    /**
     * Does nothing when external storage is not mounted. Otherwise it creates each AppConfig
     * directory that is missing and ignores the result of mkdirs.
     */
    public static void initExternalDir() {
        if (getExternalStoreState()) {
            File external_root = new File(AppConfig.EXTERNAL_DIR);
            if (!external_root.exists()) {
                external_root.mkdirs();
            }
            File update_dir = new File(AppConfig.UPDATE_DIR);
            if (!update_dir.exists()) {
                update_dir.mkdirs();
            }
            File photo_dir = new File(AppConfig.PHOTO_DIR);
            if (!photo_dir.exists()) {
                photo_dir.mkdirs();
            }
            File image_dir = new File(AppConfig.IMAGE_DIR);
            if (!image_dir.exists()) {
                image_dir.mkdirs();
            }
            File cache_dir = new File(AppConfig.CACHE_DIR);
            if (!cache_dir.exists()) {
                cache_dir.mkdirs();
            }
            File recode_dir = new File(AppConfig.RECODE_DIR);
            if (!recode_dir.exists()) {
                recode_dir.mkdirs();
            }
        }
    }

    /**
     * Uses external storage when it is mounted and the internal files dir otherwise, plus
     * AppConfig.ROOT. For example, a root of /sdcard gives /sdcard + ROOT, with recordDir and
     * imageDir inside it named by MEDIA_LOCATION and BITMAP_CACHE_LOCATION. The memory cache is
     * sized from the heap, and the disk cache lives in imageDir.
     */
    private void initBitmapCache() {
        File cacheLocation;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheLocation = new File(Environment.getExternalStorageDirectory() + AppConfig.ROOT);
        } else {
            cacheLocation = new File(getFilesDir() + AppConfig.ROOT);
        }
        cacheLocation.mkdirs();

        recordDir = new File(cacheLocation, AppConfig.MEDIA_LOCATION);
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }

        File imageDir = new File(cacheLocation, AppConfig.BITMAP_CACHE_LOCATION);
        imageDir.mkdirs();

        BitmapLruCache.Builder builder = new BitmapLruCache.Builder(this);
        // 内存缓存大小按堆大小计算
        builder.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize();
        // 磁盘缓存放在 image 目录
        builder.setDiskCacheEnabled(true).setDiskCacheLocation(imageDir);
        mCache = builder.build();
    }

    public static BitmapLruCache getBitmapCache() {
        return appContext.mCache;
    }

    /**
     * Despite its name, this returns the application object cast to AppContext, not the cache. It
     * throws ClassCastException if the application is of another type.
     */
    public static AppContext getBitmapCache(Context context) {
        return (AppContext) context.getApplicationContext();
    }

    public File getRecordDir() {
        return recordDir;
    }

    private BitmapLruCache mCache;
    private ActivityMessageLife messageLife;
    public File recordDir;
    private HttpClient httpClient;
    public SharedPreferences mSharedPreferences;

    @Override
    public BitmapLruCache getBitmapLruCache() {
        return mCache;
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public String getSession() {
        // getInstance and getUserName make sure AppConfig has loaded the user name, which
        // getDecrypt uses as the key. The result is null if no session has been stored.
        AppConfig mConfig = AppConfig.getInstance(this);
        String user_name = mConfig.getUserName();
        return mConfig.getDecrypt(AppConfig.SESSION_ID);
    }

    @Override
    public RequestFail getRequestFail() {
        return requestFailHandler;
    }

    /**
     * On 401 or 403 it marks news for update, blanks the stored password and opens LoginActivity
     * for a result, with from=1 and request code 2222. Any other non-zero sign shows content[0] as
     * a toast, which throws if content is empty. A sign of 0 does nothing.
     */
    private RequestFail requestFailHandler = new RequestFail() {

        @Override
        public void fail(boolean isFinish, Activity activity, int sign, String... content) {
            // 401/403 时清除密码并重新登录
            if (sign == 401 || sign == 403) {
                NewsNeedUpdate = true;
                AppConfig mConfig = AppConfig.getInstance(activity);
                mConfig.set(AppConfig.PASS_WORD, "");
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("from", 1);
                activity.startActivityForResult(intent, 2222);
            } else if (sign != 0)
                Toast.makeText(activity, content[0], Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Implemented by the message page registered through r. getMessageLife returns the current
     * one, or null when none is registered.
     */
    public interface ActivityMessageLife {
        void load();

        long getMessageId();

        int getMessageType();
    }

    /**
     * Filled in onCreate from the HttpClient, and null before that.
     */
    public static String mVersion;
}
