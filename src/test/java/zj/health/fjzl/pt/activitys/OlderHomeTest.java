/*
 * Drives the older HomeActivity, alone and next to the launcher's LoginActivity and MainActivity,
 * through what a doctor would do. Each test first sets the server's answers with standIn, and most
 * then store a signed-in user with signedIn. Each builds its screens with Robolectric and acts on
 * them with clicks, new Intents, broadcasts and returned results. The checks are on the Intents
 * started, the fragment shown in R.id.container, the dialogs, the values AppConfig keeps and the
 * request names the server has seen (server.asked()). AppConfig and the "user" preferences are
 * shared across tests, so signedIn clears AppConfig before it writes.
 */
package zj.health.fjzl.pt.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.camera.CropImageActivity;

import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.MainActivity;
import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.about.AboutMainActivity;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.fjzl.pt.activitys.check.CheckMainActivity;
import zj.health.fjzl.pt.activitys.contact.ContactFragment;
import zj.health.fjzl.pt.activitys.drug.DrugCategoryList;
import zj.health.fjzl.pt.activitys.news.AdvisorsQuestionListActivity;
import zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.fjzl.pt.activitys.news.NewsFragment;
import zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.pt.activitys.news.NewsMessagesListActivity;
import zj.health.fjzl.pt.activitys.news.NewsNoticeListActivity;
import zj.health.fjzl.pt.activitys.news.NewsQuestionListActivity;
import zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity;
import zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity;
import zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity;
import zj.health.fjzl.pt.activitys.nurse.NurseMainActivity;
import zj.health.fjzl.pt.activitys.patient.PatientLockingActivity;
import zj.health.fjzl.pt.activitys.register.RegisterMainActivity;
import zj.health.fjzl.pt.activitys.setting.SettingActivity;
import zj.health.fjzl.pt.activitys.tools.ToolMainActivity;
import zj.health.fjzl.pt.activitys.user.UserFragment;

public class OlderHomeTest extends AppTestBase {
    /** A stand-in case answering success with this payload. */
    public static String ok(String payload) {
        // The payload is spliced in as raw text, so it must itself be JSON written with single
        // quotes, which standIn turns into double quotes along with the rest; ok("{'list': []}")
        // gives "{'response': {'return_code': 0, 'return_msg': '', 'return_params': {'list':
        // []}}}".
        return "{'response': {'return_code': 0, 'return_msg': '', 'return_params': " + payload + "}}";
    }

