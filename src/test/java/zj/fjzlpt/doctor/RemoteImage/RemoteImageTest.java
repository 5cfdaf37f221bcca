/*
 * Covers remote imaging from the case list through to the screens that its detail opens. The list
 * test covers hospital and status filters, load-more, pull-down refresh and opening a case. The
 * detail test covers fields and buttons by status, a collapsible section and four thumbnails. The
 * screens reached from the detail are refuse, write report, report detail, return reason and the
 * PACS web page. Canned answers are chosen by params. The assertions show that status 2 reads 未审批,
 * 3 reads 待诊断, 4 reads 被退回 and 5 reads 已诊断. The open helper takes the intent that a screen just
 * started and builds its target, so each test walks from screen to screen.
 */
package zj.fjzlpt.doctor.RemoteImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import xlistview.view.XListView;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.RemotePathology.RPTHYYActivity;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

/** Remote imaging: the case list, the case detail and its actions, the report and the PACS page. */
public class RemoteImageTest extends AppTestBase {
    /**
     * The placeholders are the id, name, status, hospital and the last digit of time.
     */
    private static final String ROW = "{'case_id': '%s', 'name': '%s', 'case_status': '%s', 'hospital_name': '%s',"
            + " 'doctor_name': '李医生', 'time': '2016-05-0%s'}";
    /**
     * Each pacs_url ends in its slide's position. This lets the thumbnail loop check that
     * thumbnail i+1 opens series s(i+1).
     */
    private static final String SLIDES = "'list_slide': [{'thumbnail_url': 'imaging.example/t1.png', 'pacs_url': 'http://pacs.example/s1'},"
            + "{'thumbnail_url': 'imaging.example/t2.png', 'pacs_url': 'http://pacs.example/s2'},"
            + "{'thumbnail_url': 'imaging.example/t3.png', 'pacs_url': 'http://pacs.example/s3'},"
            + "{'thumbnail_url': 'imaging.example/t4.png', 'pacs_url': 'http://pacs.example/s4'}]";
    /**
     * The first load (hospital '0', status '0', page 1) returns cases 7 and 8 plus hospital 12,
     * and a pull-down refresh gets the same answer. Hospital 12 returns case 9, status '2' returns
     * case 7, and page 2 returns case 10 alone. A report commit matching the typed fields
     * succeeds, and any other commit gets ret_code 1.
     */
    private static final String SERVER = "{'api.pacs.top.case.list': ["
            + "{'params': {'params': {'token': 't1', 'hospital_id': '0', 'case_status': '0', 'page_no': 1}}, 'response': {'list_case': ["
            + String.format(ROW, "7", "胸部CT", "2", "县医院", "1") + "," + String.format(ROW, "8", "头颅MR", "3", "县医院", "2")
            + "], 'list_hospital': [{'hospital_id': '12', 'hospital_name': '东山医院'}]}},"
            + "{'params': {'params': {'hospital_id': '12', 'case_status': '0', 'page_no': 1}}, 'response': {'list_case': ["
            + String.format(ROW, "9", "腹部CT", "4", "东山医院", "3") + "]}},"
            + "{'params': {'params': {'hospital_id': '0', 'case_status': '2', 'page_no': 1}}, 'response': {'list_case': ["
            + String.format(ROW, "7", "胸部CT", "2", "县医院", "1") + "]}},"
            + "{'params': {'params': {'hospital_id': '0', 'case_status': '0', 'page_no': 2}}, 'response': {'list_case': ["
            + String.format(ROW, "10", "膝关节MR", "5", "县医院", "4") + "]}}],"
            + "'api.pacs.top.case.detail': ["
            + "{'params': {'params': {'case_id': '7'}}, 'response': {'case_id': 7, 'case_status': 2, 'ucmed_clinic_id': 'u7',"
            + " 'patient': {'name': '王芳', 'sex': '女', 'age': '45', 'marriage': '已婚', 'nation': '汉', 'job': '教师', 'card': '3301',"
            + " 'visit_id': 'V7', 'address': '杭州', 'phone': '13900000007'},"
            + " 'illness': {'inspect_part': '胸部', 'profession': '呼吸科', 'clinic_diagnosis': '肺结节', 'early_diagnosis': '待查',"
            + " 'clinical_data': '咳嗽两周'},"
            + " 'apply': {'hospital_name': '县医院', 'department': '放射科', 'doctor_name': '李医生', 'doctor_phone': '0571-1',"
            + " 'apply_time': '2016-05-01'}, " + SLIDES + "}},"
            + "{'params': {'params': {'case_id': '8'}}, 'response': {'case_id': 8, 'case_status': 3, 'patient': {'name': '赵六'}}},"
            + "{'params': {'params': {'case_id': '9'}}, 'response': {'case_id': 9, 'case_status': 4, 'reason_refuse': '影像资料不全',"
            + " 'patient': {'name': '孙七'}}},"
            + "{'params': {'params': {'case_id': '10'}}, 'response': {'case_id': 10, 'case_status': 5, 'patient': {'name': '周八'}}}],"
            + "'api.pacs.top.case.agree': [{'params': {'params': {'case_id': 7}}, 'response': {'ret_code': 0, 'ret_info': '已同意该病例'}}],"
            + "'api.pacs.top.case.refuse': [{'params': {'params': {'case_id': 7, 'reason_refuse': '图像不清晰'}},"
            + " 'response': {'ret_code': 0, 'ret_info': '成功拒绝病例申请'}}],"
            + "'api.pacs.top.get.code': [{'params': {'params': {'type': '1', 'case_id': 8, 'doctor_id': 2001}}, 'response': {'ret_code': 0}}],"
            + "'api.pacs.top.case.report.commit': [{'params': {'params': {'case_id': 8, 'doctor_id': 2001, 'diagnosis': '考虑良性',"
            + " 'gennerally_see': '左肺小结节', 'msg': '4321', 'file_id': 0}}, 'response': {'ret_code': 0}},"
            + " {'response': {'ret_code': 1}}],"
            + "'api.pacs.case.report.detail': [{'params': {'params': {'case_id': '10'}}, 'response': {'gennerally_see': '半月板信号增高',"
            + " 'diagnosis': '半月板损伤', 'diagnosis_time': '2016-05-06 10:00'}}]}";

