/*
 * Exercises the patient screen's third tab, whose actions open forms that send a reminder, a check
 * request, a registration, a bed booking or a message, or list operation records, plus the check
 * request started from the my-patient list. Most multi-screen flows pass results back by hand: a
 * caller's request intent is read, the next screen is built, acted on, and its result is returned
 * through answer. requestChecks walks check class, body, item, diagnosis and the send form, and
 * checkData builds the matching answers, including the exact params the save call must receive.
 * Tests opened through operate end back on the patient screen, and the list test ends on the home
 * screen.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.MyPatientListActivity;

/** My patient, tab 3: reminder, check requests, registration, beds, messages, operation records; and the my-patient list. */
public class MyPatientOperateTest extends MyPatientTestBase {
    /**
     * One diagnosis search for 肺 that yields code 201, shared by the check request and the bed
     * booking.
     */
    private static final String DIAGNOSES = "'api.zyyy.diagnosis.item.search':[{'params':{'search':'肺'},'response':" + ok("{'list':[{'code':201,'name':'肺炎'}]}") + "}],";
    /**
     * One faculty, id 301, under faculty list id 1, reached through the internal-medicine button
     * in pickFaculty.
     */
    private static final String FACULTIES = "'api.faculty.get_today_faculty_list':[{'params':{'id':'1'},'response':" + ok("{'list':[{'id':301,'name':'心内科'}]}") + "}],";

    /** The activity finishes with a result, which goes back to the caller's request. */
    private static void answer(Activity caller, Intent request, Activity callee) throws Exception {
        // The result is read only after the callee is finishing, since it has been set by then.
        waitFor(callee::isFinishing);
        Shadows.shadowOf(caller).receiveResult(request, Shadows.shadowOf(callee).getResultCode(), Shadows.shadowOf(callee).getResultIntent());
    }

    /** The diagnosis search screen: search "肺", tick the first, confirm. */
    private static void diagnose(Activity search) throws Exception {
        ((EditText) search.findViewById(R.id.search_edit)).setText("肺");
        search.findViewById(R.id.search_button).performClick();
        tap(rows(search), 0);
        search.findViewById(R.id.submit).performClick();
    }

    /** Internal medicine, then its first faculty, through the two faculty screens. */
    private static void pickFaculty(Activity caller) throws Exception {
        // The outer request is read before the first faculty screen is built, so its result can be
        // returned against it.
        Intent request = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity first = next(caller);
        first.findViewById(R.id.faculty_nk).performClick();
        Intent nk = Shadows.shadowOf(first).getNextStartedActivityForResult().intent;
        Activity faculties = next(first);
        tap(rows(faculties), 0);
        // The inner faculty list answers the first screen before that screen answers its caller;
        // the outer wait for finishing relies on the inner result arriving first.
        answer(first, nk, faculties);
        answer(caller, request, first);
    }

    /** The whole check request from the class list, with the body list given (or empty). */
    private static Activity requestChecks(Activity classes, boolean body) throws Exception {
        tap(rows(classes), 0);
        Activity bodies = next(classes);
        // With a body row, tapping it moves on; with an empty body list the body screen ends on
        // its own, yet next still finds the item screen it started.
        if (body) {
            tap(rows(bodies), 0);
        } else {
            waitFor(bodies::isFinishing);
        }
        Activity items = next(bodies);
        tap(rows(items), 0);
        items.findViewById(R.id.submit).performClick();
        Activity search = next(items);
        diagnose(search);
        Activity send = next(search);
        ((EditText) send.findViewById(R.id.disease_history)).setText("咳嗽三天");
        ((EditText) send.findViewById(R.id.physical_check)).setText("体温38度");
        ((EditText) send.findViewById(R.id.assistant_check)).setText("无");
        send.findViewById(R.id.submit).performClick();
        // Submitting saves and then starts the next screen; the test waits for that start before
        // checking the toast.
        waitFor(() -> started(send) != null);
        assertEquals("检查申请已提交", ShadowToast.getTextOfLatestToast());
        return send;
    }

    /**
     * Builds the answers for one check request; the saved item_list [101] and diagnosis_list [201]
     * are the codes of the rows tapped, and zyyy and idCard must match the patient the request
     * came from.
     */
    private static String checkData(String zyyy, String idCard, String body) {
        return "'api.zyyy.check.class':[{'response':" + ok("{'list':[{'code':1,'name':'CT'}]}") + "}],"
                + "'api.zyyy.check.body':[{'params':{'code':'1'},'response':" + ok("{'list':[" + body + "]}") + "}],"
                + "'api.zyyy.check.item.search':[{'params':{'code':'1'},'response':" + ok("{'list':[{'item_code':101,'name':'胸部平扫'}]}") + "}],"
                + DIAGNOSES + "'api.zyyy.check.save':[{'params':{'zyyy_id':'" + zyyy + "','id_card':'" + idCard + "','disease_history':'咳嗽三天','physical_check':'体温38度',"
                + "'assistant_check':'无','item_list':'[101]','diagnosis_list':'[201]'},'response':" + ok("{}") + "}]";
    }