    /**
     * Fragment commits run later, so executePendingTransactions is needed; without it
     * findFragmentById would still return the previous tab's fragment. The result is whatever
     * fragment now sits in R.id.container, or null if there is none.
     */
    public static Fragment tab(HomeActivity home, int button) throws Exception {
        home.findViewById(button).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void pushAfterLauncherLoginOpensOlderHomeWithItsTabsAndScreen() throws Exception {
        // The login case answers only a request whose params are user doctor and pwd 123456, and
        // its answer uses ret_code and ret_data rather than the return_code shape that ok builds;
        // the news and consultation cases serve the screens opened later.
        standIn("{'/Home/UserLogin': [{'params': {'user': 'doctor', 'pwd': '123456'}, 'response': {'ret_code': '0', 'ret_info': 'ok',"
                + " 'ret_data': {'UserId': '1001', 'Loginname': 'doctor', 'UserName': '张医生', 'RelationUserType': '1',"
                + " 'IsUse': '1', 'RoleId': '2', 'RoleName': '医生', 'Token': 't1', 'LoginTime': '2016-05-20', 'DoctorId': '2001',"
                + " 'UnitId': '101', 'UnitName': '省立医院', 'SectionId': '31', 'SectionName': '心内科', 'Phone': '13800000001',"
                + " 'union_id': '101', 'IsAdmin': '0', 'ExpireTime': '2017-05-20'}}}],"
                + "'api.get.news.list': [{'response': {'ret_code': 0, 'list': [{'id': 'n1', 'title': '通知'}]}}],"
                + "'api.zsht.yhwd.doctor.online.consule.history.list': [" + ok("{'list': [{'id': 7, 'user_name': '李四',"
                + " 'content': '头痛三天', 'status': '1'}], 'statistics': {'count': 1}}") + "]}");
        // The launcher is built without an Intent, as the system starts it; a login click sends a
        // request, and the started Intent appears only after the answer has been handled on the
        // main looper.
        zj.fjzlpt.doctor.LoginActivity launcher = Robolectric.buildActivity(zj.fjzlpt.doctor.LoginActivity.class).setup().get();
        ((EditText) launcher.findViewById(R.id.edt_user)).setText("doctor");
        ((EditText) launcher.findViewById(R.id.edt_password)).setText("123456");
        launcher.findViewById(R.id.btn_login).performClick();
        waitFor(() -> started(launcher) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launcher)).setup().get();
        // The push is sent only after MainActivity's news request has reached the server.
        waitFor(() -> server.asked().contains("api.get.news.list"));

        Context app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's own package; the message's tmp4 and target_id
        // fields are not read back by this test, which looks only at the notification it causes.
        app.sendBroadcast(new Intent("com.ucmed.push.action.MESSAGE_RECVIER").setPackage(app.getPackageName())
                .putExtra("push_message", "{'msg_type': '03', 'tmp4': '1', 'target_id': 7, 'alert': '在线问诊已开通'}"));
        waitFor(() -> !Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
        Notification note = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // The notification's PendingIntent keeps the Intent it wraps, so the test reads the screen
        // the notification would open without tapping it.
        Intent open = Shadows.shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());

        // A HomeActivity opened from that Intent starts on NewsFragment. After the tab clicks the
        // user tab is shown, and the test expects its button to be disabled.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewsFragment);
        assertTrue(tab(home, R.id.activity_2) instanceof ContactFragment);
        assertTrue(tab(home, R.id.activity_3) instanceof WorkingFragment);
        assertTrue(tab(home, R.id.activity_4) instanceof UserFragment);
        assertFalse(home.findViewById(R.id.activity_4).isEnabled());
        assertTrue(home.findViewById(R.id.real_name).isShown());

        // This screen was started by HomeActivity itself, from the push's Intent, with no click.
        Intent screen = started(home);
        assertEquals(AskOnlineDoctorInfoMainActivity.class.getName(), screen.getComponent().getClassName());
        Activity online = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class, screen).setup().get();
        ListView list = (ListView) online.findViewById(R.id.list_view);
        // Row 1 is the row checked, so the wait needs more than one row before getView(1, …) can
        // be called.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("头痛三天"));
    }

    /** The older login's stored user (as UserModel.store leaves it), and the launcher's name and department. */
    public static AppConfig signedIn(String... keyValues) {
        // clean() runs before getInstance is called again, so values stored by an earlier test do
        // not carry over.
        Context app = RuntimeEnvironment.getApplication();
        AppConfig.getInstance(app).clean();
        AppConfig config = AppConfig.getInstance(app);
        config.setUserName("13800000001");
        UserUtils.setUserName("13800000001");
        // keyValues must come in key, value pairs; an odd count makes keyValues[i + 1] throw
        // ArrayIndexOutOfBoundsException. For example, signedIn("role", "1") stores the single
        // encrypted pair role = 1.
        for (int i = 0; i < keyValues.length; i += 2) {
            config.storeEncrypt(keyValues[i], keyValues[i + 1]);
        }
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("UserName", "张医生").putString("SectionName", "心内科").commit();
        FJZL_AppConfig.setAll(app);
        return config;
    }

    @Test
    public void deepLinksOpenTheirScreensWithTheirExtras() throws Exception {
        // The server gets no cases here, so no request is given a set answer.
        standIn("{}");
        signedIn();
        // One Intent carries every extra that any target screen reads; only "type" changes, and it
        // picks the screen.
        Intent link = new Intent().putExtra("target", 42L).putExtra("name", "王医生").putExtra("content", "系统维护")
                .putExtra("url", "http://wap.health.example/n.htm").putExtra("title", "公告");
        // setup() delivers type 11 at creation, which opens NewsWapDetailActivity with the link's
        // url and title.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(link).putExtra("type", 11)).setup();
        HomeActivity home = controller.get();
        Intent wap = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(NewsWapDetailActivity.class.getName(), wap.getComponent().getClassName());
        assertEquals("http://wap.health.example/n.htm", wap.getStringExtra("url"));
        assertEquals("公告", wap.getStringExtra("title"));

        // Entry type - 1 is the screen expected for that type; types 9 and 11 have null, and the
        // loop skips their checks.
        Class<?>[] screens = {NewsQuestionListActivity.class, NewsDiscussionGroupListActivity.class,
                NewsMessagesListActivity.class, NewsNoticeListActivity.class, AskOnlineDoctorInfoMainActivity.class,
                AskOnlineDoctorQuestionAnswerActivity.class, NewsQuestionTalkActivity.class,
                NewsInstantMessagingTalkActivity.class, null, NewsSystemDetailActivity.class, null, AdvisorsQuestionListActivity.class};
        for (int type = 1; type <= 12; type++) {
            // newIntent hands each type to the same running activity. getNextStartedActivity
            // removes the Intent it returns, so each pass sees only what its own type started, and
            // the final assertNull proves nothing extra was started.
            controller.newIntent(new Intent(link).putExtra("type", type));
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            if (screens[type - 1] == null) {
                continue;
            }
            assertEquals("type " + type, screens[type - 1].getName(), next.getComponent().getClassName());
            // Types 2 to 4 expect the literal string "type" as their "type" extra. For flag the
            // default is -1, so a missing extra cannot pass as 0. Type 8 must also leave the home
            // on NewsFragment.
            if (type >= 2 && type <= 4) {
                assertEquals("type", next.getStringExtra("type"));
            } else if (type == 6) {
                assertEquals(42L, next.getLongExtra("id", 0));
            } else if (type == 7) {
                assertEquals(42L, next.getLongExtra("target", 0));
                assertEquals(0, next.getIntExtra("flag", -1));
            } else if (type == 8) {
                assertEquals("王医生", next.getStringExtra("name"));
                assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewsFragment);
            } else if (type == 10) {
                assertEquals("系统维护", next.getStringExtra("content"));
                assertEquals(42L, next.getLongExtra("target", 0));
            }
        }
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    private HomeActivity homeWithUpdate(String edition, String isUpdate) throws Exception {
        // Each call stops the previous server and starts a new one that answers with this edition
        // and is_update flag.
        standIn("{'api.app.update': [" + ok("{'edition': '" + edition + "', 'link': 'http://api.example/app.apk',"
                + " 'content': '修复若干问题', 'is_update': '" + isUpdate + "'}") + "]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The update answer comes back on a background thread. About 300 ms of sleeps (ten rounds
        // of 30 ms), each followed by idling the main looper, lets its result be handled, so a
        // dialog exists before the caller looks for one.
        waitFor(() -> server.asked().contains("api.app.update"));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        return home;
    }

    @Test
    public void updateCheckOffersANewerVersionAndARefusedForcedUpdateClosesHome() throws Exception {
        signedIn();
        // Edition 1.0 must show no dialog and 2.1 must show one, so the test passes only if the
        // app's own version is at least 1.0 and below 2.1.
        homeWithUpdate("1.0", "0");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        homeWithUpdate("2.1", "0");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertEquals("修复若干问题", Shadows.shadowOf(offer).getMessage().toString());

        HomeActivity home = homeWithUpdate("2.2", "1");
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog would still return the earlier offer if nothing new were shown, so
        // this identity check proves the forced update made its own dialog.
        assertTrue(forced != offer && forced.isShowing());
        forced.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the negative button of the forced dialog must finish the home screen; the looper
        // is idled first so the click's work has run.
        assertTrue(home.isFinishing());
    }

    @Test
    public void workTabShowsTheEntriesOfTheStoredRole() throws Exception {
        standIn("{}");
        // With role 1 the work tab shows action_2 to action_5 and hides action_1 and action_6.
        // Each entry's click is checked against the screen at the same index in screens.
        signedIn("role", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, R.id.activity_3);
        assertEquals("工作台", ((TextView) home.findViewById(R.id.header_title)).getText().toString());
        assertTrue(home.findViewById(R.id.action_2).isShown());
        assertFalse(home.findViewById(R.id.action_1).isShown());
        assertFalse(home.findViewById(R.id.action_6).isShown());
        int[] entries = {R.id.action_2, R.id.action_3, R.id.action_4, R.id.action_5};
        Class<?>[] screens = {PatientLockingActivity.class, AskOnlineDoctorInfoMainActivity.class,
                RegisterMainActivity.class, CheckMainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
        }

        // signedIn clears the stored role 1 first, so the new HomeActivity reads only role 23;
        // with it action_2 is hidden and action_1 opens the nurse screen.
        signedIn("role", "23");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, R.id.activity_3);
        assertFalse(home.findViewById(R.id.action_2).isShown());
        home.findViewById(R.id.action_1).performClick();
        assertEquals(NurseMainActivity.class.getName(), started(home).getComponent().getClassName());
    }

    /** The stand-in's "file" answer for an image written to /sdcard. */
    static String image(String name) throws Exception {
        // The image is written before the answer is returned, so the server can read the file when
        // asked.
        photo("/sdcard/" + name);
        // The path is relative to tmpdir/standin, which has the same depth as the directory
        // standIn creates in tmpdir. With tmpdir /tmp it is ../../sdcard/p1.jpg, which from
        // /tmp/standin123 also leads to /sdcard/p1.jpg.
        String relative = Paths.get(System.getProperty("java.io.tmpdir"), "standin").relativize(Paths.get("/sdcard", name)).toString();
        return "{'file': '" + relative + "'}";
    }

    @Test
    public void userTabShowsTheStoredDoctorAndOpensItsEntriesOnBothHomes() throws Exception {
        // image runs while this argument is built, before standIn starts the server; the stored
        // photo URL's path matches the case's key, so the photo request gets that file.
        standIn("{'/photo/1.jpg': [" + image("p1.jpg") + "]}");
        signedIn("login_name", "zhangys", "photo", "http://api.example/photo/1.jpg");
        HomeActivity older = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(older, R.id.activity_4);
        MainActivity newer = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The newer home shows its user page only after this tab click, and its views come later,
        // so the test waits for real_name before reading it.
        newer.findViewById(R.id.activity_2).performClick();
        waitFor(() -> newer.findViewById(R.id.real_name) != null);
        // Both homes must show the same stored name, department and login name and load the photo.
        // In each, every entry must open its screen, and the last one opens the launcher's
        // LoginActivity.
        for (Activity home : new Activity[] {older, newer}) {
            assertEquals("张医生", ((TextView) home.findViewById(R.id.real_name)).getText().toString());
            assertEquals("心内科", ((TextView) home.findViewById(R.id.department)).getText().toString());
            assertEquals("zhangys", ((TextView) home.findViewById(R.id.login_name)).getText().toString());
            ImageView photo = (ImageView) home.findViewById(R.id.doctor_photo);
            waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);

            int[] entries = {R.id.user_tool, R.id.user_drug, R.id.user_about, R.id.user_setting, R.id.tuichu};
            Class<?>[] screens = {ToolMainActivity.class, DrugCategoryList.class, AboutMainActivity.class,
                    SettingActivity.class, zj.fjzlpt.doctor.LoginActivity.class};
            for (int i = 0; i < entries.length; i++) {
                home.findViewById(entries[i]).performClick();
                assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
            }
        }
    }

    /** Frames the picture on the crop screen that the fragment opened and hands its result back. */
    private static void crop(Activity home, String source) {
        // The fragment must have started CropImageActivity on exactly this source Uri; the base
        // class's crop then runs that screen and hands its result back.
        Intent cropping = started(home);
        assertEquals(CropImageActivity.class.getName(), cropping.getComponent().getClassName());
        assertEquals(source, cropping.getDataString());
        crop(home, cropping);
    }

    @Test
    public void photoPickedOnTheLaunchersHomeAfterItsNewsIsStored() throws Exception {
        // The update case answers only a request whose file_count param is '1'; any other upload
        // gets no set answer.
        standIn("{'api.get.news.list': [{'response': {'ret_code': 0, 'list': [{'id': 'n1', 'title': '通知'}]}}],"
                + "'api.doctor.update': [{'params': {'file_count': '1'}, 'response': {'return_code': 0,"
                + " 'return_msg': '', 'return_params': {'photo': 'http://api.example/photo/3.jpg'}}}]}");
        AppConfig config = signedIn("status", "3");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user tab is opened only after the news request has reached the server.
        waitFor(() -> server.asked().contains("api.get.news.list"));
        home.findViewById(R.id.activity_2).performClick();
        // The photo is tapped only once it exists and has a click listener; before that a click
        // would do nothing.
        waitFor(() -> home.findViewById(R.id.doctor_photo) != null && home.findViewById(R.id.doctor_photo).hasOnClickListeners());
        home.findViewById(R.id.doctor_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_pic).performClick();
        // The gallery's answer is a file Uri to a photo written first, passed to the picker
        // request that started last.
        Shadows.shadowOf(home).receiveResult(started(home), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo("/sdcard/gallery.jpg"))));
        crop(home, "file:///sdcard/gallery.jpg");
        // The upload's answer is stored encrypted under "photo", so the wait ends when getDecrypt
        // returns the new URL.
        waitFor(() -> "http://api.example/photo/3.jpg".equals(config.getDecrypt("photo")));
    }

    @Test
    public void photoTapTakesOrPicksACroppedPictureAndUploadsIt() throws Exception {
        // This case also needs file1 to be '.jpg'; its photo URL's path has its own case that
        // serves the image.
        standIn("{'api.doctor.update': [{'params': {'file_count': '1', 'file1': '.jpg'}, 'response': {'return_code': 0,"
                + " 'return_msg': '', 'return_params': {'photo': 'http://api.example/photo/2.jpg'}}}],"
                + "'/photo/2.jpg': [" + image("p2.jpg") + "]}");
        AppConfig config = signedIn("status", "3");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, R.id.activity_4);
        home.findViewById(R.id.doctor_photo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.take_pic).performClick();
        Intent camera = started(home);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is asked to write to /sdcard/temp.jpg, so the test writes the photo there
        // before returning RESULT_OK with no data, as a camera that was given EXTRA_OUTPUT does.
        assertEquals("file:///sdcard/temp.jpg", camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        photo("/sdcard/temp.jpg");
        Shadows.shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        crop(home, "file:///sdcard/temp.jpg");
        ImageView photo = (ImageView) home.findViewById(R.id.doctor_photo);
        // The drawable turns into a BitmapDrawable only once the uploaded photo's URL has been
        // fetched, by which time the URL and photo_status 1 are stored.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        assertEquals("http://api.example/photo/2.jpg", config.getDecrypt("photo"));
        assertEquals("1", config.getDecrypt("photo_status"));

        home.findViewById(R.id.doctor_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_pic).performClick();
        Shadows.shadowOf(home).receiveResult(started(home), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo("/sdcard/gallery.jpg"))));
        crop(home, "file:///sdcard/gallery.jpg");
        // A lastIndexOf beyond the first indexOf means api.doctor.update has been asked at least
        // twice, so the gallery pick has uploaded too.
        waitFor(() -> server.asked().lastIndexOf("api.doctor.update") > server.asked().indexOf("api.doctor.update"));
    }
}