    @Before
    public void signedIn() throws Exception {
        standIn(SERVER);
        FJZL_AppConfig.Token = "t1";
        // DoctorId is sent as doctor_id with the code request and with the report commit.
        FJZL_AppConfig.DoctorId = "2001";
    }

    private YXCaseDetailsActivity detail(String caseId) throws Exception {
        Intent intent = new Intent().putExtra("case_id", caseId);
        final YXCaseDetailsActivity activity = Robolectric.buildActivity(YXCaseDetailsActivity.class, intent).setup().get();
        // The status text is empty until the detail answer is applied, so its length marks the end
        // of loading.
        waitFor(() -> text(activity, R.id.case_status).length() > 0);
        return activity;
    }

    /** The screen that the caller has just started, as the system would open it. */
    private static <T extends Activity> T open(Class<T> screen, Activity caller) {
        // getNextStartedActivity removes the intent that it returns, so each started screen can be
        // opened only once.
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void pullDown(View list) {
        // The gesture presses at y 10, drags to y 300 and releases, a 290-pixel pull downward.
        // XListView takes it as a refresh, and the list then returns to page 1.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
    }

    @Test
    public void caseListFiltersRefreshesLoadsMoreAndOpensACase() throws Exception {
        final RemoteImageActivity activity = Robolectric.buildActivity(RemoteImageActivity.class).setup().get();
        // list_case is read straight from the activity and stays null until the first answer.
        waitFor(() -> activity.list_case != null && activity.list_case.size() == 2);
        XListView list = (XListView) activity.findViewById(R.id.list_caselist2);
        ListAdapter adapter = list.getAdapter();
        // XListView puts its header at position 0, so position 1 is case 7, the first item.
        List<String> row = texts(adapter.getView(1, null, list));
        assertTrue(row.containsAll(Arrays.asList("胸部CT", "未审批", "县医院", "李医生", "2016-05-01")));

        pick(activity.findViewById(R.id.spinner_hospital), 1);
        // Index 1 is hospital 12, whose answer holds only case 9.
        waitFor(() -> activity.list_case.size() == 1 && "9".equals(activity.list_case.get(0).case_id));
        assertEquals("东山医院", text(activity, R.id.spinner_hospital));
        pick(activity.findViewById(R.id.spinner_hospital), 0);
        waitFor(() -> activity.list_case.size() == 2);
        // Status index 1 must send case_status '2', which returns only case 7.
        pick(activity.findViewById(R.id.spinner_status), 1);
        waitFor(() -> activity.list_case.size() == 1 && "7".equals(activity.list_case.get(0).case_id));
        pick(activity.findViewById(R.id.spinner_status), 0);
        waitFor(() -> activity.list_case.size() == 2);

        list = (XListView) activity.findViewById(R.id.list_caselist2);
        // The footer is the last adapter item, and its first child asks for page 2.
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.getChildAt(0).performClick();
        // Page 2 is appended rather than replacing the list: 2 + 1 = 3 cases, with case 10 last.
        waitFor(() -> activity.list_case.size() == 3);
        assertEquals("10", activity.list_case.get(2).case_id);

        pullDown(list);
        // The refresh asks for page 1 again and replaces the list, so it drops back to two cases.
        waitFor(() -> activity.list_case.size() == 2);

        // With the header at 0, position 2 is the second case, 8.
        list.getAdapter().getView(2, null, list).findViewById(R.id.casecase5).performClick();
        // started is read twice here, so unlike open it leaves the intent in place.
        assertEquals("8", started(activity).getStringExtra("case_id"));
        assertEquals(YXCaseDetailsActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void listOpenedAgainAfterLoadingMoreStartsFromTheFirstPage() throws Exception {
        final RemoteImageActivity first = Robolectric.buildActivity(RemoteImageActivity.class).setup().get();
        waitFor(() -> first.list_case != null && first.list_case.size() == 2);
        // After page 2 is loaded, a second list screen must ask for page 1 again. The page-2
        // answer holds only case 10, so two cases starting with 7 show that page 1 was asked.
        first.onLoadMore();
        waitFor(() -> first.list_case.size() == 3);

        final RemoteImageActivity again = Robolectric.buildActivity(RemoteImageActivity.class).setup().get();
        waitFor(() -> again.list_case != null && again.list_case.size() == 2);
        assertEquals("7", again.list_case.get(0).case_id);
    }

    @Test
    public void caseDetailShowsFieldsExpandsAndOpensEachThumbnailsOwnSeries() throws Exception {
        YXCaseDetailsActivity activity = detail("7");
        assertEquals("王芳", text(activity, R.id.patient_name));
        assertEquals("未审批", text(activity, R.id.case_status));
        assertEquals("肺结节", text(activity, R.id.clinic_diagnosis));
        assertEquals("放射科", text(activity, R.id.departments));
        // Status 2 shows approve and refuse, hides write report and leaves the report button
        // unclickable.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_ty).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_jj).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_txbg).getVisibility());
        assertFalse(activity.findViewById(R.id.btn_hzbg).isClickable());

        View section = activity.findViewById(R.id.layout_bqxx);
        // zhankai1 toggles the section: the first click shows it and the second hides it.
        activity.findViewById(R.id.zhankai1).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        activity.findViewById(R.id.zhankai1).performClick();
        assertEquals(View.GONE, section.getVisibility());

        int[] thumbs = {R.id.qiepian1, R.id.qiepian2, R.id.qiepian3, R.id.qiepian4};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(thumbs[i]).performClick();
            // Each thumbnail must start YXSlideWebActivity with the pacs_url of its own slide.
            Intent pacs = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(YXSlideWebActivity.class.getName(), pacs.getComponent().getClassName());
            assertEquals("http://pacs.example/s" + (i + 1), pacs.getStringExtra("pacs_url"));
        }

        YXCaseDetailsActivity toReport = detail("8");
        assertEquals("待诊断", text(toReport, R.id.case_status));
        // Status 3 swaps the buttons: write report appears and approve is hidden.
        assertEquals(View.VISIBLE, toReport.findViewById(R.id.btn_txbg).getVisibility());
        assertEquals(View.GONE, toReport.findViewById(R.id.btn_ty).getVisibility());
    }

    @Test
    public void approveShowsTheServersMessageAndCloses() throws Exception {
        final YXCaseDetailsActivity activity = detail("7");
        activity.findViewById(R.id.btn_ty).performClick();
        // After the agree answer the detail screen finishes and shows the server's ret_info.
        waitFor(activity::isFinishing);
        assertEquals("已同意该病例", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refuseNeedsAReasonThenSendsTheImagingRefuseAndReturnsToTheList() throws Exception {
        YXCaseDetailsActivity detail = detail("7");
        detail.findViewById(R.id.btn_jj).performClick();
        final YXJJBLActivity activity = open(YXJJBLActivity.class, detail);
        // The request count is taken before the empty submit, so the test can show that the click
        // sent nothing.
        int asked = server.asked().size();
        activity.findViewById(R.id.btn_tijiao).performClick();
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, server.asked().size());

        ((EditText) activity.findViewById(R.id.text_jjly)).setText("图像不清晰");
        activity.findViewById(R.id.btn_tijiao).performClick();
        waitFor(activity::isFinishing);
        // The first request after the count must be the imaging refuse endpoint, with the typed
        // reason.
        assertEquals("api.pacs.top.case.refuse", server.asked().get(asked));
        assertEquals("成功拒绝病例申请", ShadowToast.getTextOfLatestToast());
        // A successful refusal starts the list screen before finishing.
        assertEquals(RemoteImageActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void writeReportGetsACodeChecksFieldsAndSubmitsFindingsAndOpinionInPlace() throws Exception {
        YXCaseDetailsActivity detail = detail("8");
        detail.findViewById(R.id.btn_txbg).performClick();
        final YXXBGActivity activity = open(YXXBGActivity.class, detail);
        activity.findViewById(R.id.btn_hqyzm).performClick();
        // The code request must succeed before the form checks are exercised.
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.btn_tijiao).performClick();
        // The checks run in order: code, then findings, then opinion. Each click with a missing
        // field shows that field's message and starts nothing.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.fjzl_bl_yzm)).setText("4321");
        activity.findViewById(R.id.btn_tijiao).performClick();
        assertEquals("请填写镜下所见", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.gennerally_see)).setText("左肺小结节");
        activity.findViewById(R.id.btn_tijiao).performClick();
        assertEquals("请填写专家意见", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));

        ((EditText) activity.findViewById(R.id.diagnosis)).setText("考虑良性");
        // With all fields filled, the commit matches the first answer exactly. The toast appears
        // and the list screen starts.
        activity.findViewById(R.id.btn_tijiao).performClick();
        waitFor(() -> started(activity) != null);
        assertEquals("报告提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RemoteImageActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void reportOfADiagnosedCaseShowsFindingsDiagnosisAndTime() throws Exception {
        YXCaseDetailsActivity detail = detail("10");
        assertEquals("已诊断", text(detail, R.id.case_status));
        detail.findViewById(R.id.btn_hzbg).performClick();
        final YXReportDetailActivity report = open(YXReportDetailActivity.class, detail);
        // The report loads after setup, so the test waits for the diagnosis text.
        waitFor(() -> text(report, R.id.diagnosis).length() > 0);
        assertEquals("半月板信号增高", text(report, R.id.gennerally_see));
        assertEquals("半月板损伤", text(report, R.id.diagnosis));
        assertEquals("2016-05-06 10:00", text(report, R.id.diagnosis_time));
    }

    @Test
    public void returnedCaseShowsItsReturnReason() throws Exception {
        YXCaseDetailsActivity detail = detail("9");
        assertEquals("被退回", text(detail, R.id.case_status));
        // The return-reason button opens RPTHYYActivity, which shows the detail's reason_refuse.
        detail.findViewById(R.id.btn_thyy).performClick();
        RPTHYYActivity reason = open(RPTHYYActivity.class, detail);
        assertEquals("影像资料不全", text(reason, R.id.thyy));
    }

    @Test
    public void pacsPageLoadsTheThumbnailsUrl() throws Exception {
        YXCaseDetailsActivity detail = detail("7");
        detail.findViewById(R.id.qiepian2).performClick();
        YXSlideWebActivity pacs = open(YXSlideWebActivity.class, detail);
        WebView web = (WebView) pacs.findViewById(R.id.web_qiepian);
        assertEquals("http://pacs.example/s2", Shadows.shadowOf(web).getLastLoadedUrl());
        // The PACS page needs JavaScript turned on in the WebView settings.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
