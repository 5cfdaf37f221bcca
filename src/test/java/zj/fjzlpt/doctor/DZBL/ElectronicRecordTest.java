/*
 * Robolectric tests that open the DZBLActivity record screen, tap its six tab buttons and check
 * the first row each tab lists and the detail screens that row's casecase view opens. SERVER holds
 * JSON keyed by API method name, each entry pairing the params it answers with a response, and is
 * handed to standIn before every test. The helpers share one path: firstRow clicks a tab and waits
 * for its fragment and a one-row adapter, open follows the intent a click starts into a newly
 * built activity, and html reads what that activity's WebView loaded.
 */
package zj.fjzlpt.doctor.DZBL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import zj.fjzlpt.doctor.RemoteImage.YXCaseDetailsActivity;
import zj.fjzlpt.doctor.RemotePathology.RPSlideWebActivity;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

/** The electronic record: its six tabs from the records server, and the detail screens of their rows. */
public class ElectronicRecordTest extends AppTestBase {
    /**
     * Every tab's entry answers params with clinic id u7 and case id 7, the same values record()
     * puts in its intent extras; %s takes the single list entry.
     */
    private static final String RECORD = "{'params': {'params': {'ucmed_clinic_id': 'u7', 'case_id': '7'}}, 'response': {'list': [%s]}}";
    /**
     * Each tab's list holds exactly one entry, which is why firstRow waits for a count of 1. The
     * lab entry has five details: the second status is padded with spaces yet the test still
     * expects the high icon, and the fifth status expects no icon at all.
     */
    private static final String SERVER = "{"
            + "'api.pacs.top.case.detail': [{'params': {'params': {'case_id': '7'}}, 'response': {'case_id': 7, 'case_status': 3,"
            + " 'ucmed_clinic_id': 'u7', 'patient': {'name': '王芳', 'sex': '女', 'age': '45'}}}],"
            + "'api.dzbl.course.list': [" + String.format(RECORD, "{'course_name': '首次病程记录', 'write_time': '2016-05-02 08:30',"
            + " 'create_time': '2016-05-02 09:00', 'course_content': '<p>患者咳嗽两周</p>'}") + "],"
            + "'api.dzbl.order.list': [" + String.format(RECORD, "{'content': '阿莫西林 0.5g tid', 'start_time': '2016-05-03 10:00'}") + "],"
            + "'api.dzbl.assay.list': [" + String.format(RECORD, "{'assay_no': 'A100', 'assay_name': '血常规', 'details': ["
            + "{'index_name': '白细胞', 'result': '3.1', 'unit': '10^9/L', 'note': '4-10', 'status': '偏低'},"
            + "{'index_name': '血红蛋白', 'result': '170', 'unit': 'g/L', 'note': '120-160', 'status': ' 偏高 '},"
            + "{'index_name': '尿蛋白', 'result': '阴性', 'unit': '', 'note': '阴性', 'status': '-'},"
            + "{'index_name': '潜血', 'result': '阳性', 'unit': '', 'note': '阴性', 'status': '+'},"
            + "{'index_name': '红细胞', 'result': '4.5', 'unit': '10^12/L', 'note': '3.5-5.5', 'status': '正常'}]}") + "],"
            + "'api.dzbl.check.list': [" + String.format(RECORD, "{'check_name': '胸部CT', 'update_time': '2016-05-04',"
            + " 'check_time': '2016-05-03 14:00', 'check_result': '左肺小结节', 'check_conclusion': '建议随访'}") + "],"
            + "'api.bl.top.case.detail': [{'params': {'params': {'case_id': '7'}}, 'response': {'apply': {'apply_time': '2016-05-01'},"
            + " 'list_slide': [{'thumbnail_url': 'records.example/t1.png', 'slide_url': 'http://slides.example/7/1'}]}}],"
            + "'api.dzbl.operation.list': [" + String.format(RECORD, "{'operation_name': '胸腔镜肺楔形切除',"
            + " 'operation_diagnosis': '<p>术后诊断：错构瘤</p>'}") + "]}";

    @Before
    public void records() throws Exception {
        standIn(SERVER);
    }

    /**
     * Builds the record screen directly from the extras; only the first test reaches it through
     * the imaging case screen.
     */
    private static DZBLActivity record() {
        Intent intent = new Intent().putExtra("ucmed_clinic_id", "u7").putExtra("case_id", "7")
                .putExtra("name", "王芳").putExtra("sex", "女").putExtra("age", "45");
        return Robolectric.buildActivity(DZBLActivity.class, intent).setup().get();
    }

    /** Taps the tab's button and returns the first row that the tab lists. */
    private static View firstRow(final DZBLActivity record, int button, final String tab) throws Exception {
        // The click is expected to add a fragment under the tab's tag, and that fragment's view
        // appears later, so both are polled.
        record.findViewById(button).performClick();
        waitFor(() -> record.getSupportFragmentManager().findFragmentByTag(tab) != null
                && record.getSupportFragmentManager().findFragmentByTag(tab).getView() != null);
        final ListView list = (ListView) record.getSupportFragmentManager().findFragmentByTag(tab).getView()
                .findViewById(R.id.list_view);
        // A count of exactly 1 means the tab's response has been parsed into the adapter.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView with no convertView builds a fresh row outside the list, so its texts can be
        // read without layout.
        return list.getAdapter().getView(0, null, list);
    }

