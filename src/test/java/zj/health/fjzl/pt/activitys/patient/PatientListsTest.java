/*
 * Robolectric tests that drive the patient-management screens against canned server answers
 * registered through standIn. Each test stores login state with config before it builds an
 * activity, because the screens behave according to that state. It then follows the Intent each
 * tap starts into the next screen. The helper rows finds the visible list and waits for it to
 * fill, and tap clicks a row and hands back the Intent that the click started. The tests cover
 * wards and beds, discharged patients, the my-patients tab in three stored states, and sending an
 * invitation code.
 */
package zj.health.fjzl.pt.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientMainActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.MyPatientMainActivity;
import zj.health.fjzl.pt.activitys.setting.SettingMyPatientActivity;

/** ManagePatientMainActivity's three tabs: wards and beds, discharged patients, my patients; and invitations. */
public class PatientListsTest extends AppTestBase {
    static final String OK = "'return_code': 0, 'return_msg': ''";

    /**
     * Wraps a return_params body in the success envelope, e.g. answer("'id': 7") gives
     * {'response': {'return_code': 0, 'return_msg': '', 'return_params': {'id': 7}}}; an empty
     * string yields an empty return_params object.
     */
    static String answer(String params) {
        return "{'response': {" + OK + ", 'return_params': {" + params + "}}}";
    }

    /** The list of the fragment now shown on the screen, once it holds n rows. */
    static ListView rows(Activity activity, int n) throws Exception {
        // Footer views are subtracted so a loading footer is not counted as a row, and the list is
        // looked up again on each poll because a tab switch can put a different list on screen.
        waitFor(() -> {
            ListView l = shownList(activity.getWindow().getDecorView());
            return l != null && l.getAdapter() != null && l.getAdapter().getCount() - l.getFooterViewsCount() == n;
        });
        // Looked up once more rather than captured inside the lambda, since the condition only
        // reports true or false.
        return shownList(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search from the decor view for the first visible view with id list_view; an
     * invisible or gone view cuts off its whole subtree, so lists inside hidden tabs are never
     * returned, and null means none is shown.
     */
    private static ListView shownList(android.view.View view) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        // Assumes every view with this id is a ListView; anything else would fail with a
        // ClassCastException here.
        if (view.getId() == R.id.list_view) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = shownList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a fresh row view for the click and passes the position as the row id too. It returns
     * the next started Intent, or null when the click started nothing; that Intent is taken off
     * the shadow's queue.
     */
    static Intent tap(Activity activity, ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets the login name and the chronic_online and flag values the patient screens read; call it
     * before building the activity or between taps that should see new values.
     */
    private void config(String chronicOnline, String flag) {
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).storeEncrypt("login_name", "zhang")
                .storeEncrypt("chronic_online", chronicOnline).storeEncrypt("flag", flag);
    }

    @Test
    public void wardsListBedsFilteredAndABedOpensItsPatient() throws Exception {
        standIn("{'api.ward.list': [" + answer("'list': [{'id': 7, 'name': '心内一病区'}, {'id': 8, 'name': '心内二病区'}]") + "],"
                + "'api.patient.list': [{'params': {'ward': '8'}, 'response': {" + OK + ", 'return_params': {'list': ["
                + "{'name': '王五', 'bah': 'B001', 'ch': '12', 'sex_code': '1'}, {'name': '李四', 'bah': 'B002', 'ch': '13'}]}}}]}");
        config("1", "1");
        ManagePatientMainActivity main = Robolectric.buildActivity(ManagePatientMainActivity.class).setup().get();
        ListView wards = rows(main, 2);
        assertTrue(texts(wards.getAdapter().getView(1, null, wards)).contains("心内二病区"));
        Intent bedsIntent = tap(main, wards, 1);
        // The ward id travels as a long extra; 0 here would mean the extra was missing.
        assertEquals(8L, bedsIntent.getLongExtra("ward", 0));

        PatientBedMainActivity beds = Robolectric.buildActivity(PatientBedMainActivity.class, bedsIntent).setup().get();
        ListView list = rows(beds, 2);
        ((EditText) beds.findViewById(R.id.search_edit)).setText("zz");
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 0);
        ((EditText) beds.findViewById(R.id.search_edit)).setText("李");
        // "李" leaves only 李四, whose bah is B002, which the next tap must carry.
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        Intent patient = tap(beds, list, 0);
        assertEquals(PatientInfoMainActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals("B002", ((PatientBedModel) patient.getSerializableExtra("model")).bah);
        // Patients reached through a ward bed open with flag 0, while discharged ones open with
        // flag 1.
        assertEquals(0, patient.getIntExtra("flag", -1));
    }

    @Test
    public void dischargedPatientsOfTheDoctorOpenWithFlagOne() throws Exception {
        standIn("{'api.ward.list': [" + answer("'list': []") + "],"
                + "'api.leave.patient.list': [{'params': {'ysgh': 'zhang'}, 'response': {" + OK + ", 'return_params': {'list': ["
                + "{'name': '赵六', 'bah': 'B010'}, {'name': '钱七', 'bah': 'B011'}]}}}]}");
        config("1", "1");
        ManagePatientMainActivity main = Robolectric.buildActivity(ManagePatientMainActivity.class).setup().get();
        // Switches to the discharged tab; rows then finds that tab's list because the ward list is
        // no longer visible.
        main.findViewById(R.id.out_patient).performClick();
        ListView list = rows(main, 2);
        ((EditText) main.findViewById(R.id.search_edit)).setText("钱");
        // Unlike the bed screen, this tab filters only after the search button is pressed.
        main.findViewById(R.id.search_button).performClick();
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        Intent patient = tap(main, list, 0);
        assertEquals("B011", ((PatientBedModel) patient.getSerializableExtra("model")).bah);
        assertEquals(1, patient.getIntExtra("flag", -1));
    }

    @Test
    public void myPatientsTabFollowsTheStoredStateAndDeletesARow() throws Exception {
        standIn("{'api.ward.list': [" + answer("'list': []") + "],"
                + "'api.doctor.apply.disease.chronic': [" + answer("") + "],"
                + "'api.doctor.patient.list': [" + answer("'url1': 'h.example/ecg?', 'url2': 'h.example/list?', 'url3': 'h.example/his?',"
                + " 'list': [{'id': 31, 'name': '孙八', 'mark': 'm31'}, {'id': 32, 'name': '周九', 'mark': 'm32'}]") + "],"
                + "'api.doctor.delete.patient': [{'params': {'id': '32'}, 'response': {" + OK + ", 'return_params': {}}}]}");
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // With chronic_online "0" the my-patient tab shows an apply button instead of a list.
        config("0", "1");
        ManagePatientMainActivity main = Robolectric.buildActivity(ManagePatientMainActivity.class).setup().get();
        main.findViewById(R.id.my_patient).performClick();
        waitFor(() -> main.findViewById(R.id.my_patient_open_apply) != null);
        main.findViewById(R.id.my_patient_open_apply).performClick();
        // Applying rewrites the stored chronic_online to "2" and leaves the apply button disabled.
        waitFor(() -> "2".equals(config.getDecrypt("chronic_online")) && main.findViewById(R.id.my_patient_open_apply) != null
                && !main.findViewById(R.id.my_patient_open_apply).isEnabled());

        // Online "1" with flag "0" makes the tab open SettingMyPatientActivity for a result
        // instead of the list.
        config("1", "0");
        main.findViewById(R.id.my_patient).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult setting = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SettingMyPatientActivity.class.getName(), setting.intent.getComponent().getClassName());
        // Returning RESULT_OK from that screen is what lets the list load, here with two rows.
        Shadows.shadowOf(main).callOnActivityResult(setting.requestCode, Activity.RESULT_OK, null);
        rows(main, 2);

        config("1", "1");
        // Switching to the patient tab and back re-reads the stored state, now "1" and "1", so the
        // list shows directly.
        main.findViewById(R.id.patient).performClick();
        main.findViewById(R.id.my_patient).performClick();
        ListView list = rows(main, 2);
        Intent mine = tap(main, list, 0);
        assertEquals(MyPatientMainActivity.class.getName(), mine.getComponent().getClassName());
        // The three url fields of the list answer are passed in url1, url2, url3 order as one
        // string array.
        assertArrayEquals(new String[]{"h.example/ecg?", "h.example/list?", "h.example/his?"}, mine.getStringArrayExtra("urls"));
        assertEquals("m31", mine.getStringExtra("mark"));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        confirm();
        waitFor(() -> list.getAdapter().getCount() - list.getFooterViewsCount() == 1);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("孙八"));
    }

