/*
 * Drives each remote pathology screen under Robolectric, either from the home screen or by
 * launching it with a case_id extra, against server answers registered per test through standIn.
 * The page and detail builders write the list and case-detail answers as single-quoted JSON, each
 * entry pairing the params a request should carry with the response it gets. Helpers tap a view
 * and launch the Intent it started, wait for list rows, toasts or loaded fields, and read row
 * labels through the list's header wrapper. Assertions then check shown texts, started Intents and
 * their extras, toasts, and, in two tests, what the server was asked.
 */
package zj.fjzlpt.doctor.RemotePathology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.LoginActivity;
import zj.fjzlpt.doctor.MainActivity;
import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

/** Remote pathology: each job from the screen that starts it, against the stand-in. */
public class RemotePathologyTest extends AppTestBase {
    /**
     * Hospital choices included in every list page; picking position 1 of the hospital spinner is
     * answered by the pages whose hospital_id is '12', the second entry here.
     */
    private static final String HOSPITALS = "'list_hospital': [{'hospital_name': '市一医院', 'hospital_id': '11'},"
            + " {'hospital_name': '县医院', 'hospital_id': '12'}]";

    /**
     * Builds one case-list answer: the params text is nested under params.params, and each id
     * becomes a row with that case_id, the name 病例 plus the id, and case_status '2'. For example
     * page(p, 1, 2) yields rows 病例1 and 病例2, which rows() reads back in that order.
     */
    private static String page(String params, int... ids) {
        StringBuilder rows = new StringBuilder();
        for (int id : ids) {
            // A comma goes before every row but the first, keeping the array valid; with no ids
            // the case list is empty.
            rows.append(rows.length() == 0 ? "" : ",").append("{'case_id': '").append(id).append("', 'name': '病例")
                    .append(id).append("', 'case_status': '2', 'hospital_name': '县医院', 'doctor_name': '李医生', 'time': '2016-05-20'}");
        }
        // The hospital list is part of every page answer, not only the first one.
        return "{'params': {'params': {" + params + "}}, 'response': {'list_case': [" + rows + "], " + HOSPITALS + "}}";
    }

