package zj.health.fjzl.pt;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.android.camera.CropImageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Starts the stand-in server with a test's own data, and waits on the main looper for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    /** The device's storage (the code's fixed /sdcard paths) is the host's part: make it where it is missing. */
    @BeforeClass
    public static void deviceStorage() {
        new File("/sdcard").mkdirs();
    }

    /**
     * The device's media scanner (its MediaStore provider), which the camera Intent of an app that
     * targets SDK 19 passes its file Uri through on the way out; the file keeps its own Uri.
     */
    public static class MediaScanner extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device's media scanner, and its storage mounted (the app writes its files there, not in the work tree). */
    @org.junit.Before
    public void mediaScanner() {
        org.robolectric.Robolectric.setupContentProvider(MediaScanner.class, android.provider.MediaStore.AUTHORITY);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /** Writes a small JPEG photo to the path, as the camera or the gallery app would, and returns the file. */
    public static File photo(String path) throws IOException {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        File file = new File(path);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    /** Starts the stand-in with this data ({"key": [cases]}), in place of one this test started before, and points the app's HTTP at it. */
    protected StandInServer standIn(String json) throws IOException {
        if (server != null) {
            server.stop();
        }
        File dir = Files.createTempDirectory("standin").toFile();
        FileOutputStream out = new FileOutputStream(new File(dir, "data.json"));
        out.write(json.replace('\'', '"').getBytes("UTF-8"));
        out.close();
        server = StandInServer.start(0, dir);
        server.useAsProxy();
        return server;
    }

    @After
    public void stopStandIn() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper until the condition holds (background requests answer meanwhile). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting");
    }

    /** The activity that this one started last, or null. */
    public static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    /** Builds the screen that the Intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A launch(Intent intent) throws Exception {
        return (A) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the crop screen on the app's request (its own copy of the Intent, as on a device), presses 确定 and hands its result back. */
    public static CropImageActivity crop(Activity caller, Intent request) {
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class,
                new Intent(request)).setup().get();
        button(crop.getWindow().getDecorView(), "确定").performClick();
        Shadows.shadowOf(caller).receiveResult(request, Shadows.shadowOf(crop).getResultCode(), Shadows.shadowOf(crop).getResultIntent());
        return crop;
    }

    /** Holds the talk button for two seconds; the device's recorder writes its file (the screen's savePath and fileName) meanwhile. */
    public static void hold(Object screen, View button) throws Exception {
        hold(screen, button, 2);
    }

    /** Holds the talk button for this many seconds, as {@link #hold(Object, View)} does. */
    public static void hold(Object screen, View button, int seconds) throws Exception {
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Field name = screen.getClass().getDeclaredField("fileName");
        Field path = screen.getClass().getDeclaredField("savePath");
        name.setAccessible(true);
        path.setAccessible(true);
        File clip = new File((String) path.get(screen), (String) name.get(screen));
        clip.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(clip);
        out.write("#!AMR\n".getBytes("US-ASCII"));
        out.close();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        Thread.sleep(1100);
        button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The button with this text in the view tree, or null. */
    public static android.widget.Button button(View view, String text) {
        if (view instanceof android.widget.Button && text.equals(((TextView) view).getText().toString())) {
            return (android.widget.Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the EditText with this id. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the positive button of the dialog shown last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks the item of a NiceSpinner's drop-down as a user would. */
    public static void pick(View spinner, int position) {
        spinner.performClick();
        org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
    }

    /** Every text shown in the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> all = new ArrayList<String>();
        collect(view, all);
        return all;
    }

    private static void collect(View view, List<String> all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            all.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), all);
            }
        }
    }
}
