/*
 * Builds PatientInfoMainActivity from a PatientBedModel parsed from JSON, and checks its header
 * and its file lists. It then follows its buttons to lab results, exam reports and course records.
 * FILES, patient, open and count are shared with PatientFilesTest. The flag passed to patient
 * decides the follow-up section: 0 hides it and leaves its list with no adapter, while 1 shows it
 * and loads listFollow. Each record screen is built from the intent the previous screen started,
 * which started or tap returns.
 */
package zj.health.fjzl.pt.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zj.health.fjzl.pt.activitys.patient.PatientListsTest.answer;
import static zj.health.fjzl.pt.activitys.patient.PatientListsTest.rows;
import static zj.health.fjzl.pt.activitys.patient.PatientListsTest.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;

/** PatientInfoMainActivity: the patient's header and files, and the lab, exam and course records behind it. */
public class PatientDetailTest extends AppTestBase {
    /**
     * FILES answers the file list for bah B002 with one entry in each of listPic, listLan,
     * listMark and listFollow. The detail checks therefore expect one row per list.
     */
    static final String FILES = "'api.patient.file.list': [{'params': {'bah': 'B002'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {"
            + "'listPic': [{'id': 51, 'path': 'h.example/p51.jpg', 'create_time': '2016-05-01'}],"
            + "'listLan': [{'id': 52, 'path': 'h.example/v52.amr', 'size': '12', 'create_time': '2016-05-02'}],"
            + "'listMark': [{'id': 53, 'path': 'h.example/m53.png', 'create_time': '2016-05-03'}],"
            + "'listFollow': [{'id': 54, 'content': '请按时复查血压', 'create_time': '2016-05-04', 'status': '1'}]}}}]";

    /**
     * phone is spliced into the JSON, so a caller can pass " " to test the case with no phone.
     * hiszyxh 'H9' is what the course list request must carry as his_zyxh.
     */
    static Intent patient(int flag, String phone) throws Exception {
        PatientBedModel model = new PatientBedModel(new JSONObject("{'name': '李四', 'bah': 'B002', 'age': '56', 'sex_code': '1',"
                + " 'dname': '张医生', 'ryzd': '高血压', 'zysj': '2016-04-20', 'cysj': '2016-05-10', 'update_time': '2016-05-11', 'hiszyxh': 'H9',"
                + " 'phone': '" + phone + "'}"));
        // The parsed model goes in as the "model" extra. In these tests flag 0 is the in-bed
        // patient and flag 1 the discharged one.
        return new Intent(RuntimeEnvironment.getApplication(), PatientInfoMainActivity.class).putExtra("model", model).putExtra("flag", flag);
    }

    /**
     * open waits only until the voice-note list has an adapter. The other lists are then counted
     * straight away.
     */
    static PatientInfoMainActivity open(Intent intent) throws Exception {
        PatientInfoMainActivity info = Robolectric.buildActivity(PatientInfoMainActivity.class, intent).setup().get();
        waitFor(() -> ((ListView) info.findViewById(R.id.mymedioview)).getAdapter() != null);
        return info;
    }

    /**
     * The cast is to AdapterView, so count works for the photo grid as well as for ListViews.
     */
    static int count(Activity activity, int id) {
        return ((android.widget.AdapterView<?>) activity.findViewById(id)).getAdapter().getCount();
    }

    @Test
    public void detailShowsTheHeaderAndFilesAndFollowUpsOnlyForDischarged() throws Exception {
        standIn("{" + FILES + "}");
        PatientInfoMainActivity inBed = open(patient(0, "13900000003"));
        List<String> shown = texts(inBed.getWindow().getDecorView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("李四", "56", "B002", "张医生", "高血压", "2016-04-20")));
        // sex_code '1' makes the sex_man view visible.
        assertEquals(View.VISIBLE, inBed.findViewById(R.id.sex_man).getVisibility());
        assertEquals(1, count(inBed, R.id.myphotoview));
        assertEquals(1, count(inBed, R.id.mymedioview));
        assertEquals(1, count(inBed, R.id.myremarkview));
        assertEquals(View.GONE, inBed.findViewById(R.id.detail_type6).getVisibility());
        // For the in-bed patient the follow-up list has no adapter at all, not an empty one.
        assertEquals(null, ((ListView) inBed.findViewById(R.id.mysuifangview)).getAdapter());

