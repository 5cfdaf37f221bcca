/*
 * Checks the settings screens reached from the doctor's home tab: online consultation, skill text,
 * message alerts, chronic disease choice, password change and logout. Each test signs in with
 * stored profile values through OlderHomeTest.signedIn, scripts the doctor update replies and
 * drives the screen. It then reads AppConfig's decrypted values back, so a pass means each server
 * reply was written to local storage. Preconditions such as status and chronic_online are changed
 * mid-test, which shows the screens read them from AppConfig when a control is tapped rather than
 * when the screen opens.
 */
package zj.health.fjzl.pt.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.activitys.OlderHomeTest;
import zj.health.fjzl.pt.activitys.user.ForgotPassActivity;
import zj.health.fjzl.pt.activitys.user.LoginActivity;

public class SettingTest extends AppTestBase {
    /**
     * Builds one reply entry that answers only a request carrying exactly that param and value,
     * with return_code 0 and empty return_params. For example, update("skill", "冠心病介入") is the
     * only skill request the good-at test accepts.
     */
    private static String update(String param, String value) {
        return "{'params': {'" + param + "': '" + value + "'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {}}}";
    }

    /**
     * Opens SettingActivity directly, for tests whose entry path through home is not under test.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void userTabOpensSettingsWhoseOnlineToggleFollowsTheStatus() throws Exception {
        standIn("{'api.doctor.update': [" + update("question_online", "1") + "]}");
        // Status "3" is refused by the online toggle, so the first click only shows the
        // not-yet-opened message and leaves the toggle off.
        AppConfig config = OlderHomeTest.signedIn("status", "3");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        OlderHomeTest.tab(home, R.id.activity_4);
        home.findViewById(R.id.user_setting).performClick();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, started(home)).setup().get();
        ToggleButton online = (ToggleButton) screen.findViewById(R.id.toggleButton);
        online.performClick();
        assertFalse(online.isChecked());
        assertEquals("您尚未开通在线问诊，请先提交申请", ShadowToast.getTextOfLatestToast());

        // The status changes after the screen already exists; the next click succeeding shows the
        // status is read again at click time.
        config.storeEncrypt("status", "1");
        online.performClick();
        // The toggle stays off right after the tap and turns on only once the update reply is
        // handled, so its state follows the server.
        assertFalse(online.isChecked());
        waitFor(online::isChecked);
        assertEquals("1", config.getDecrypt("question_online"));
    }

    @Test
    public void goodAtNeedsTextThenIsSaved() throws Exception {
        standIn("{'api.doctor.update': [" + update("skill", "冠心病介入") + "]}");
        AppConfig config = OlderHomeTest.signedIn();
        SettingActivity settings = settings();
        settings.findViewById(R.id.activite_2).performClick();
        Activity screen = Robolectric.buildActivity(SettingGoodatActivity.class, started(settings)).setup().get();
        ((EditText) screen.findViewById(R.id.goodat)).setText("  ");
        screen.findViewById(R.id.submit).performClick();
        // Draining the main looper lets the message be posted before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.goodat)).setText("冠心病介入");
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("冠心病介入", config.getDecrypt("skill"));
    }

    @Test
    public void messageAlertsSendEachToggle() throws Exception {
        // There is one reply per toggle, each expecting the flipped value of the starting values
        // stored just below (push 1 to 0, sound 0 to 1, disturb 0 to 1).
        standIn("{'api.doctor.update': [" + update("is_push", "0") + "," + update("is_sound", "1") + ","
                + update("is_disturb", "1") + "]}");
        AppConfig config = OlderHomeTest.signedIn("is_push", "1", "is_sound", "0", "is_disturb", "0");
        SettingActivity settings = settings();
        settings.findViewById(R.id.activite_5).performClick();
        Activity screen = Robolectric.buildActivity(SettingNewsTipActivity.class, started(settings)).setup().get();
        ToggleButton sound = (ToggleButton) screen.findViewById(R.id.toggleButton_2);
        sound.performClick();
        waitFor(sound::isChecked);
        ToggleButton disturb = (ToggleButton) screen.findViewById(R.id.toggleButton_4);
        disturb.performClick();
        waitFor(disturb::isChecked);
        ToggleButton push = (ToggleButton) screen.findViewById(R.id.toggleButton_1);
        push.performClick();
        // Turning push off also hides the activite_2 and activite_4 rows, so the wait covers both
        // the toggle state and the layout change.
        waitFor(() -> !push.isChecked() && !screen.findViewById(R.id.activite_2).isShown());
        assertFalse(screen.findViewById(R.id.activite_4).isShown());
        assertEquals("0", config.getDecrypt("is_push"));
        assertEquals("1", config.getDecrypt("is_sound"));
        assertEquals("1", config.getDecrypt("is_disturb"));
    }

    @Test
    public void myPatientDiseaseIsPickedWhenChronicServiceIsOpen() throws Exception {
        // The list reply offers two diseases. Clicking row 1 picks 糖尿病, whose id 5 is the only
        // value the set reply accepts.
        standIn("{'api.doctor.get.disease.chronic': [" + OlderHomeTest.ok("{'id': 3, 'list': [{'id': 3, 'name': '高血压'},"
                + " {'id': 5, 'name': '糖尿病'}]}") + "],"
                + "'api.doctor.set.disease.chronic': [{'params': {'id': '5'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {}}}]}");
        AppConfig config = OlderHomeTest.signedIn("chronic_online", "0");
        SettingActivity settings = settings();
        settings.findViewById(R.id.activite_4).performClick();
        // With chronic_online "0", the row only shows a message and starts nothing.
        assertEquals("慢病管理服务尚未开通或正在审核中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(settings));

        config.storeEncrypt("chronic_online", "1");
        settings.findViewById(R.id.activite_4).performClick();
        Activity screen = Robolectric.buildActivity(SettingMyPatientActivity.class, started(settings)).setup().get();
        ListView list = (ListView) screen.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        Shadows.shadowOf(list).performItemClick(1);
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        // After the set reply, the chooser finishes with RESULT_OK and stores the chosen name
        // under chronic_name.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("糖尿病", config.getDecrypt("chronic_name"));
    }

    @Test
    public void changePasswordAndLogOut() throws Exception {
        standIn("{'api.zsht.user.device.out': [{'params': {'user_id': '9'}, 'response': {'return_code': 0,"
                + " 'return_msg': '', 'return_params': {}}}]}");
        // login_name becomes the user_name extra for the password screen, and login_id becomes the
        // user_id in the device-out request.
        AppConfig config = OlderHomeTest.signedIn("login_name", "zhangys", "login_id", "9");
        SettingActivity settings = settings();
        settings.findViewById(R.id.activite_3).performClick();
        Intent change = started(settings);
        assertEquals("zhangys", change.getStringExtra("user_name"));
        Activity forgot = Robolectric.buildActivity(ForgotPassActivity.class, change).setup().get();
        // Opened with that Intent, ForgotPassActivity shows the change-password title rather than
        // its own.
        assertEquals("修改密码", ((TextView) forgot.findViewById(R.id.header_title)).getText().toString());

        // HomeActivity is built before logout so that an instance exists to receive the exit
        // Intent through newIntent.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        settings.findViewById(R.id.submit).performClick();
        waitFor(settings::isFinishing);
        // Logout clears login_status to "0" before the screen finishes.
        assertEquals("0", config.getDecrypt("login_status"));
        Intent back = started(settings);
        assertTrue(back.getBooleanExtra("exit", false));
        // Delivering the exit Intent makes home start LoginActivity and finish itself.
        home.newIntent(back);
        assertEquals(LoginActivity.class.getName(), started(home.get()).getComponent().getClassName());
        assertTrue(home.get().isFinishing());
    }
}
