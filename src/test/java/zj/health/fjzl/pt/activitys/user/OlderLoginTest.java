/*
 * Exercises the login, forgotten-password and password-setting screens against a local server
 * started by standIn with JSON cases keyed by API name. OlderHomeTest.signedIn prepares the stored
 * user config before each screen is built. Client-side checks are shown to raise a toast with no
 * request reaching the server, and successful answers are followed to the screen that gets started
 * and the values left in AppConfig.
 */
package zj.health.fjzl.pt.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.activitys.OlderHomeTest;
import zj.health.fjzl.pt.util.AesUtils;

public class OlderLoginTest extends AppTestBase {
    /**
     * The password goes out encrypted with AesUtils, so the first case matches only abc123; the
     * second case has no params and answers the wrong1 attempt with return_code 1 and the message
     * the test waits for.
     */
    private static final String LOGIN = "{'api.doctor.login.new': [{'params': {'check_number': '13800000001',"
            + " 'password': '" + AesUtils.encrypt("abc123") + "'}, 'response': {'return_code': 0, 'return_msg': '',"
            + " 'return_params': {'user_model': {'login_id': 9, 'login_name': 'zhangys', 'session_id': 's-1', 'role': '1'}}}},"
            + " {'response': {'return_code': 1, 'return_msg': '用户名或密码错误'}}]}";

    /**
     * Builds a login screen from the given Intent and fills both fields; the caller still has to
     * press submit.
     */
    private static LoginActivity login(Intent intent, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(screen, R.id.user_name, "13800000001");
        type(screen, R.id.user_pass, password);
        return screen;
    }

    @Test
    public void loginChecksThePasswordThenStoresTheUserAndOpensTheOlderHome() throws Exception {
        standIn(LOGIN);
        OlderHomeTest.signedIn();
        // abc has three characters, below the six the toast asks for.
        LoginActivity screen = login(new Intent(), "abc");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的密码（至少6位）", ShadowToast.getTextOfLatestToast());
        // The short sleep gives a background request time to reach the server before checking that
        // none arrived.
        Thread.sleep(200);
        assertTrue(server.asked().isEmpty());

        type(screen, R.id.user_pass, "wrong1");
        screen.findViewById(R.id.submit).performClick();
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.user_pass, "abc123");
        // Ticking check_item_check is what makes the next login screen come back filled with the
        // name, the password and a ticked box.
        screen.findViewById(R.id.check_item_check).performClick();
        screen.findViewById(R.id.submit).performClick();
        waitFor(() -> started(screen) != null);
        assertEquals(HomeActivity.class.getName(), started(screen).getComponent().getClassName());
        // A successful login finishes the screen as well as starting HomeActivity.
        assertTrue(screen.isFinishing());
        assertEquals("zhangys", AppConfig.getInstance(screen).getDecrypt("login_name"));

        // A new LoginActivity built without an Intent reads the stored user name and password back
        // into its fields.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.user_name)).getText().toString());
        assertEquals("abc123", ((EditText) again.findViewById(R.id.user_pass)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.check_item_check)).isChecked());
    }

    @Test
    public void loginAskedByAnotherScreenAnswers8888() throws Exception {
        standIn(LOGIN);
        OlderHomeTest.signedIn();
        // With the from extra set to 1, a successful login sets result 8888 and finishes instead
        // of starting a home screen.
        LoginActivity screen = login(new Intent().putExtra("from", 1), "abc123");
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals(8888, Shadows.shadowOf(screen).getResultCode());
        assertEquals(null, started(screen));
    }

    @Test
    public void forgotPasswordChecksThePhoneThenOpensPasswordSetting() throws Exception {
        // The server answers only this check_number and phone pair, returning the verification
        // code and session_id s-9.
        standIn("{'api.doctor.check': [{'params': {'check_number': '13800000001', 'phone': '13900000002'},"
                + " 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'verification_code': '4321', 'session_id': 's-9'}}}]}");
        OlderHomeTest.signedIn();
        LoginActivity login = login(new Intent(), "");
        login.findViewById(R.id.user_get_password).performClick();
        // The forgot link carries the typed user name to the next screen as user_name.
        Intent forgot = started(login);
        assertEquals("13800000001", forgot.getStringExtra("user_name"));
        ForgotPassActivity screen = Robolectric.buildActivity(ForgotPassActivity.class, forgot).setup().get();
        // 12345 is too short for a phone number, so the toast appears at once.
        type(screen, R.id.user_phone, "12345");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.user_phone, "13900000002");
        screen.findViewById(R.id.submit).performClick();
        // The started screen and the toast both come from the same answer, so both are waited for
        // together.
        waitFor(() -> started(screen) != null && "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = started(screen);
        assertEquals(PasswordSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000002", next.getStringExtra("user_phone"));
        // The session_id from the answer is stored for the password setting step.
        assertEquals("s-9", AppConfig.getInstance(screen).get("session_id"));
    }

    @Test
    public void passwordSettingChecksBothPasswordsThenReturnsToLogin() throws Exception {
        standIn("{'api.doctor.regesit': [{'params': {'check_number': '13800000001', 'phone': '13900000002',"
                + " 'verification_code': '4321', 'session_id': 's-9', 'password': '" + AesUtils.encrypt("new456") + "'},"
                + " 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'user_model': {}}}}]}");
        // The stored session_id must be s-9, since it is among the params the server matches.
        OlderHomeTest.signedIn().set("session_id", "s-9");
        PasswordSettingActivity screen = Robolectric.buildActivity(PasswordSettingActivity.class, new Intent()
                .putExtra("user_name", "13800000001").putExtra("user_phone", "13900000002")).setup().get();
        type(screen, R.id.code, "4321");
        // new is below six characters even though both fields agree, so the length check fires
        // first.
        type(screen, R.id.password_1, "new");
        type(screen, R.id.password_2, "new");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的密码（至少6位）", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.password_1, "new456");
        type(screen, R.id.password_2, "new457");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(server.asked().isEmpty());

        type(screen, R.id.password_2, "new456");
        screen.findViewById(R.id.submit).performClick();
        waitFor(() -> started(screen) != null);
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
        assertEquals("密码设置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful reset leaves the stored pass_word empty.
        assertEquals("", AppConfig.getInstance(screen).get("pass_word"));
    }
}