    @Test
    public void visitReminderIsSent() throws Exception {
        standIn("{'api.send.remind.visit':[{'params':{'id':'7','content':'下周一复诊'},'response':" + ok("{}") + "}]}");
        Activity remind = operate(R.id.action_1);
        ((EditText) remind.findViewById(R.id.word)).setText("下周一复诊");
        remind.findViewById(R.id.submit).performClick();
        waitFor(remind::isFinishing);
        assertEquals("复诊提醒已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkRequestReturnsToThePatient() throws Exception {
        // The zyyy id 70 and id card are those of the patient made in openPatient; a body row is
        // given so the body screen needs a tap.
        standIn("{" + checkData("70", "330102197001010011", "{'body_id':5,'name':'胸部'}") + "}");
        Activity send = requestChecks(operate(R.id.action_3), true);
        backToPatient(send);
    }

    @Test
    public void myPatientListRequestsChecksAndReturnsHome() throws Exception {
        // The list row's patient (zyyy 80, its own id card) is the one the save must carry, not
        // the openPatient patient; an empty body list is given.
        standIn("{'api.doctor.patient.list':[{'response':" + ok("{'list':[{'id':8,'zyyy_id':80,'name':'李四','id_card':'330102198001010022'}]}") + "}],"
                + checkData("80", "330102198001010022", "") + "}");
        Activity list = Robolectric.buildActivity(MyPatientListActivity.class).setup().get();
        tap(rows(list), 0);
        // The body flag is false here to match the empty body list in checkData.
        Activity send = requestChecks(next(list), false);
        Intent home = Shadows.shadowOf(send).getNextStartedActivity();
        // From the my-patient list, a sent request leads to the home screen rather than back to a
        // patient screen.
        assertEquals("zj.health.fjzl.pt.activitys.HomeActivity", home.getComponent().getClassName());
    }

    @Test
    public void registerForAVisit() throws Exception {
        // The expected registration params include the phone 13900000000 entered below, not the
        // 13800000000 held in the model, and schedul_type '2' after the afternoon button is
        // checked.
        standIn("{" + FACULTIES + "'api.get.faculty.time.list':[{'params':{'faculty_id':'301'},'response':" + ok("{'time_list':[{'date':'2026-12-20','week_day':'周日'}]}") + "}],"
                + "'api.doctor.appiontment.register':[{'params':{'zyyy_id':'70','faculty_id':'301','gh_time':'2026-12-20','schedul_type':'2','gh_type':'1',"
                + "'name':'张三','sex':'1','phone':'13900000000','treate_card':'TC7'},'response':" + ok("{}") + "}]}");
        RegisterInfoActivity register = operate(R.id.action_4);
        // The form comes prefilled with the patient's name, phone and treatment card.
        assertTrue(texts(register.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张三", "13800000000", "TC7")));
        register.findViewById(R.id.faculty_layout).performClick();
        pickFaculty(register);
        assertTrue(texts(register.findViewById(R.id.faculty_name)).contains("心内科"));
        // The click is repeated in each poll because the date list may not have arrived yet; each
        // try checks the latest dialog for the one date.
        waitFor(() -> {
            register.findViewById(R.id.date_select).performClick();
            AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
            return dates.getListView() != null && dates.getListView().getCount() == 1;
        });
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ((RadioButton) register.findViewById(R.id.radio_pm)).setChecked(true);
        ((EditText) register.findViewById(R.id.user_card)).setText("");
        // An empty treatment card keeps submit disabled.
        assertFalse(register.findViewById(R.id.submit).isEnabled());
        ((EditText) register.findViewById(R.id.user_card)).setText("TC7");
        ((EditText) register.findViewById(R.id.phone)).setText("12345");
        register.findViewById(R.id.submit).performClick();
        // A five-digit phone is refused with a toast and nothing is sent.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.phone)).setText("13900000000");
        register.findViewById(R.id.submit).performClick();
        waitFor(register::isFinishing);
        assertEquals("预约挂号成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookABed() throws Exception {
        // The stay starts three days from today, formatted as yyyy-MM-dd, and the same string is
        // expected in in_time.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_YEAR, 3);
        String inTime = new SimpleDateFormat("yyyy-MM-dd").format(later.getTime());
        // The diagnosis is sent as the picked names each followed by a semicolon, so one pick
        // gives 肺炎;.
        standIn("{" + DIAGNOSES + FACULTIES + "'api.get.medical.group.list':[{'response':" + ok("{'list':[{'id':401,'name':'一组'}]}") + "}],"
                + "'api.doctor.appiontment.bed':[{'params':{'zyyy_id':'70','name':'张三','sex':'1','age':'52','treate_card':'TC7','id_card':'330102197001010011',"
                + "'diagnosis':'肺炎;','degree':'加急','bed_type':'双人间','faculty_id':'301','medical_group_id':'401','in_time':'" + inTime + "','days':'7','mark_faculty_id':'0'},'response':" + ok("{}") + "}]}");
        Activity main = operate(R.id.action_5);
        main.findViewById(R.id.submit).performClick();
        AppiontmentBedInfoActivity bed = next(main);
        bed.findViewById(R.id.diagnosis_layout).performClick();
        Intent request = Shadows.shadowOf(bed).getNextStartedActivityForResult().intent;
        Activity search = next(bed);
        diagnose(search);
        // Diagnosis, faculty and medical group are each picked on their own screen and returned to
        // the bed form as results.
        answer(bed, request, search);
        bed.findViewById(R.id.faculty_layout).performClick();
        pickFaculty(bed);
        bed.findViewById(R.id.medical_group_layout).performClick();
        request = Shadows.shadowOf(bed).getNextStartedActivityForResult().intent;
        Activity groups = next(bed);
        tap(rows(groups), 0);
        answer(bed, request, groups);
        bed.findViewById(R.id.bed_text_2).performClick();
        ((RadioButton) bed.findViewById(R.id.radio2)).setChecked(true);
        assertEquals("双人间", ((RadioButton) bed.findViewById(R.id.radio2)).getText().toString());
        ((EditText) bed.findViewById(R.id.bed_num)).setText("7");
        bed.findViewById(R.id.date_select).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Choosing today is refused with a toast saying only tomorrow or later may be chosen;
        // idling the main looper lets the dialog's click run before the toast is read.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("只能选择明天及以后的日期", ShadowToast.getTextOfLatestToast());
        bed.findViewById(R.id.date_select).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A date three days ahead is accepted and shown as the in time.
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(bed.findViewById(R.id.in_time)).contains(inTime));
        assertTrue(texts(bed.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("肺炎;", "心内科", "一组")));
        bed.findViewById(R.id.submit).performClick();
        waitFor(() -> started(bed) != null);
        backToPatient(bed);
    }

    @Test
    public void messageIsLeft() throws Exception {
        standIn("{'api.send.leave.word':[{'params':{'id':'7','content':'请按时服药'},'response':" + ok("{}") + "}]}");
        Activity words = operate(R.id.action_6);
        ((EditText) words.findViewById(R.id.word)).setText("请按时服药");
        words.findViewById(R.id.submit).performClick();
        waitFor(words::isFinishing);
    }

    @Test
    public void operationRecordsOpenTheirDetail() throws Exception {
        standIn("{'api.doctor.operation.record':[{'params':{'id':'7'},'response':" + ok("{'arr':[{'type':'4','name':'发送宣教','content_id':501},"
                + "{'type':'7','name':'预约挂号','content_id':502},{'type':'8','name':'开检查','content_id':503,'check_name':'血常规'},{'type':'9','name':'预约床位','content_id':504}]}") + "}],"
                + "'api.doctor.operation.detail':[{'params':{'content_id':'501','type':'4'},'response':" + ok("{'name':'糖尿病饮食','content':'少吃甜食','create_time':'2016-05-01'}") + "}],"
                + "'api.operation.appiontment.detail':[{'params':{'content_id':'502','type':'7'},'response':" + ok("{'obj':{'faculty':'心内科','status':'1','schedul_type':'1','gh_time':'2016-05-02','update_time':'2016-05-01'}}") + "}],"
                + "'api.check.record.detail':[{'params':{'content_id':'503','type':'8','check_name':'血常规'},'response':" + ok("{'obj':{'check_name':'血常规','pay_statue':'1','create_time':'2016-05-03','fee':25}}") + "}],"
                + "'api.operation.bed.detail':[{'params':{'content_id':'504','type':'9'},'response':" + ok("{'obj':{'faculty':'呼吸科','status':'1','bed_type':'普通','checkin_time':'2016-05-04','pre_day':5}}") + "}]}");
        // Four records are listed with types 4, 7, 8 and 9, and each type is answered by a
        // different detail call keyed by content_id and type.
        Activity operations = operate(R.id.detail_type1);
        ListView list = rows(operations);
        // shown[i] is text only the detail of row i carries, e.g. row 1, a registration, shows its
        // gh_time.
        String[] shown = {"少吃甜食", "2016-05-02", "血常规", "呼吸科"};
        for (int i = 0; i < shown.length; i++) {
            tap(list, i);
            Activity detail = next(operations);
            // The text is copied into a local so that the lambda below can capture it.
            String text = shown[i];
            waitFor(() -> texts(detail.getWindow().getDecorView()).contains(text));
        }
    }
}
