/*
 * Exercises the remote ultrasound list and detail screens against api.bc.case.* answers chosen by
 * exact params. The list first asks for all hospitals and statuses and gets three cases plus the
 * hospital list. Picking a hospital, and then a status, narrows it to two cases and then to one.
 * The detail's apply.case_status decides which action panel is visible. Approve sends type 1 and
 * shows either the screen's own success text or the server's ret_info.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.angmarch.views.NiceSpinner;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

public class RemoteBUltrasoundTest extends AppTestBase {
    /**
     * The placeholders are the case id suffix, name, status and hospital. As the assertions show,
     * status 2 reads 未审批, 3 reads 待诊断 and 4 reads 被退回.
     */
    private static final String ROW = "{'case_id': 'b%s', 'name': '%s', 'case_status': '%s', 'hospital_name': '%s',"
            + " 'doctor_name': '王医生', 'time': '2016-06-01'}";
    /**
     * There are three list answers. One is for hospital 7 with status 4, which returns only b4.
     * One is for hospital 7 with any status, which returns b2 and b4. The third, for hospital 0,
     * status 0 and page 1, returns all three cases and list_hospital.
     */
    private static final String LIST = "'api.bc.case.list': ["
            + "{'params': {'params': {'token': 'tk', 'hospital_id': 7, 'case_status': 4, 'page_size': 1000, 'type': 2}},"
            + " 'response': {'list_case': [" + String.format(ROW, 4, "肝胆B超", 4, "闽清县医院") + "]}},"
            + "{'params': {'params': {'token': 'tk', 'hospital_id': 7, 'case_status': 0, 'page_size': 1000}},"
            + " 'response': {'list_case': [" + String.format(ROW, 2, "甲状腺B超", 2, "闽清县医院") + ","
            + String.format(ROW, 4, "肝胆B超", 4, "闽清县医院") + "]}},"
            + "{'params': {'params': {'token': 'tk', 'hospital_id': 0, 'case_status': 0, 'page_no': 1, 'page_size': 1000, 'type': 2}},"
            + " 'response': {'list_hospital': [{'hospital_id': '7', 'hospital_name': '闽清县医院'}], 'list_case': ["
            + String.format(ROW, 2, "甲状腺B超", 2, "闽清县医院") + "," + String.format(ROW, 3, "心脏彩超", 3, "连江县医院") + ","
            + String.format(ROW, 4, "肝胆B超", 4, "闽清县医院") + "]}}]";
    /**
     * The placeholders are the case id suffix, the patient name suffix and apply.case_status.
     */
    private static final String DETAIL = "{'params': {'params': {'case_id': 'b%s'}}, 'response': {"
            + "'patient': {'name': '林%s', 'sex': 'M', 'age': '45', 'phone': '13900000001'},"
            + "'apply': {'case_status': %s, 'reason': '图像不清晰', 'brief_history': '上腹不适一月', 'admission_diagnosis': '胆囊结石',"
            + " 'exam_item': '肝胆脾', 'department': '消化内科', 'apply_time': '2016-06-01', 'purpose': '明确诊断'},"
            + "'doctor': {'hospital': '闽清县医院', 'doctor': '王医生', 'doctor_phone': '13900000002', 'top_doctor': '陈主任'}}}";
    /**
     * b5 is built with status 2, so it shows the approve panel like b2, but its approve answer
     * carries ret_code 1.
     */
    private static final String SERVER = "{" + LIST + ", 'api.bc.case.detail': ["
            + String.format(DETAIL, 2, 2, 2) + "," + String.format(DETAIL, 3, 3, 3) + ","
            + String.format(DETAIL, 4, 4, 4) + "," + String.format(DETAIL, 5, 5, 2) + "],"
            + "'api.bc.case.approve': ["
            + "{'params': {'params': {'case_id': 'b2', 'type': 1, 'reason': ''}}, 'response': {'ret_code': 0, 'ret_info': '成功'}},"
            + "{'params': {'params': {'case_id': 'b5', 'type': 1}}, 'response': {'ret_code': 1, 'ret_info': '该病例已被审批'}}]}";

    @Before
    public void signedIn() throws Exception {
        standIn(SERVER);
        // Every list request carries this token in its params, so it must match the 'tk' in the
        // answers.
        FJZL_AppConfig.Token = "tk";
    }

    @Test
    public void listFiltersByHospitalAndStatusAndOpensACase() throws Exception {
        RemoteBUltrasoundActivity screen = Robolectric.buildActivity(RemoteBUltrasoundActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.list_caselist3);
        // On the unfiltered list, row 1 is b3: the status-3 case from the second hospital.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(texts(list.getAdapter().getView(1, null, list)).containsAll(java.util.Arrays.asList("心脏彩超", "待诊断", "连江县医院")));

        // Index 1 shows the single hospital from list_hospital, so the spinner holds one entry
        // ahead of it.
        pick((NiceSpinner) screen.findViewById(R.id.spinner_hospital), 1);
        assertEquals("闽清县医院", ((TextView) screen.findViewById(R.id.spinner_hospital)).getText().toString());
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Index 3 must send case_status 4. Only that answer narrows the list to b4 alone.
        pick((NiceSpinner) screen.findViewById(R.id.spinner_status), 3);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("肝胆B超", "被退回", "闽清县医院")));

        row.findViewById(R.id.casecase).performClick();
        Intent next = started(screen);
        assertEquals(BCDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row hands its case_id on as the "case_id" extra.
        assertEquals("b4", next.getStringExtra("case_id"));
    }

    private BCDetailsActivity detail(String caseId) throws Exception {
        BCDetailsActivity screen = Robolectric.buildActivity(BCDetailsActivity.class,
                new Intent().putExtra("case_id", caseId)).setup().get();
        // The detail loads after setup, and a non-empty name shows that the answer has been
        // applied.
        waitFor(() -> ((TextView) screen.findViewById(R.id.name)).length() > 0);
        return screen;
    }

    @Test
    public void detailShowsFieldsAndThePanelOfItsStatus() throws Exception {
        BCDetailsActivity screen = detail("b4");
        // Sex 'M' in the answer must appear as 男.
        assertTrue(texts(screen.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList("林4", "男", "45",
                "被退回", "上腹不适一月", "胆囊结石", "肝胆脾", "消化内科", "闽清县医院", "王医生", "陈主任", "明确诊断", "图像不清晰")));
        // A returned case (status 4) hides the approval panel.
        assertEquals(View.GONE, screen.findViewById(R.id.bcdilan).getVisibility());

        screen = detail("b2");
        assertEquals("未审批", ((TextView) screen.findViewById(R.id.status)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bcdilan).getVisibility());
        // Status 2 shows only the approval panel. The return-reason and bcjrzbj panels stay
        // hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.bcthyy).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bcjrzbj).getVisibility());

        screen = detail("b3");
        assertEquals("待诊断", ((TextView) screen.findViewById(R.id.status)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bcjrzbj).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bcdilan).getVisibility());
    }

    @Test
    public void approveShowsSuccessOrTheServersMessage() throws Exception {
        BCDetailsActivity screen = detail("b2");
        screen.findViewById(R.id.bcty).performClick();
        // On success the toast shows its own text, not the server's ret_info.
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        screen = detail("b5");
        screen.findViewById(R.id.bcty).performClick();
        // On ret_code 1 the server's ret_info becomes the toast.
        waitFor(() -> "该病例已被审批".equals(ShadowToast.getTextOfLatestToast()));
    }
}
