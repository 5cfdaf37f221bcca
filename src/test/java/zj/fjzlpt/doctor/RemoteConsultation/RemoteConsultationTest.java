/*
 * Checks the remote consultation list and detail screens against canned /Doctor/ answers. A row
 * passes its ac_id as "case_id" to YCHZDetailsActivity. The detail fills from the nested "list"
 * object, its doctor array and its report. Its record button starts DZBLActivity with the
 * patient's ids and basics as string extras. A pending consultation whose answer has only a name
 * and a status must still show those two.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

public class RemoteConsultationTest extends AppTestBase {
    /**
     * All list params are strings: page 1 of 1000, hosid '0' and an empty status. c2's detail is
     * complete, while c1's has only s_name and status_text.
     */
    private static final String SERVER = "{'/Doctor/GetPatientList': [{'params': {'params':"
            + " {'token': 'tk', 'page_size': '1000', 'page_no': '1', 'hosid': '0', 'status': ''}},"
            + " 'response': {'list': ["
            + "{'ac_id': 'c1', 'ac_purpose': '明确诊断', 'status_text': '待接收', 'a_ShortHosName': '省立医院', 'a_Name': '陈主任', 'ai_time': '2016-06-01'},"
            + "{'ac_id': 'c2', 'ac_purpose': '指导治疗', 'status_text': '完成', 'a_ShortHosName': '协和医院', 'a_Name': '林主任', 'ai_time': '2016-06-02'}]}}],"
            + "'/Doctor/GetPatientDetail': [{'params': {'params': {'id': 'c2', 'token': 'tk'}}, 'response': {'list': {"
            + "'s_id': 88, 'ucmed_clinic_id': 'u88', 's_name': '张三', 's_sex': '男', 's_age': '60', 'status_text': '完成',"
            + " 'ac_purpose': '指导治疗', 'ac_time': '2016-06-03', 'a_AllHosName': '福建医科大学附属协和医院', 'a_SectionName': '心内科', 'a_Name': '林主任',"
            + " 'doctor': [{'HosName': '闽清县医院', 'SectionName': '内科', 'Name': '王医生'}],"
            + " 'report': {'summary_report': '建议手术', 'consult_report': [{'cr_report': '冠心病', 'name': '林主任'}]}}}},"
            + "{'params': {'params': {'id': 'c1', 'token': 'tk'}}, 'response': {'list': {'s_name': '李四', 'status_text': '待接收'}}}]}";

    @Before
    public void signedIn() throws Exception {
        standIn(SERVER);
        // Both endpoints expect this token in their params.
        FJZL_AppConfig.Token = "tk";
    }

    @Test
    public void listOpensTheTappedConsultation() throws Exception {
        RemoteConsultationActivity screen = Robolectric.buildActivity(RemoteConsultationActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.list_caselist4);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Position 1 is c2, the second item of the answer.
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(texts(row).containsAll(Arrays.asList("指导治疗", "完成", "协和医院", "林主任", "2016-06-02")));

        row.findViewById(R.id.casecase6).performClick();
        Intent next = started(screen);
        assertEquals(YCHZDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("case_id"));
    }

    @Test
    public void detailShowsTheConsultationAndOpensItsRecord() throws Exception {
        YCHZDetailsActivity screen = Robolectric.buildActivity(YCHZDetailsActivity.class,
                new Intent().putExtra("case_id", "c2")).setup().get();
        waitFor(() -> ((TextView) screen.findViewById(R.id.name)).length() > 0);
        // The expected texts come from the top level of "list", from doctor[0] and from the
        // hospital fields. Together they prove that every part was read.
        assertTrue(texts(screen.findViewById(android.R.id.content)).containsAll(Arrays.asList("张三", "男", "60", "完成",
                "指导治疗", "2016-06-03", "福建医科大学附属协和医院", "心内科", "林主任", "闽清县医院", "内科", "王医生")));

        screen.findViewById(R.id.btn_blzl).performClick();
        Intent record = started(screen);
        assertEquals(DZBLActivity.class.getName(), record.getComponent().getClassName());
        // The numeric s_id 88 must arrive as the string "88" under "case_id", next to
        // ucmed_clinic_id.
        assertEquals(Arrays.asList("u88", "88", "张三", "男", "60"), Arrays.asList(record.getStringExtra("ucmed_clinic_id"),
                record.getStringExtra("case_id"), record.getStringExtra("name"), record.getStringExtra("sex"), record.getStringExtra("age")));
    }

    @Test
    public void pendingConsultationWithoutDoctorOrReportStillShows() throws Exception {
        YCHZDetailsActivity screen = Robolectric.buildActivity(YCHZDetailsActivity.class,
                new Intent().putExtra("case_id", "c1")).setup().get();
        // c1's answer has no doctor, no report and no other fields, so filling name and status
        // shows that the screen copes with missing parts.
        waitFor(() -> ((TextView) screen.findViewById(R.id.name)).length() > 0);
        assertEquals("李四", text(screen, R.id.name));
        assertEquals("待接收", text(screen, R.id.status));
    }
}