    private static <T extends Activity> T open(Class<T> screen, View row, int clicked) {
        row.findViewById(clicked).performClick();
        Intent intent = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checking the class name first gives a clear failure when the row opens a different
        // screen; the new activity is then built from the same intent so it reads the same extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String html(Activity activity) {
        // Detail screens are expected to load their HTML with loadDataWithBaseURL on R.id.webView;
        // a plain URL load would not appear here.
        return Shadows.shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void recordFromTheImagingCaseListsEachTabsRows() throws Exception {
        final YXCaseDetailsActivity detail = Robolectric.buildActivity(YXCaseDetailsActivity.class,
                new Intent().putExtra("case_id", "7")).setup().get();
        // btn_blzl is clicked only after the case detail response has filled case_status.
        waitFor(() -> ((TextView) detail.findViewById(R.id.case_status)).length() > 0);
        detail.findViewById(R.id.btn_blzl).performClick();
        Intent intent = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(DZBLActivity.class.getName(), intent.getComponent().getClassName());
        DZBLActivity record = Robolectric.buildActivity(DZBLActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("王芳", "女", "45"), Arrays.asList(text(record, R.id.name), text(record, R.id.sex),
                text(record, R.id.age)));

        // The row splits the write time at its space, so the expected text has a line break before
        // the time part with the space kept.
        assertEquals(Arrays.asList("首次病程记录", "2016-05-02\n 08:30"), texts(firstRow(record, R.id.activity_1, "BCFragment")));
        assertEquals(Arrays.asList("阿莫西林 0.5g tid", "2016-05-03\n 10:00"), texts(firstRow(record, R.id.activity_2, "YZFragment")));
        assertEquals(Arrays.asList("血常规"), texts(firstRow(record, R.id.activity_3, "JYFragment")));
        assertEquals(Arrays.asList("胸部CT", "2016-05-04"), texts(firstRow(record, R.id.activity_4, "BLFragment")));
        assertEquals(Arrays.asList("胸腔镜肺楔形切除"), texts(firstRow(record, R.id.activity_6, "SSFragment")));
        // The YXFragment row is fed by the case detail entry: its apply time shows among the row
        // texts, and casecase opens RPSlideWebActivity, which loads the slide_url into
        // web_qiepian.
        View slide = firstRow(record, R.id.activity_5, "YXFragment");
        assertTrue(texts(slide).contains("2016-05-01"));
        RPSlideWebActivity web = open(RPSlideWebActivity.class, slide, R.id.casecase);
        assertEquals("http://slides.example/7/1",
                Shadows.shadowOf((WebView) web.findViewById(R.id.web_qiepian)).getLastLoadedUrl());
    }

    @Test
    public void courseNoteAndOperationDetailsShowTheirTimeAndHtml() throws Exception {
        DZBLActivity record = record();
        BCXQActivity note = open(BCXQActivity.class, firstRow(record, R.id.activity_1, "BCFragment"), R.id.casecase);
        assertEquals("2016-05-02 09:00", text(note, R.id.time));
        assertEquals("<p>患者咳嗽两周</p>", html(note));
        SSXQActivity operation = open(SSXQActivity.class, firstRow(record, R.id.activity_6, "SSFragment"), R.id.casecase);
        // SSXQActivity shows the operation name in its R.id.time view, and the diagnosis HTML in
        // its WebView.
        assertEquals("胸腔镜肺楔形切除", text(operation, R.id.time));
        assertEquals("<p>术后诊断：错构瘤</p>", html(operation));
    }

    @Test
    public void checkReportDetailShowsItsFourTexts() throws Exception {
        BLXQActivity check = open(BLXQActivity.class, firstRow(record(), R.id.activity_4, "BLFragment"), R.id.casecase);
        assertEquals(Arrays.asList("胸部CT", "2016-05-03 14:00", "左肺小结节", "建议随访"), Arrays.asList(
                text(check, R.id.check_name), text(check, R.id.check_time), text(check, R.id.check_result),
                text(check, R.id.check_conclusion)));
    }

    @Test
    public void labResultDetailListsEachItemWithItsStatusIcon() throws Exception {
        JYXQActivity lab = open(JYXQActivity.class, firstRow(record(), R.id.activity_3, "JYFragment"), R.id.casecase);
        assertEquals("A100", text(lab, R.id.test_name));
        assertEquals("血常规", text(lab, R.id.sample_type));
        ListView list = (ListView) lab.findViewById(R.id.list_view);
        assertEquals(5, list.getAdapter().getCount());
        int[] icons = {R.drawable.ico_check_datas_low, R.drawable.ico_check_datas_hight, R.drawable.ico_check_datas_clean,
                R.drawable.ico_check_datas_add};
        // Only the first four rows are checked here; the fifth, whose status maps to no icon, is
        // checked below through a reused row.
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            ImageView state = (ImageView) row.findViewById(R.id.result_state);
            assertEquals(icons[i], Shadows.shadowOf(state.getDrawable()).getCreatedFromResId());
        }
        List<String> first = texts(list.getAdapter().getView(0, null, list));
        // Unit and note are shown with the prefixes 单位: and 参考范围: in front of them.
        assertTrue(first.containsAll(Arrays.asList("白细胞", "3.1", "单位:10^9/L", "参考范围:4-10")));

        // Row 1 carries the high icon and is passed as convertView for row 4, so the assertNull
        // proves the adapter clears the icon on a reused row rather than leaving the old one.
        View reused = list.getAdapter().getView(4, list.getAdapter().getView(1, null, list), list);
        assertTrue(texts(reused).contains("红细胞"));
        assertNull(((ImageView) reused.findViewById(R.id.result_state)).getDrawable());
    }
}