    @Test
    public void inviteAPatientWithCodeQrAndAValidPhone() throws Exception {
        standIn("{'api.doctor.create.invitationcode': [" + answer("'invitation_code': 'YQ8842'") + "],"
                + "'api.doctor.send.invitationcode': [{'params': {'invitation_code': 'YQ8842', 'phone': '13900000002'},"
                + " 'response': {" + OK + ", 'return_params': {}}}]}");
        AddPatientMainActivity add = Robolectric.buildActivity(AddPatientMainActivity.class).setup().get();
        add.findViewById(R.id.send).performClick();
        Intent next = started(add);
        AddPatientCodeSendActivity send = Robolectric.buildActivity(AddPatientCodeSendActivity.class, next).setup().get();
        waitFor(() -> "YQ8842".equals(((TextView) send.findViewById(R.id.invitation_code)).getText().toString()));
        // The invitation code is also shown as a QR image, so the image view must hold a drawable.
        assertNotNull(((ImageView) send.findViewById(R.id.iv_qr_image)).getDrawable());
        ((EditText) send.findViewById(R.id.phone)).setText("1390000");
        send.findViewById(R.id.submit).performClick();
        assertEquals(send.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(!server.asked().contains("api.doctor.send.invitationcode"));
        ((EditText) send.findViewById(R.id.phone)).setText("13900000002");
        send.findViewById(R.id.submit).performClick();
        // The screen finishes only after the send call succeeds.
        waitFor(() -> send.isFinishing());
        assertEquals(send.getString(R.string.my_patient_add_patient_send_success), ShadowToast.getTextOfLatestToast());
    }
}
