/*
 * Covers NurseMainActivity in two modes chosen by the stored role. With role "2" it shows the
 * search frame and a nurse list whose rows expand and collapse. With another role the frame is
 * hidden, the screen lists nursing steps, and a tapped step opens NurseStepMainActivity on the
 * step's URL. role writes the user name and the encrypted role into AppConfig before the activity
 * is built, and the visibility checks right after setup depend on that order.
 */
package zj.health.fjzl.pt.activitys.nurse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.drug.DrugTest;

public class NurseTest extends AppTestBase {

    /**
     * Must run before buildActivity. The role is stored through storeEncrypt under the key "role".
     */
    static void role(String role) {
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.setUserName("hl01");
        config.storeEncrypt("role", role);
    }

    @Test
    public void nurseSearchListsRowsThatExpandAndCollapse() throws Exception {
        role("2");
        // The search must send name '张'. Only the first nurse carries detail fields such as
        // work_tel.
        standIn("{'api.nurse.searcher.list': [{'params': {'name': '张'}, 'response': {'return_code': 0, 'return_params': {'arr': ["
                + "{'id': 1, 'nurse_number': 'HL0012', 'name': '张丽', 'nurse_unit': '福州康养中心', 'admission_date': '2014-03-01',"
                + " 'position': '政府出资', 'nurse_level': '二级', 'work_tel': '0591-8888123'},"
                + "{'id': 2, 'nurse_number': 'HL0031', 'name': '张敏', 'nurse_unit': '鼓楼社区'}]}}}]}");
        NurseMainActivity nurses = Robolectric.buildActivity(NurseMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, nurses.findViewById(R.id.frame_layout_1).getVisibility());
        ((EditText) nurses.findViewById(R.id.search_edit)).setText("张");
        nurses.findViewById(R.id.search_button).performClick();
        ListView list = (ListView) nurses.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // getView builds a detached row, so its click handlers and child views can be checked
        // without laying out the list.
        View row = list.getAdapter().getView(0, null, list);
        // A collapsed row shows only the name and the nurse number.
        assertEquals("[张丽, HL0012]", texts(row).toString());
        ImageView arrow = (ImageView) row.findViewById(R.id.ico);
        // The first click on nurse_info shows main_info and switches the arrow to ico_arrow_up.
        // The second click hides it and restores ico_arrow_next; getCreatedFromResId tells which
        // drawable is set.
        row.findViewById(R.id.nurse_info).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.main_info).getVisibility());
        assertEquals("0591-8888123", ((TextView) row.findViewById(R.id.work_tel)).getText().toString());
        assertEquals(R.drawable.ico_arrow_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        row.findViewById(R.id.nurse_info).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.main_info).getVisibility());
        assertEquals(R.drawable.ico_arrow_next, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutRoleTwoOnlyTheNursingStepsShowAndAStepOpensItsPage() throws Exception {
        role("1");
        // The answer has no params key, and the steps appear without any search being typed.
        standIn("{'api.critillness.searcher.list': [{'response': {'return_code': 0, 'return_params': {'arr': ["
                + "{'id': 5, 'illness_name': '压疮护理', 'url': 'http://wap.health.example/step/5.htm'},"
                + "{'id': 6, 'illness_name': '鼻饲护理', 'url': 'http://wap.health.example/step/6.htm'}]}}}]}");
        NurseMainActivity nurses = Robolectric.buildActivity(NurseMainActivity.class).setup().get();
        assertEquals(View.GONE, nurses.findViewById(R.id.frame_layout_1).getVisibility());
        ListView list = (ListView) nurses.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("[压疮护理, 鼻饲护理]", DrugTest.rows(list).toString());

        // DrugTest's tap returns the intent started by clicking position 1. The second step's name
        // becomes the page title and its url is loaded into the WebView.
        Intent step = DrugTest.tap(nurses, list, 1);
        assertEquals("鼻饲护理", step.getStringExtra("illness_name"));
        NurseStepMainActivity page = Robolectric.buildActivity(NurseStepMainActivity.class, step).setup().get();
        assertEquals("鼻饲护理", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        assertEquals("http://wap.health.example/step/6.htm",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
