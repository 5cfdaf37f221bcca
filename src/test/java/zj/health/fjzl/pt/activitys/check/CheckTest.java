/*
 * Robolectric tests for lab and exam report lookups, by a scanned card, by a typed card, and by id
 * from a consultation message. JYD and JCD hold the shared report replies, and assertLabReport
 * checks a lab report screen the same way whichever path opened it. The query screen is driven by
 * clicks and by a fake scanner result. The detail screens are then built from the intent it
 * started, and two of them are also recreated to check that their content survives.
 */
package zj.health.fjzl.pt.activitys.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.yaming.zxing.BarCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.drug.DrugTest;

public class CheckTest extends AppTestBase {
    /**
     * A lab report with two items: one above its range and one below it. The second state has a
     * leading space, and assertLabReport still expects the low icon for it.
     */
    private static final String JYD = "{'return_code': 0, 'return_params': {"
            + "'assayreport': {'assay_id': 88, 'test_name': '血常规', 'sample_type': '静脉血'},"
            + "'assayreportdetail': [{'item_name': '白细胞', 'result_data': '12.5', 'result_unit': '10^9/L',"
            + " 'ref_range_low': '3.5', 'ref_range_high': '9.5', 'result_state': '↑'},"
            + "{'item_name': '血红蛋白', 'result_data': '98', 'result_unit': 'g/L',"
            + " 'ref_range_low': '115', 'ref_range_high': '150', 'result_state': ' ↓'}]}}";
    /**
     * An exam report with the five fields the detail screen shows, plus the barcode that is typed
     * to look it up.
     */
    private static final String JCD = "{'return_code': 0, 'return_params': {'obj': {'examination_id': 5012,"
            + " 'item_name': '胸部CT平扫', 'check_date': '2016-05-20', 'result': '右肺上叶小结节', 'conclusion': '建议随访',"
            + " 'barcode': 'E20160520'}}}";

    /**
     * Shared by the scanned-card and by-id tests, so any lab report screen must fill these views
     * in the same way.
     */
    static void assertLabReport(Activity report) {
        assertEquals("血常规", text(report, R.id.test_name));
        assertEquals("静脉血", text(report, R.id.sample_type));
        ListView rows = (ListView) report.findViewById(R.id.list_view);
        // Each row reads name, result, unit and low-to-high range joined by bars, with fixed
        // labels before the unit and the range.
        assertEquals("[白细胞|12.5|单位：10^9/L|参考值：3.5-9.5, 血红蛋白|98|单位：g/L|参考值：115-150]",
                DrugTest.rows(rows).toString());
        int[] icons = {R.drawable.ico_check_datas_hight, R.drawable.ico_check_datas_low};
        for (int i = 0; i < icons.length; i++) {
            ImageView state = (ImageView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.result_state);
            // Compares the drawable's source resource, so the icon must be set from the resource
            // id.
            assertEquals(icons[i], shadowOf(state.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void labReportByScannedCardShowsItsRowsAndStateIcons() throws Exception {
        standIn("{'api.assay.report.socket': [{'params': {'name': '李强', 'barcode': 'A10086'}, 'response': " + JYD + "}]}");
        CheckMainActivity check = Robolectric.buildActivity(CheckMainActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.user_name)).setText("李强");
        check.findViewById(R.id.carmera).performClick();
        Intent scan = shadowOf(check).getNextStartedActivityForResult().intent;
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is opened with a type extra of 1.
        assertEquals(1, scan.getIntExtra("type", 0));
        // The scanner's result code is 200, not RESULT_OK. The screen copies the content extra
        // into the card field.
        shadowOf(check).receiveResult(scan, 200, new Intent().putExtra("content", "A10086"));
        assertEquals("A10086", text(check, R.id.user_card));
        // Clears the recorded scanner intent, so that started() below returns the report intent.
        shadowOf(check).clearNextStartedActivities();

        check.findViewById(R.id.submit).performClick();
        // The report screen is started only after the query reply arrives, so the test polls.
        waitFor(() -> started(check) != null);
        ActivityController<JydDetailMainActivity> lab = Robolectric.buildActivity(JydDetailMainActivity.class, started(check)).setup();
        assertLabReport(lab.get());
        // recreate() rebuilds the screen as on a configuration change, and the rows and icons must
        // still be there.
        assertLabReport(lab.recreate().get());
    }

    @Test
    public void examReportByTypedCardShowsItsFiveFields() throws Exception {
        standIn("{'api.examination.report.socket': [{'params': {'name': '李强', 'barcode': 'E20160520'}, 'response': " + JCD + "}]}");
        CheckMainActivity check = Robolectric.buildActivity(CheckMainActivity.class).setup().get();
        // Switches the query to the exam report. The card number is typed here instead of scanned.
        check.findViewById(R.id.action_2).performClick();
        ((EditText) check.findViewById(R.id.user_name)).setText("李强");
        ((EditText) check.findViewById(R.id.user_card)).setText("E20160520");
        check.findViewById(R.id.submit).performClick();
        waitFor(() -> started(check) != null);
        ActivityController<JcdDetailMainActivity> exam = Robolectric.buildActivity(JcdDetailMainActivity.class, started(check)).setup();
        Activity report = exam.get();
        // The numeric examination_id is shown as its decimal text.
        assertEquals("5012", text(report, R.id.examination_id));
        assertEquals("胸部CT平扫", text(report, R.id.item_name));
        assertEquals("2016-05-20", text(report, R.id.check_date));
        assertEquals("右肺上叶小结节", text(report, R.id.result));
        assertEquals("建议随访", text(report, R.id.conclusion));
        Activity rotated = exam.recreate().get();
        assertEquals("胸部CT平扫", text(rotated, R.id.item_name));
        assertEquals("建议随访", text(rotated, R.id.conclusion));
    }

    @Test
    public void reportsFromAConsultationMessageLoadById() throws Exception {
        // Both report types are looked up by the id taken from the intent, not by name and card.
        standIn("{'api.get.assay.report': [{'params': {'id': 'r7'}, 'response': " + JYD + "}],"
                + "'api.get.examination.report': [{'params': {'id': 'e9'}, 'response': " + JCD + "}]}");
        Activity lab = Robolectric.buildActivity(QuestionJydDetailMainActivity.class,
                new Intent().putExtra("id", "r7")).setup().get();
        // The views stay empty until the reply arrives, so the test waits for text.
        waitFor(() -> text(lab, R.id.test_name).length() > 0);
        assertLabReport(lab);
        Activity exam = Robolectric.buildActivity(QuestionJcdDetailMainActivity.class,
                new Intent().putExtra("id", "e9")).setup().get();
        waitFor(() -> text(exam, R.id.item_name).length() > 0);
        // On this by-id screen, the examination_id view shows the barcode instead of the numeric
        // id.
        assertEquals("E20160520", text(exam, R.id.examination_id));
        assertEquals("建议随访", text(exam, R.id.conclusion));
    }
}
