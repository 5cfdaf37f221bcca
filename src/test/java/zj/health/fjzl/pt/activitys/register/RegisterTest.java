/*
 * Drives the patient registration flow under Robolectric against scripted server replies. A
 * department group opens its faculty list, and the list filters by typed name and opens one
 * faculty. The faculty screen takes a patient's details, sends a verification code and submits an
 * order whose reply fills the result screen. Each hop is checked by reading the Intent the
 * previous screen started and building the next activity from it by hand. The last test checks
 * that a malformed phone number stops both the code request and the submission.
 */
package zj.health.fjzl.pt.activitys.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.activitys.drug.DrugTest;

public class RegisterTest extends AppTestBase {

    @Test
    public void facultyGroupListsItsFacultiesFilteredByNameAndOpensOne() throws Exception {
        // The list reply matches only a request with id '2'. The three names are chosen so that a
        // later search for 外科 keeps exactly the last two, because 骨科 does not contain it.
        standIn("{'api.faculty.get_today_faculty_list': [{'params': {'id': '2'}, 'response': {'return_code': 0,"
                + " 'return_params': {'list': [{'id': 21, 'name': '骨科'}, {'id': 22, 'name': '普外科'}, {'id': 23, 'name': '手足外科'}]}}}]}");
        RegisterMainActivity groups = Robolectric.buildActivity(RegisterMainActivity.class).setup().get();
        groups.findViewById(R.id.fauculty_wk).performClick();
        // started returns the Intent the group screen launched; its name extra must carry the
        // group's label so the next screen can show it.
        Intent next = started(groups);
        assertEquals("外科", next.getStringExtra("name"));

        RegisterFacultyClassListActivity faculties = Robolectric.buildActivity(RegisterFacultyClassListActivity.class, next)
                .setup().get();
        ListView list = DrugTest.list(faculties);
        assertEquals("[骨科, 普外科, 手足外科]", DrugTest.rows(list).toString());
        ((EditText) faculties.findViewById(R.id.search_edit)).setText("外科");
        // Filtering does not take effect at once after setText, so the test polls until two rows
        // remain instead of asserting straight away.
        waitFor(() -> DrugTest.rows(list).size() == 2);
        assertEquals("[普外科, 手足外科]", DrugTest.rows(list).toString());
        // Position 1 counts within the filtered rows, so it is 手足外科 with id 23. In the unfiltered
        // list it would be 普外科 with id 22, so the asserted id proves that taps follow the filtered
        // rows.
        Intent faculty = DrugTest.tap(faculties, list, 1);
        assertEquals(RegisterFacultyMainActivity.class.getName(), faculty.getComponent().getClassName());
        assertEquals(23, faculty.getLongExtra("id", 0));
        assertEquals("手足外科", faculty.getStringExtra("name"));
    }

