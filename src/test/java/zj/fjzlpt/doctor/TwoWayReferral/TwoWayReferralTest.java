/*
 * Drives the two-way referral screens under Robolectric: the tabbed list activity, whose in and
 * out tabs are fragments tagged NewsFragment and UserFragment, and the in and out detail screens.
 * Before each test the same SERVER answers are registered and FJZL_AppConfig.UnitId is set to
 * "12", the hospital_id every list entry expects. filterAndOpen runs one filter-and-tap walk on
 * either tab and returns the Intent started from the tapped row, while showsReferral checks the
 * fields and collapsible sections that both detail screens share.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

public class TwoWayReferralTest extends AppTestBase {
    /**
     * Row template: id, name and status fill the three %s in order, and %1$s reuses the id as the
     * apply day's last digit, so id 7 gives a day ending 07, which filterAndOpen checks.
     */
    private static final String ROW = "{'id': %s, 'name': '%s', 'status': '%s', 'hospital_out': '闽清县医院', 'hospital_in': '省立医院',"
            + " 'department_in': '心内科', 'department_out': '内科', 'apply_out_time': '2016-06-0%1$s'}";

    /** The list api's cases: all rows, rows of hospital 31, rows of hospital 31 with status 2. */
    private static String list(String api) {
        // Entries go from narrowest to widest params; only the unfiltered answer carries
        // list_hospital, which puts hospital 31 at spinner position 1. In the list, status 2 shows
        // as 已待床 and status 7 as 已出院, and page_size is sent as the String '1000'.
        return "'" + api + "': ["
                + "{'params': {'hospital_id': '12', 'out_hospital_id': '31', 'status': '2', 'page_size': '1000'},"
                + " 'response': {'return_code': 0, 'return_params': {'list': [" + String.format(ROW, 6, "张三", 2) + "]}}},"
                + "{'params': {'hospital_id': '12', 'out_hospital_id': '31', 'page_size': '1000'},"
                + " 'response': {'return_code': 0, 'return_params': {'list': [" + String.format(ROW, 6, "张三", 2) + ","
                + String.format(ROW, 7, "李四", 7) + "]}}},"
                + "{'params': {'hospital_id': '12', 'page_size': '1000'}, 'response': {'return_code': 0, 'return_params': {"
                + "'list_hospital': [{'hospital_id': '31', 'hospital_name': '闽清县医院'}], 'list': [" + String.format(ROW, 6, "张三", 2) + ","
                + String.format(ROW, 7, "李四", 7) + "," + String.format(ROW, 8, "王五", 1) + "]}}}]";
    }

    /**
     * The in and out list apis get identical answers; the detail api answers id '6' only, with
     * status '2', vital signs and bed type for showsReferral.
     */
    private static final String SERVER = "{" + list("api.turn.in.patient.list") + "," + list("api.turn.out.patient.list") + ","
            + "'api.turn.patient.infor': [{'params': {'id': '6'}, 'response': {'return_code': 0, 'return_params': {'model': {"
            + "'id': 6, 'ucmed_clinic_id': 'u6', 'hospital_out': '闽清县医院', 'department_out': '内科', 'status': '2', 'name': '张三',"
            + " 'sex': '男', 'age': '58', 'id_card': '350100195801010011', 'phone': '13900000003', 'main_diagnosis': '急性心梗',"
            + " 'vital_signs_t': '36.5', 'vital_signs_p': '80', 'vital_signs_r': '20', 'vital_signs_b': '120', 'vital_signs_s': '80',"
            + " 'doctor_name': '王医生', 'bed_type': '普通床', 'apply_out_time': '2016-06-06'}}}}]}";

    @Before
    public void signedIn() throws Exception {
        standIn(SERVER);
        // Every list entry expects hospital_id '12', the value set here.
        FJZL_AppConfig.UnitId = "12";
    }

    /** Filters the tab's list by hospital 31, then by status 2, and taps the row left. */
    private static Intent filterAndOpen(Activity screen, View tab) throws Exception {
        // This adapter is not header-wrapped, so getCount() is the row count: 3 rows before any
        // filter.
        final ListView list = (ListView) tab.findViewById(R.id.list_caselist);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Row 1 has status 7, shown as 已出院, together with the receiving department.
        assertTrue(texts(list.getAdapter().getView(1, null, list)).containsAll(Arrays.asList("李四", "已出院", "心内科", "2016-06-07")));
        // Hospital position 1 (hospital 31) leaves two rows; status position 2 then leaves only
        // row 6 with status 2, shown as 已待床.
        pick(tab.findViewById(R.id.spinner_hospital), 1);
        waitFor(() -> list.getAdapter().getCount() == 2);
        pick(tab.findViewById(R.id.spinner_status), 2);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row).containsAll(Arrays.asList("张三", "已待床")));
        // Tapping the row's casecase view starts the tab's detail screen with the row id as the
        // "id" extra.
        row.findViewById(R.id.casecase).performClick();
        return started(screen);
    }

    @Test
    public void referralsInTabFiltersAndOpensAReferral() throws Exception {
        TwoWayReferralActivity screen = Robolectric.buildActivity(TwoWayReferralActivity.class).setup().get();
        // The in tab is the fragment tagged NewsFragment, which the activity shows without any
        // tap.
        View tab = screen.getSupportFragmentManager().findFragmentByTag("NewsFragment").getView();
        Intent next = filterAndOpen(screen, tab);
        assertEquals(TWTurnInDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("id"));
    }

    @Test
    public void referralsOutTabFiltersAndOpensAReferral() throws Exception {
        TwoWayReferralActivity screen = Robolectric.buildActivity(TwoWayReferralActivity.class).setup().get();
        // Tapping activity_2 switches to the out tab; executePendingTransactions commits the
        // fragment change now so UserFragment already has a view.
        screen.findViewById(R.id.activity_2).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        // The selected tab's button is disabled and the other one enabled.
        assertTrue(!screen.findViewById(R.id.activity_2).isEnabled() && screen.findViewById(R.id.activity_1).isEnabled());
        Intent next = filterAndOpen(screen, screen.getSupportFragmentManager().findFragmentByTag("UserFragment").getView());
        assertEquals(TWTurnOutDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("id"));
    }

    /** Waits for the referral's fields; each section opens on its button, shows its fields, and closes again. */
    private static void showsReferral(Activity screen) throws Exception {
        View content = screen.findViewById(android.R.id.content);
        waitFor(() -> texts(content).contains("张三"));
        // The detail status '2' shows as 已同意 here, unlike the list's 已待床 for the same code.
        assertTrue(texts(content).containsAll(Arrays.asList("闽清县医院", "内科", "已同意", "男", "58", "急性心梗", "2016-06-06")));
        // Pairs of toggle button and the section layout it opens.
        int[][] sections = {{R.id.zhankai1, R.id.layout_sfzh}, {R.id.zhankai2, R.id.layout_glyq}};
        // The vital signs join into one line: t, p and r each with a unit, then b and s as 120/80
        // for blood pressure.
        String[][] fields = {{"350100195801010011", "13900000003"},
                {"T:36.5℃,P/HR:80次/分,R:20次/分,BP:120/80mmHg", "王医生", "普通床"}};
        for (int i = 0; i < 2; i++) {
            // Each section starts GONE, shows its fields after one click on its toggle and is GONE
            // again after a second click.
            View section = screen.findViewById(sections[i][1]);
            assertEquals(View.GONE, section.getVisibility());
            screen.findViewById(sections[i][0]).performClick();
            assertTrue(texts(section).containsAll(Arrays.asList(fields[i])));
            screen.findViewById(sections[i][0]).performClick();
            assertEquals(View.GONE, section.getVisibility());
        }
    }

    @Test
    public void referralInDetailShowsFieldsAndOpensTheRecord() throws Exception {
        TWTurnInDetailsActivity screen = Robolectric.buildActivity(TWTurnInDetailsActivity.class,
                new Intent().putExtra("id", "6")).setup().get();
        showsReferral(screen);
        // The records button forwards the clinic id u6, the referral id as case_id, and the name,
        // sex and age.
        screen.findViewById(R.id.btn_blzl).performClick();
        Intent record = started(screen);
        assertEquals(DZBLActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(Arrays.asList("u6", "6", "张三", "男", "58"), Arrays.asList(record.getStringExtra("ucmed_clinic_id"),
                record.getStringExtra("case_id"), record.getStringExtra("name"), record.getStringExtra("sex"), record.getStringExtra("age")));
    }

    @Test
    public void referralOutDetailShowsFields() throws Exception {
        TWTurnOutDetailsActivity screen = Robolectric.buildActivity(TWTurnOutDetailsActivity.class,
                new Intent().putExtra("id", "6")).setup().get();
        showsReferral(screen);
        // The out detail screen keeps the records button INVISIBLE, so it holds its space without
        // showing.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btn_blzl).getVisibility());
    }
}