    /** A case's detail answer: status, whether the report is rated, and its slides. */
    private static String detail(int id, int status, String isEstimate, int slides) {
        // Slide i of case id gets a slide_url ending in id-i, so detail(7, 2, "0", 4) yields
        // slides ending 7-0 through 7-3, which the thumbnail loop expects in that order.
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < slides; i++) {
            list.append(i == 0 ? "" : ",").append("{'thumbnail_url': 'http://pathology.example/thumb/").append(i)
                    .append(".jpg', 'slide_url': 'http://pathology.example/slide/").append(id).append('-').append(i).append("'}");
        }
        // Every detail answer shares the same patient, illness, apply, refusal-reason and rating
        // fields; only case_id, case_status, is_estimate, the clinic id ('U' plus the id, so U7
        // for case 7) and the slides vary. slide_estimate '4', diagnosis_estimate '3' and comments
        // are the values case 10's report screen later shows.
        return "{'params': {'params': {'case_id': '" + id + "'}}, 'response': {'ret_code': 0, 'case_id': " + id
                + ", 'case_status': " + status + ", 'is_estimate': '" + isEstimate + "', 'ucmed_clinic_id': 'U" + id
                + "', 'reason_refuse': '切片编号与申请单不符', 'slide_estimate': '4', 'diagnosis_estimate': '3', 'comments': '染色良好',"
                + " 'patient': {'name': '王芳', 'sex': '女', 'age': '46', 'marriage': '已婚', 'nation': '汉族', 'job': '教师',"
                + " 'card': '330102197001011234', 'visit_id': 'V1001', 'address': '杭州市', 'phone': '13900000000'},"
                + " 'illness': {'material_parts': '乳腺', 'case_type': '常规', 'profession': '乳腺病理', 'z_diagnosis': '乳腺肿物',"
                + " 'immune_group': 'ER+', 'generally_see': '灰白色组织', 'early_diagnosis': '纤维腺瘤', 'clinical_data': '发现肿物3月'},"
                + " 'apply': {'hospital_name': '县人民医院', 'departments': '病理科', 'doctor_name': '李医生',"
                + " 'doctor_phone': '13700000000', 'apply_time': '2016-05-20 09:30'}, 'list_slide': [" + list + "]}}";
    }

    /**
     * Five case details: 7 has status 2 and four slides, 8 status 3, 9 status 4, 10 status 5 with
     * is_estimate '1' and one slide, and 11 status 3 with is_estimate '1', used for the report
     * that goes on to the ratings screen.
     */
    private static final String DETAILS = "'api.bl.top.case.detail': [" + detail(7, 2, "0", 4) + ","
            + detail(8, 3, "0", 0) + "," + detail(9, 4, "0", 0) + "," + detail(10, 5, "1", 1) + ","
            + detail(11, 3, "1", 0) + "]";

    /**
     * Runs before every test so screens start signed in; token tk1 and doctor id 31 are what
     * several expected params below contain, such as the first list page's token and the doctor_id
     * of the code and commit requests.
     */
    @Before
    public void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("Token", "tk1").putString("DoctorId", "31").commit();
        // Called only after commit(), so Token and DoctorId are already written when
        // FJZL_AppConfig is set from the application.
        FJZL_AppConfig.setAll(RuntimeEnvironment.getApplication());
    }

    /**
     * Launches the case detail screen for caseId and returns once the patient name view holds
     * text, so callers can read or tap the loaded case without a wait of their own; it differs
     * from the answer-building detail overload only by its String argument.
     */
    private static BLCaseDetailsActivity detail(String caseId) throws Exception {
        final BLCaseDetailsActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(),
                BLCaseDetailsActivity.class).putExtra("case_id", caseId));
        waitFor(() -> ((TextView) screen.findViewById(R.id.patient_name)).length() > 0);
        return screen;
    }

    /** Taps the view and opens the screen that it starts. */
    private static <A extends Activity> A tapOpen(Activity from, int id) throws Exception {
        // started(from) is read after the click, so the Intent this click fired is the one
        // launched; the caller's variable type fixes A.
        from.findViewById(id).performClick();
        return launch(started(from));
    }

    private static void waitForToast(final String text) throws Exception {
        // Only the latest toast is compared, so a toast replaced by a later one between polls is
        // never matched.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The list carries a header or footer, so getAdapter() returns a HeaderViewListAdapter; the
     * wrapped adapter is read so the footer row is not counted. In these answers each row's
     * case_type view shows the case name, e.g. 病例4, and a null wrapped adapter gives an empty
     * list.
     */
    private static List<String> rows(ListView list) {
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.case_type)).getText().toString());
        }
        return names;
    }

    /** Pulls the list down from its top, as laid out on the screen, and lets go. */
    private static void pullDown(View list) {
        // Idles the main looper for 100 ms first so pending layout and posted work finish before
        // the gesture reaches the list.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        // Down at y 5, near the list's top, a move to y 400 after 50 ms and release there after
        // 100 ms: a 395-pixel downward drag, which the list takes as a pull to refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 400, 0));
    }

    @Test
    public void caseListFiltersRefreshesLoadsMoreAndOpensACase() throws Exception {
        // Four list answers: the unfiltered first page of status '2' (the only one also expecting
        // token tk1 and page_size 20), status '4' for all hospitals, status '4' for hospital 12,
        // and that filter's page 2.
        standIn("{'api.bl.top.case.list': ["
                + page("'token': 'tk1', 'hospital_id': '0', 'case_status': '2', 'page_no': 1, 'page_size': 20", 1, 2) + ","
                + page("'hospital_id': '0', 'case_status': '4', 'page_no': 1", 3) + ","
                + page("'hospital_id': '12', 'case_status': '4', 'page_no': 1", 4) + ","
                + page("'hospital_id': '12', 'case_status': '4', 'page_no': 2", 5) + "]}");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home screen has its remote pathology entry before tapping it.
        waitFor(() -> home.findViewById(R.id.RemotePathology) != null);
        RemotePathologyActivity screen = tapOpen(home, R.id.RemotePathology);
        ListView list = (ListView) screen.findViewById(R.id.list_caselist1);
        waitFor(() -> rows(list).equals(Arrays.asList("病例1", "病例2")));
        // The status spinner starts on 未审批, the filter sent as case_status '2' in the first page's
        // params.
        assertEquals("未审批", ((TextView) screen.findViewById(R.id.spinner_status)).getText().toString());

        // Position 3 of the status spinner is answered by the case_status '4' page; hospital
        // position 1 then narrows it to hospital_id '12' while keeping status '4'.
        pick(screen.findViewById(R.id.spinner_status), 3);
        waitFor(() -> rows(list).equals(Arrays.asList("病例3")));
        pick(screen.findViewById(R.id.spinner_hospital), 1);
        waitFor(() -> rows(list).equals(Arrays.asList("病例4")));
        // The last item of the wrapped adapter is the footer; clicking its first child loads
        // page_no 2 of the current filter and appends 病例5.
        HeaderViewListAdapter all = (HeaderViewListAdapter) list.getAdapter();
        ((ViewGroup) all.getView(all.getCount() - 1, null, list)).getChildAt(0).performClick();
        waitFor(() -> rows(list).equals(Arrays.asList("病例4", "病例5")));
        // Pulling down fetches page 1 of the current filter again and replaces the rows, so only
        // 病例4 remains.
        pullDown(list);
        waitFor(() -> rows(list).equals(Arrays.asList("病例4")));

        // Row 0 comes from the unwrapped adapter; its texts in layout order are the name, the
        // status label, then labelled hospital, doctor and time.
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        assertEquals(Arrays.asList("病例4", "未审批", "医院：", "县医院", "医生：", "李医生", "时间：", "2016-05-20"), texts(row));
        // Tapping casecase1 opens the detail screen with the row's case_id as a String extra.
        row.findViewById(R.id.casecase1).performClick();
        Intent next = started(screen);
        assertEquals(BLCaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("case_id"));
    }

    @Test
    public void filterChangeAfterLoadingMorePagesTheNewFilterFromItsStart() throws Exception {
        // Pages 1 and 2 for both filters let the test see which page number follows a filter
        // change.
        standIn("{'api.bl.top.case.list': ["
                + page("'hospital_id': '0', 'case_status': '2', 'page_no': 1", 1, 2) + ","
                + page("'hospital_id': '0', 'case_status': '2', 'page_no': 2", 3) + ","
                + page("'hospital_id': '12', 'case_status': '2', 'page_no': 1", 4) + ","
                + page("'hospital_id': '12', 'case_status': '2', 'page_no': 2", 5) + "]}");
        RemotePathologyActivity screen = Robolectric.buildActivity(RemotePathologyActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.list_caselist1);
        waitFor(() -> rows(list).equals(Arrays.asList("病例1", "病例2")));
        // onLoadMore is called directly, appending page 2 (病例3) to the first page's two rows.
        screen.onLoadMore();
        waitFor(() -> rows(list).equals(Arrays.asList("病例1", "病例2", "病例3")));
        // Changing the hospital after a load-more starts again at page_no 1: the list holds only
        // 病例4, and the next onLoadMore asks for page 2, not page 3.
        pick(screen.findViewById(R.id.spinner_hospital), 1);
        waitFor(() -> rows(list).equals(Arrays.asList("病例4")));
        screen.onLoadMore();
        waitFor(() -> rows(list).equals(Arrays.asList("病例4", "病例5")));
    }

    @Test
    public void caseDetailShowsTheCaseItsSlidesAndTheButtonsOfItsStatus() throws Exception {
        standIn("{" + DETAILS + "}");
        BLCaseDetailsActivity screen = detail("7");
        // The decor view covers the whole window, so texts() sees every section of the screen.
        View root = screen.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("王芳", "女", "46", "未审批")));
        // Each expand button is clicked once so that all sections are open before the illness,
        // patient and apply fields are checked.
        int[] sections = {R.id.zhankai1, R.id.zhankai2, R.id.zhankai3};
        for (int section : sections) {
            screen.findViewById(section).performClick();
        }
        assertTrue(texts(root).containsAll(Arrays.asList("乳腺", "纤维腺瘤", "已婚", "13900000000", "县人民医院", "病理科")));
        // A second click on zhankai2 closes its section again, so the marital status it shows
        // drops out of texts(root).
        screen.findViewById(R.id.zhankai2).performClick();
        assertFalse(texts(root).contains("已婚"));

        // Thumbnail i opens the slide web screen with slide i's slide_url, so qiepian3 carries the
        // URL ending 7-2.
        int[] thumbs = {R.id.qiepian1, R.id.qiepian2, R.id.qiepian3, R.id.qiepian4};
        for (int i = 0; i < thumbs.length; i++) {
            screen.findViewById(thumbs[i]).performClick();
            assertEquals(RPSlideWebActivity.class.getName(), started(screen).getComponent().getClassName());
            assertEquals("http://pathology.example/slide/7-" + i, started(screen).getStringExtra("slide_url"));
        }
        // The records button forwards the clinic id U7, the case id and the patient's name, sex
        // and age to the record screen.
        screen.findViewById(R.id.btn_blzl).performClick();
        Intent records = started(screen);
        assertEquals(DZBLActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(Arrays.asList("U7", "7", "王芳", "女", "46"), Arrays.asList(records.getStringExtra("ucmed_clinic_id"),
                records.getStringExtra("case_id"), records.getStringExtra("name"), records.getStringExtra("sex"),
                records.getStringExtra("age")));

        // Status 2: approve and refuse; 3: write report; 4: return reason; 5: the report can be opened.
        int[] buttons = {R.id.btn_ty, R.id.btn_jj, R.id.btn_txbg, R.id.btn_thyy, R.id.btn_hzbg};
        // Case 7 reuses the screen already open, while the others are launched fresh. Each shown
        // string holds one digit per button in the order of buttons, 1 meaning shown: case 8 with
        // status 3 gives 00101, so only the report-writing and report buttons appear.
        String[] cases = {"7", "8", "9", "10"};
        String[] shown = {"11001", "00101", "00011", "00001"};
        String[] reportOpens = {"0", "0", "0", "1"};
        for (int c = 0; c < cases.length; c++) {
            BLCaseDetailsActivity s = c == 0 ? screen : detail(cases[c]);
            StringBuilder seen = new StringBuilder();
            for (int b : buttons) {
                seen.append(s.findViewById(b).isShown() ? '1' : '0');
            }
            assertEquals(shown[c], seen.toString());
            // btn_hzbg is shown for every status but is clickable only for case 10, status 5.
            assertEquals(reportOpens[c], s.findViewById(R.id.btn_hzbg).isClickable() ? "1" : "0");
        }
    }

    @Test
    public void approvingACaseShowsTheServersMessageAndReturnsToTheList() throws Exception {
        // The agree answer expects case_id 7 as a number, even though the screen got it as the
        // String extra "7".
        standIn("{" + DETAILS + ", 'api.bl.top.case.agree': [{'params': {'params': {'case_id': 7}},"
                + " 'response': {'ret_code': 0, 'ret_info': '已同意该病例申请'}}]}");
        BLCaseDetailsActivity screen = detail("7");
        screen.findViewById(R.id.btn_ty).performClick();
        // The toast text is the server's ret_info; after it, the list screen is started and the
        // detail screen finishes.
        waitForToast("已同意该病例申请");
        assertEquals(RemotePathologyActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusingACaseSendsTheReasonAndShowsTheOutcome() throws Exception {
        // Two refuse answers: one for case 7 with the reason 切片模糊 and ret_code 0, and one without
        // params and with ret_code 1, which the first submit, carrying a different reason,
        // receives.
        standIn("{" + DETAILS + ", 'api.bl.top.case.refuse': ["
                + "{'params': {'params': {'case_id': 7, 'reason_refuse': '切片模糊'}}, 'response': {'ret_code': 0, 'ret_info': '成功拒绝病例申请'}},"
                + "{'response': {'ret_code': 1, 'ret_info': '病例已被处理'}}]}");
        BLCaseDetailsActivity detail = detail("7");
        RPJJBLActivity screen = tapOpen(detail, R.id.btn_jj);
        type(screen, R.id.text_jjly, "重复申请");
        screen.findViewById(R.id.btn_tijiao).performClick();
        // A nonzero ret_code shows the screen's own failure text, not the server's ret_info, and
        // the screen stays open for another try.
        waitForToast("报告提交失败，请重试");
        assertFalse(screen.isFinishing());

        // Typing again replaces the reason, so the second submit sends 切片模糊 and gets the success
        // answer.
        type(screen, R.id.text_jjly, "切片模糊");
        screen.findViewById(R.id.btn_tijiao).performClick();
        waitForToast("成功拒绝病例申请");
        assertEquals(RemotePathologyActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusingWithoutAReasonAsksForOneAndSendsNothing() throws Exception {
        // No answers are registered, so any request at all would appear in server.asked().
        standIn("{}");
        RPJJBLActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), RPJJBLActivity.class)
                .putExtra("case_id", "7"));
        screen.findViewById(R.id.btn_tijiao).performClick();
        // The toast is checked without waiting, because the empty-reason check runs inside the
        // click.
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        // The short sleep gives any stray request time to reach the server before asked() is read.
        Thread.sleep(100);
        assertTrue(server.asked().isEmpty());
    }

    @Test
    public void returnedCaseShowsItsReason() throws Exception {
        standIn("{" + DETAILS + "}");
        // Case 9 has status 4, whose return-reason button opens a screen showing the detail
        // answer's reason_refuse.
        RPTHYYActivity screen = tapOpen(detail("9"), R.id.btn_thyy);
        assertEquals("切片编号与申请单不符", ((TextView) screen.findViewById(R.id.thyy)).getText().toString());
    }

    @Test
    public void writingAReportGetsACodeAndSubmitsFindingsAndOpinionInTheirPlaces() throws Exception {
        // The code request expects type '1', case_id 8 and doctor_id 31; the commit maps findings
        // to gennerally_see, the opinion to diagnosis and the typed code to msg, with file_id 0. A
        // second commit answer without params returns ret_code 1.
        standIn("{" + DETAILS + ", 'api.bl.top.get.code': [{'params': {'params': {'type': '1', 'case_id': 8, 'doctor_id': 31}},"
                + " 'response': {'ret_code': 0}}], 'api.bl.top.case.report.commit': [{'params': {'params': {'case_id': 8,"
                + " 'doctor_id': 31, 'gennerally_see': '腺管增生', 'diagnosis': '纤维腺瘤', 'msg': '6379', 'file_id': 0}},"
                + " 'response': {'ret_code': 0}}, {'response': {'ret_code': 1}}]}");
        RPXBGActivity screen = tapOpen(detail("8"), R.id.btn_txbg);
        // Case 8 is unrated (is_estimate '0'), so the write screen's button reads 提交 and submits
        // directly.
        assertEquals("提交", ((TextView) screen.findViewById(R.id.btn_tijiao)).getText().toString());
        screen.findViewById(R.id.btn_hqyzm).performClick();
        waitForToast("验证码发送成功");
        type(screen, R.id.gennerally_see, "腺管增生");
        type(screen, R.id.diagnosis, "纤维腺瘤");
        type(screen, R.id.fjzl_bl_yzm, "6379");
        screen.findViewById(R.id.btn_tijiao).performClick();
        waitForToast("报告提交成功");
        assertEquals(RemotePathologyActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void reportNeedsCodeFindingsAndOpinionAndToastsAFailedCode() throws Exception {
        // The only answer is a get.code reply with ret_code 2, so the code request fails and no
        // commit has an answer.
        standIn("{'api.bl.top.get.code': [{'response': {'ret_code': 2}}]}");
        RPXBGActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), RPXBGActivity.class)
                .putExtra("case_id", "8").putExtra("is_estimate", "0"));
        // Each step gives the field to fill after a click, its value and the toast that click
        // should show: the checks run code first, then findings, then opinion, and each click
        // reports only the first empty field. The last step types an empty opinion, which no later
        // click checks.
        String[][] steps = {{R.id.fjzl_bl_yzm + "", "6379", "请填写验证码"}, {R.id.gennerally_see + "", "腺管增生", "请填写镜下所见"},
                {R.id.diagnosis + "", "", "请填写专家意见"}};
        for (String[] step : steps) {
            screen.findViewById(R.id.btn_tijiao).performClick();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            // Field ids are stored as Strings in the table and parsed back here.
            type(screen, Integer.parseInt(step[0]), step[1]);
        }
        screen.findViewById(R.id.btn_hqyzm).performClick();
        waitForToast("验证码发送失败，请重试");
        // Only the code request was sent; none of the three failed checks produced a commit.
        assertEquals(Arrays.asList("api.bl.top.get.code"), server.asked());
    }

    @Test
    public void ratedReportGoesOnToTheRatingsAndSubmitsThemWithTheReport() throws Exception {
        // The commit for rated case 11 expects the report fields plus slide_estimate '4',
        // diagnosis_estimate '4' and comments; a second answer without params returns ret_code 1.
        standIn("{" + DETAILS + ", 'api.bl.top.case.report.commit': [{'params': {'params': {'case_id': 11, 'doctor_id': 31,"
                + " 'gennerally_see': '腺管增生', 'diagnosis': '纤维腺瘤', 'msg': '6379', 'file_id': 0, 'slide_estimate': '4',"
                + " 'diagnosis_estimate': '4', 'comments': '切片清晰'}}, 'response': {'ret_code': 0}}, {'response': {'ret_code': 1}}]}");
        RPXBGActivity write = tapOpen(detail("11"), R.id.btn_txbg);
        type(write, R.id.gennerally_see, "腺管增生");
        type(write, R.id.diagnosis, "纤维腺瘤");
        type(write, R.id.fjzl_bl_yzm, "6379");
        // For a rated case the submit button opens the ratings screen instead of committing.
        RPZLPJActivity screen = tapOpen(write, R.id.btn_tijiao);
        // The write screen finishes once the ratings screen is open; the spinner positions set
        // next, 2 for slides and 3 for diagnosis, are both expected in the commit as '4'.
        assertTrue(write.isFinishing());
        ((Spinner) screen.findViewById(R.id.spinner_slide_estimate)).setSelection(2);
        ((Spinner) screen.findViewById(R.id.spinner_diagnosis_estimate)).setSelection(3);
        type(screen, R.id.comments, "切片清晰");
        screen.findViewById(R.id.btn_tijiao).performClick();
        waitForToast("报告提交成功");
        assertEquals(RemotePathologyActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void reportShowsFindingsDiagnosisEstimatesAndOpensItsSlides() throws Exception {
        // The report answer expects case_id '10' as a String and carries findings, diagnosis, time
        // and one image, but no ratings or comments.
        standIn("{" + DETAILS + ", 'api.bl.case.report.detail': [{'params': {'params': {'case_id': '10'}}, 'response':"
                + " {'gennerally_see': '腺管增生', 'diagnosis': '纤维腺瘤', 'diagnosis_time': '2016-05-21 10:00',"
                + " 'list': [{'real_path': 'http://pathology.example/report/10-1.jpg'}]}}]}");
        RPReportDetailActivity screen = tapOpen(detail("10"), R.id.btn_hzbg);
        // Waits for the diagnosis view to fill before any field is read.
        waitFor(() -> ((TextView) screen.findViewById(R.id.diagnosis)).length() > 0);
        int[] fields = {R.id.gennerally_see, R.id.diagnosis, R.id.diagnosis_time, R.id.slide_estimate,
                R.id.diagnosis_estimate, R.id.comments};
        List<String> shown = new ArrayList<String>();
        for (int field : fields) {
            shown.add(((TextView) screen.findViewById(field)).getText().toString());
        }
        // The last three values match case 10's detail answer rather than the report answer:
        // slide_estimate '4' shows as 质量优秀, diagnosis_estimate '3' as 诊断基本正确, and comments as
        // given.
        assertEquals(Arrays.asList("腺管增生", "纤维腺瘤", "2016-05-21 10:00", "质量优秀", "诊断基本正确", "染色良好"), shown);
        // With one image in the report's list, the second image slot stays hidden, and the first
        // opens its real_path as slide_url.
        assertFalse(screen.findViewById(R.id.qiepian2).isShown());
        screen.findViewById(R.id.qiepian1).performClick();
        assertEquals("http://pathology.example/report/10-1.jpg", started(screen).getStringExtra("slide_url"));
    }

    @Test
    public void slidePageLoadsTheSlidesAddress() throws Exception {
        standIn("{" + DETAILS + "}");
        // qiepian2 is slide index 1, so its URL ends in 7-1.
        RPSlideWebActivity screen = tapOpen(detail("7"), R.id.qiepian2);
        WebView web = (WebView) screen.findViewById(R.id.web_qiepian);
        assertEquals("http://pathology.example/slide/7-1", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void failedAnswersAskForLoginOnExpiryAndShowTheServersMessageOtherwise() throws Exception {
        // The first answer matches a request carrying token 'old' and returns HTTP 401; the
        // second, without params, returns 500 with a message.
        standIn("{'api.bl.top.case.list': [{'params': {'params': {'token': 'old'}}, 'status': 401, 'response':"
                + " {'return_code': 401, 'return_msg': '登录已过期'}}, {'status': 500, 'response': {'return_code': 500,"
                + " 'return_msg': '病理服务器维护中'}}]}");
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // A stored password is set so the test can see the expiry path clear it.
        config.set(AppConfig.PASS_WORD, "123456");
        FJZL_AppConfig.Token = "old";
        final RemotePathologyActivity expired = Robolectric.buildActivity(RemotePathologyActivity.class).setup().get();
        // On 401 the list screen starts the login screen, and the stored password becomes an empty
        // String.
        waitFor(() -> started(expired) != null);
        assertEquals(LoginActivity.class.getName(), started(expired).getComponent().getClassName());
        assertEquals("", config.get(AppConfig.PASS_WORD));

        // Restoring tk1 keeps the next request from matching the 401 answer, so it gets the 500
        // answer and its return_msg is toasted.
        FJZL_AppConfig.Token = "tk1";
        Robolectric.buildActivity(RemotePathologyActivity.class).setup();
        waitForToast("病理服务器维护中");
    }
}