    @Test
    public void registerAPatientInTheAfternoonShowsTheResultAndReturnsHome() throws Exception {
        // The order reply matches only when every collected field is sent. schedul_date '2' comes
        // from picking the afternoon slot and sex '2' from radio2, so skipping either click leaves
        // the order request unanswered.
        standIn("{'api.faculty.get_faculty_detail': [{'params': {'facultyId': '23'}, 'response': {'return_code': 0,"
                + " 'return_params': {'model': {'id': 23, 'name': '手足外科'}, 'morning': true, 'm_time': '06-01 08:00-11:30',"
                + " 'afternoon': true, 'a_time': '06-01 14:00-17:00'}}}],"
                + "'api.get.code': [{'params': {'phone': '13800138000'}, 'response': {'return_code': 0, 'return_params': {}}}],"
                + "'api.order.number.doctor.regesit.for.patient': [{'params': {'faculty_id': '23', 'schedul_date': '2',"
                + " 'name': '王芳', 'sex': '2', 'treatement_card': '330102199001011234', 'phone': '13800138000', 'captcha': '6520'},"
                + " 'response': {'return_code': 0, 'return_params': {'list': {'name': '王芳', 'treatement_card': '330102199001011234',"
                + " 'schedul_date': '2016-06-01', 'time': '14:00-17:00'}}}}]}");
        Intent intent = new Intent().putExtra("id", 23L).putExtra("name", "手足外科");
        RegisterFacultyMainActivity screen = Robolectric.buildActivity(RegisterFacultyMainActivity.class,
                intent).setup().get();
        TextView afternoon = (TextView) screen.findViewById(R.id.faculty_time_2);
        // Slot labels arrive with the detail reply, so the test waits until the afternoon label
        // reads a_time followed by two spaces and 下午.
        waitFor(() -> afternoon.getText().toString().equals("06-01 14:00-17:00  下午"));
        assertEquals("06-01 08:00-11:30  上午", ((TextView) screen.findViewById(R.id.faculty_time_1)).getText().toString());
        afternoon.performClick();

        ((EditText) screen.findViewById(R.id.user_name)).setText("王芳");
        screen.findViewById(R.id.radio2).performClick();
        ((EditText) screen.findViewById(R.id.user_card)).setText("330102199001011234");
        ((EditText) screen.findViewById(R.id.phone)).setText("13800138000");
        Button code = (Button) screen.findViewById(R.id.get_captcha);
        code.performClick();
        waitFor(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // Two simulated seconds into the countdown, the button shows a count starting with 5 and
        // stays disabled.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(code.getText().toString().startsWith("重新获取(5"));
        assertFalse(code.isEnabled());
        // Sixty more seconds outlast the countdown, which restores the original label and so lets
        // the user ask again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", code.getText().toString());

        ((EditText) screen.findViewById(R.id.captcha)).setText("6520");
        screen.findViewById(R.id.submit).performClick();
        // The result screen only starts after the order reply is handled, so the test waits for
        // the started Intent before building it.
        waitFor(() -> started(screen) != null);
        RegisterResultActivity result = Robolectric.buildActivity(RegisterResultActivity.class, started(screen)).setup().get();
        assertEquals("王芳", ((TextView) result.findViewById(R.id.user_name)).getText().toString());
        assertEquals("330102199001011234", ((TextView) result.findViewById(R.id.user_card)).getText().toString());
        assertEquals("2016-06-01", ((TextView) result.findViewById(R.id.user_data)).getText().toString());
        assertEquals("14:00-17:00", ((TextView) result.findViewById(R.id.user_time)).getText().toString());
        result.findViewById(R.id.submit).performClick();
        // The result screen's own submit button leads back to HomeActivity.
        assertEquals(HomeActivity.class.getName(), started(result).getComponent().getClassName());
    }

    @Test
    public void badPhoneShowsTheMessageAndSendsNothing() throws Exception {
        // This detail reply has no params, so it answers whatever facultyId is sent; afternoon
        // false is what disables the second slot.
        standIn("{'api.faculty.get_faculty_detail': [{'response': {'return_code': 0, 'return_params': {'model': {},"
                + " 'morning': true, 'afternoon': false, 'm_time': '06-01'}}}]}");
        RegisterFacultyMainActivity screen = Robolectric.buildActivity(RegisterFacultyMainActivity.class,
                new Intent().putExtra("id", 23L))
                .setup().get();
        // One recorded request means only the detail fetch went out. The disabled afternoon slot
        // shows that the reply has been applied before the form is filled.
        waitFor(() -> server.asked().size() == 1 && !screen.findViewById(R.id.faculty_time_2).isEnabled());
        ((EditText) screen.findViewById(R.id.user_name)).setText("王芳");
        ((EditText) screen.findViewById(R.id.user_card)).setText("330102199001011234");
        ((EditText) screen.findViewById(R.id.phone)).setText("1380013");
        ((EditText) screen.findViewById(R.id.captcha)).setText("6520");
        screen.findViewById(R.id.get_captcha).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The toast is reset so the next assertion proves that submit raises the message itself,
        // rather than reading the one from the code button.
        ShadowToast.reset();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The looper is idled so any queued work runs. A request count of still one afterwards
        // means neither the code call nor the order call was sent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, server.asked().size());
        assertNull(started(screen));
    }
}
