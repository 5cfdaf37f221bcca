/*
 * Drives the login screen against canned server answers given to standIn and checks four outcomes.
 * A matching user reaches MainActivity with the profile stored. A refused login, or a reply
 * without user data, leaves a toast and a clickable button. Empty or short input is stopped before
 * any request. The login helper builds a fresh activity on each call, fills both fields and
 * clicks, so repeated calls in one test do not share a screen.
 */
package zj.fjzlpt.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

public class LoginActivityTest extends AppTestBase {
    /**
     * The first /Home/UserLogin answer lists the exact params of the good login. The second has no
     * params, and the wrong-password test expects its message, so it answers the requests that the
     * first does not match.
     */
    private static final String SERVER = "{'/Home/UserLogin': ["
            + "{'params': {'user': 'doctor', 'pwd': '123456', 'unionid': '101'}, 'response': {'ret_code': '0', 'ret_info': 'ok',"
            + " 'ret_data': {'UserId': '1001', 'Loginname': 'doctor', 'UserName': '张医生', 'RelationUserType': '1',"
            + " 'IsUse': '1', 'RoleId': '2', 'RoleName': '医生', 'Token': 't1', 'LoginTime': '2016-05-20', 'DoctorId': '2001',"
            + " 'UnitId': '101', 'UnitName': '省立医院', 'SectionId': '31', 'SectionName': '心内科', 'Phone': '13800000001',"
            + " 'union_id': '101', 'IsAdmin': '0', 'ExpireTime': '2017-05-20'}}},"
            + "{'response': {'ret_code': '1', 'ret_info': '用户名或密码错误'}}]}";

    private LoginActivity login(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_user)).setText(user);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        // The answer arrives after the click returns, which is why every caller waits with waitFor
        // instead of asserting at once.
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void knownUserOpensHomeWithProfileStored() throws Exception {
        standIn(SERVER);
        final LoginActivity activity = login("doctor", "123456");
        waitFor(() -> started(activity) != null);
        Intent home = started(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The profile has to land in two places: the "user" preferences file and the static fields
        // of FJZL_AppConfig.
        assertEquals("张医生", RuntimeEnvironment.getApplication()
                .getSharedPreferences("user", Context.MODE_PRIVATE).getString("UserName", null));
        assertEquals("心内科", FJZL_AppConfig.SectionName);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndAllowsRetry() throws Exception {
        standIn(SERVER);
        final LoginActivity activity = login("doctor", "wrong-pass");
        final Button button = (Button) activity.findViewById(R.id.btn_login);
        // Waiting for both the toast and a clickable button makes sure the failure path has
        // finished re-enabling the button, not only shown its message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && button.isClickable());
        // The expected text ends in two spaces, and assertEquals compares them exactly.
        assertEquals("用户名或密码错误  ", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void replyWithoutUserDataShowsFailureAndAllowsRetry() throws Exception {
        // A ret_code of 0 without ret_data must still count as a failure and show the generic
        // message.
        standIn("{'/Home/UserLogin': [{'response': {'ret_code': '0', 'ret_info': 'ok'}}]}");
        final LoginActivity activity = login("doctor", "123456");
        final Button button = (Button) activity.findViewById(R.id.btn_login);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && button.isClickable());
        assertEquals("登录失败  ", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void emptyNameOrShortPasswordIsRefusedWithoutAsking() throws Exception {
        standIn(SERVER);
        login("", "123456");
        assertEquals("账号不可为空", ShadowToast.getTextOfLatestToast());
        login("doctor", "12345");
        assertEquals("密码不可少于6位", ShadowToast.getTextOfLatestToast());
        // The pause gives a request that refused input might have started time to reach the canned
        // server before asked() is checked as empty.
        Thread.sleep(200);
        assertTrue(server.asked().isEmpty());
    }
}