        PatientInfoMainActivity discharged = open(patient(1, "13900000003"));
        assertEquals(View.VISIBLE, discharged.findViewById(R.id.detail_type6).getVisibility());
        // This list gets its own wait; open only waited for the voice-note list.
        waitFor(() -> ((ListView) discharged.findViewById(R.id.mysuifangview)).getAdapter() != null);
        assertTrue(texts(discharged.getWindow().getDecorView()).contains("请按时复查血压"));
    }

    @Test
    public void labResultsListAndTheirRows() throws Exception {
        // The lab list is answered for bah B002, and the lab detail for auto_id 'J1', the row's
        // id.
        standIn("{" + FILES + ", 'api.jyjg.list.2013': [{'params': {'bah': 'B002'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'list': ["
                + "{'id': 'J1', 'examinaim': '血常规', 'diagnostic': '高血压', 'check_time': '2016-05-05'}]}}}],"
                + "'api.jyjg.2013': [{'params': {'bah': 'B002', 'auto_id': 'J1'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'list': ["
                + "{'chinese_name': '白细胞', 'test_result': '6.5', 'unit': '10^9/L'}, {'chinese_name': '血红蛋白', 'test_result': '132', 'unit': 'g/L'}]}}}]}");
        PatientInfoMainActivity info = open(patient(0, ""));
        info.findViewById(R.id.detail_type1).performClick();
        Intent checks = started(info);
        assertEquals("B002", checks.getStringExtra("bah"));
        ManagePatientFullCheckActivity full = Robolectric.buildActivity(ManagePatientFullCheckActivity.class, checks).setup().get();
        // rows and tap come from PatientListsTest.
        ListView list = rows(full, 1);
        Intent rowIntent = tap(full, list, 0);
        assertEquals(PatientFullCheckJyDetailActivity.class.getName(), rowIntent.getComponent().getClassName());
        PatientFullCheckJyDetailActivity detail = Robolectric.buildActivity(PatientFullCheckJyDetailActivity.class, rowIntent).setup().get();
        waitFor(() -> ((ListView) detail.findViewById(R.id.list_view)).getAdapter() != null);
        ListView results = (ListView) detail.findViewById(R.id.list_view);
        assertEquals(2, results.getAdapter().getCount());
        assertTrue(texts(results.getAdapter().getView(1, null, results)).containsAll(java.util.Arrays.asList("血红蛋白", "132", "g/L")));
        // The detail API returns only item rows, so the test name, diagnosis and check time shown
        // in the header must reach this screen in the row's intent.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("血常规", "高血压", "2016-05-05")));
    }

    @Test
    public void examReportsListAndTheReport() throws Exception {
        // The lab list is answered with an empty list and the exam list with one report.
        standIn("{'api.jyjg.list.2013': [" + answer("'list': []") + "],"
                + "'api.jcjg.list.2013': [{'params': {'bah': 'B002'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'list': ["
                + "{'id': 'C7', 'resultsexaminealias': '胸部CT', 'studiesmodalities': 'CT', 'resultsbodiesalias': '胸部',"
                + " 'reportsevidences': '双肺纹理清晰', 'reportsconclusion': '未见异常', 'approvedate': '2016-05-06'}]}}}]}");
        org.robolectric.android.controller.ActivityController<ManagePatientFullCheckActivity> shown = Robolectric.buildActivity(
                ManagePatientFullCheckActivity.class, new Intent().putExtra("bah", "B002")).setup();
        // out_patient selects the exam reports. The activity is then recreated and the button is
        // clicked again on the new instance before the list is read.
        shown.get().findViewById(R.id.out_patient).performClick();
        ManagePatientFullCheckActivity full = shown.recreate().get();
        full.findViewById(R.id.out_patient).performClick();
        ListView list = rows(full, 1);
        Intent rowIntent = tap(full, list, 0);
        PatientFullCheckJcDetailActivity report = Robolectric.buildActivity(PatientFullCheckJcDetailActivity.class, rowIntent).setup().get();
        // No report API is answered, so every field shown, id 'C7' included, has to come from the
        // list row's intent.
        assertTrue(texts(report.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "C7", "胸部CT", "CT", "胸部", "双肺纹理清晰", "未见异常", "2016-05-06")));
    }

    @Test
    public void courseRecordsListAndTheRecord() throws Exception {
        // The course list must be asked with his_zyxh 'H9', taken from the model. The record is
        // then requested by auto_id 'R3'.
        standIn("{" + FILES + ", 'api.bcjl.list.2013': [{'params': {'bah': 'B002', 'his_zyxh': 'H9'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'list': ["
                + "{'id': 'R3', 'jlmc': '首次病程记录', 'sxsj': '2016-04-20'}]}}}],"
                + "'api.bcjl.2013': [{'params': {'bah': 'B002', 'auto_id': 'R3'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'obj':"
                + " {'id': 'R3', 'jlmc': '首次病程记录', 'bcjl': '患者入院后血压160/100', 'sxgh': '张医生', 'sxsj': '2016-04-20 10:00'}}}}]}");
        PatientInfoMainActivity info = open(patient(0, ""));
        info.findViewById(R.id.detail_type2).performClick();
        Intent records = started(info);
        PatientRecodeListActivity list = Robolectric.buildActivity(PatientRecodeListActivity.class, records).setup().get();
        ListView rowsList = rows(list, 1);
        Intent rowIntent = tap(list, rowsList, 0);
        PatientRecodeDetailActivity detail = Robolectric.buildActivity(PatientRecodeDetailActivity.class, rowIntent).setup().get();
        // The record text arrives after setup, so the test waits for the bcjl field instead of
        // asserting at once.
        waitFor(() -> "患者入院后血压160/100".equals(((TextView) detail.findViewById(R.id.bcjl)).getText().toString()));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("张医生", "2016-04-20 10:00")));
    }
}
