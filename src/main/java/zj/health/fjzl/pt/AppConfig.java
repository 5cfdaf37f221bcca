/*
 * Keeps the app's local settings as key/value pairs in a Properties file named "config", stored in
 * the app's private "config" directory, and also holds the fixed storage paths and setting key
 * names. Every read loads the whole file again, and every write reads it, changes it and stores it
 * back in full. Values stored with storeEncrypt and read with getDecrypt go through AesUtils,
 * keyed by the user name, which is cached in the user_name field and loaded lazily from the
 * USER_NAME entry.
 */
package zj.health.fjzl.pt;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import zj.health.fjzl.pt.util.AesUtils;

/**
 * A single shared instance is handed out by getInstance and dropped by clean.
 */
@SuppressWarnings("all")
public final class AppConfig {

    /**
     * Always the application context, since getInstance converts the caller's context before the
     * first construction.
     */
    private Context mContext;
    private static AppConfig appConfig;
    // APP 名称
    public static final String APP_NAME = "zyyy";
    // debug 模式
    public static boolean DEBUG = false;

    /**
     * AppContext.onCreate switches this flag on at startup.
     */
    public static void debug(boolean on) {
        DEBUG = on;
    }

    // 外部文件路径
    public static String EXTERNAL_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + APP_NAME;
    /**
     * A path fragment with a leading separator. AppContext.initBitmapCache appends it to the
     * external storage root or to the internal files dir.
     */
    public static final String ROOT = File.separator + APP_NAME;
    /**
     * These paths are computed once, when the class loads, from the external storage directory at
     * that moment.
     */
    public static String RECODE_DIR = EXTERNAL_DIR + File.separator + "record";
    public static String UPDATE_DIR = EXTERNAL_DIR + File.separator + "update";
    public static String PHOTO_DIR = EXTERNAL_DIR + File.separator + "photo";
    public static String IMAGE_DIR = EXTERNAL_DIR + File.separator + "image";
    public static String CACHE_DIR = EXTERNAL_DIR + File.separator + "cache";
    // 内部路径与配置文件名
    private static final String APP_CONFIG = "config";
    /**
     * The leading "/" still gives a child folder when passed as the child of new File(parent,
     * child), as initBitmapCache does.
     */
    public static final String BITMAP_CACHE_LOCATION = "/image";
    public static final String MEDIA_LOCATION = "/record";

    // 本地配置 KEY
    public static final String FLAG = "flag";
    public static final String USER_NAME = "user_name"; //登陆用户名（手机）
    public static final String LOGIN_NAME = "login_name"; //登陆姓名
    public static final String LOGIN_STATUS = "login_status"; //登陆状态
    public static final String PASS_WORD = "pass_word"; //用户密码
    public static final String SESSION_ID = "session_id"; //session id
    public static final String LOGIN_ID = "login_id"; //登陆用户id
    public static final String REAL_NAME = "real_name"; //登陆用户真实姓名
    public static final String PHONE = "phone"; //手机号
    public static final String IS_DISTURB = "is_disturb"; //是否消息免打扰
    public static final String IS_SOUND = "is_sound"; //是否提示声音
    public static final String IS_VIBRATE = "is_vibrate"; //是否震动提醒
    public static final String STATUS = "status";
    public static final String PHOTO = "photo"; //头像
    public static final String SEX = "sex"; //性别
    public static final String DEPARTMENT = "department"; //科室
    public static final String SKILL = "skill"; //擅长
    public static final String CHRONIC_ONLINE = "chronic_online"; //Chronic 是否在线
    public static final String QUESTION_ONLINE = "question_online"; //答疑 是否在线
    public static final String IS_PUSH = "is_push"; //是否接受推送
    public static final String CHRONIC_NAME = "chronic_name"; //Chronic 名字
    public static final String IS_ADVISORS = "is_advisors";
    public static final String RE_PASS = "re_pass"; //确认密码
    public static final String PHOTO_STATUS = "photo_status"; //头像认证状态
    public static final String ROLE = "role"; //角色
    public static final String IS_LEADER = "is_leader"; //是否负责人

    /**
     * The cached user name that serves as the key for getDecrypt and storeEncrypt. It stays null
     * until USER_NAME is found in the file or setUserName is called.
     */
    private String user_name;

    private AppConfig(Context context) {
        mContext = context;
    }

    /**
     * Throws on a null context. Only the first caller's application context is kept. Each call
     * runs initName, which reads the file only while user_name is still null.
     */
    public static AppConfig getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("AppConfig#getInstance context can't null");
        }

        context = context.getApplicationContext();
        if (appConfig == null) {
            appConfig = new AppConfig(context);
        }
        appConfig.initName();
        return appConfig;
    }

    /**
     * If the file has no USER_NAME entry, user_name stays null and every later call reads the file
     * again.
     */
    public void initName() {
        if (user_name == null) {
            user_name = get(USER_NAME);
        }
    }

    /**
     * Updates the cache and the file together, so values encrypted after this call use the new
     * name as their key.
     */
    public void setUserName(String user_name) {
        this.user_name = user_name;
        set(USER_NAME, user_name);
    }

    public String getUserName() {
        initName();
        return user_name;
    }

    /**
     * Returns null when the key is missing or decryption throws UnsupportedEncodingException.
     * Decryption uses the user_name cached now, so it depends on the same name that was current
     * when the value was stored.
     */
    public String getDecrypt(String key) {
        String result = null;
        String v = get(key);
        if (v != null) {
            try {
                result = AesUtils.decrypt(user_name, v);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A null or empty value is ignored, so the previous stored value stays in place. Returns this
     * so calls can be chained.
     */
    public AppConfig storeEncrypt(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            set(key, AesUtils.encryptPass(user_name, value));
        }
        return this;
    }

    /**
     * Returns null when the key is absent, because getProperty does so.
     */
    public String get(String key) {
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    /**
     * Any exception, such as a missing file on first run, is swallowed, so callers get an empty
     * Properties rather than null. When the stream never opened, close throws
     * NullPointerException, which the inner catch absorbs.
     */
    public Properties get() {
        FileInputStream fis = null;
        Properties props = new Properties();
        try {
            File dirConf = mContext.getDir("config", Context.MODE_PRIVATE);
            StringBuilder sb = new StringBuilder();
            sb.append(dirConf.getPath()).append(File.separator).append(APP_CONFIG);
            fis = new FileInputStream(sb.toString());
            props.load(fis);
        } catch (Exception e) {
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    /**
     * Replaces the whole file with p. Write failures are only printed and never reach the caller.
     */
    private void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            File dirConf = mContext.getDir("config", Context.MODE_PRIVATE);
            File conf = new File(dirConf, APP_CONFIG);
            fos = new FileOutputStream(conf);
            p.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads the current file, merges in ps so its keys overwrite existing ones, and writes
     * everything back.
     */
    public void set(Properties ps) {
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    public void set(String key, String value) {
        Properties props = get();
        // Properties rejects a null value with NullPointerException, so callers that need an empty
        // value pass "" instead, as the 401 handler in AppContext does.
        props.setProperty(key, value);
        setProps(props);
    }

    /**
     * Keys that are not present are ignored, and the file is rewritten even when nothing was
     * removed.
     */
    public void remove(String... key) {
        Properties props = get();
        for (String k : key) {
            props.remove(k);
        }
        setProps(props);
    }

    public void clean() {
        // Only clears the shared instance, leaving the file untouched. The next getInstance builds
        // a new object and reloads user_name from the file.
        appConfig = null;
    }
}
