/*
 * Robolectric tests walk the drug book: from the home screen into the category screen and keyword
 * search, down the nested class lists to a drug's detail, and through the rescue list's filter.
 * The static helpers are public for reuse: list waits for data rows, rows reads each row's text
 * and tap clicks a row and returns the intent that follows. LIST is a successful list reply that
 * String.format fills with row fragments.
 */
package zj.health.fjzl.pt.activitys.drug;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.MainActivity;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

public class DrugTest extends AppTestBase {
    /**
     * Successful list reply; %s takes the comma-separated list items.
     */
    private static final String LIST = "{'return_code': 0, 'return_params': {'list': [%s]}}";

    /**
     * Waits for at least one data row, since a list holding only its footer gives an empty rows
     * result.
     */
    public static ListView list(Activity a) throws Exception {
        final ListView list = (ListView) a.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && rows(list).size() > 0);
        return list;
    }

    /** The text of each data row (the list's loading footer left out). */
    public static List<String> rows(ListView list) {
        // A null adapter item marks the loading footer, so only rows with an item are read, each
        // row's texts joined with "|" into one string.
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) {
                rows.add(String.join("|", texts(adapter.getView(i, null, list))));
            }
        }
        return rows;
    }

    /**
     * Passes the position as both position and id with a freshly built row view, then returns the
     * next intent the activity started.
     */
    public static Intent tap(Activity a, ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return started(a);
    }

    @Test
    public void drugBookFromHomeSearchesAfterTheNewsAndSearchesAgain() throws Exception {
        // The home screen's news and carousel requests get empty lists; the drug search has one
        // reply per keyword.
        standIn("{'api.get.news.list': [{'response': {'ret_code': 0, 'list': []}}],"
                + "'api.get.carousel.list': [{'response': {'ret_code': 0, 'list': []}}],"
                + "'api.drug.search': [{'params': {'keyword': '阿司'}, 'response': "
                + String.format(LIST, "{'id': 31, 'name': '阿司匹林肠溶片'}") + "},"
                + "{'params': {'keyword': '头孢'}, 'response': "
                + String.format(LIST, "{'id': 41, 'name': '头孢克肟'}, {'id': 42, 'name': '头孢呋辛'}") + "}]}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the news request, then opens tab activity_2 and waits until its user_drug view
        // exists before tapping it.
        waitFor(() -> server.asked().contains("api.get.news.list"));
        home.findViewById(R.id.activity_2).performClick();
        waitFor(() -> home.findViewById(R.id.user_drug) != null);
        home.findViewById(R.id.user_drug).performClick();
        DrugCategoryList book = Robolectric.buildActivity(DrugCategoryList.class, started(home)).setup().get();
        ListView categories = (ListView) book.findViewById(R.id.list_view);
        // The category screen shows two fixed rows with no request: row 0 opens the first-class
        // list and row 1 the rescue list.
        assertEquals("[药品分类, 抢救药品]", rows(categories).toString());
        assertEquals(DrugFirstClassListActivity.class.getName(), tap(book, categories, 0).getComponent().getClassName());
        assertEquals(DrugRescueList.class.getName(), tap(book, categories, 1).getComponent().getClassName());

        ((EditText) book.findViewById(R.id.search_edit)).setText("阿司");
        book.findViewById(R.id.search_button).performClick();
        Intent search = started(book);
        assertEquals("阿司", search.getStringExtra("keyword"));
        DrugSearchListActivity found = Robolectric.buildActivity(DrugSearchListActivity.class, search).setup().get();
        ListView result = list(found);
        assertEquals("[阿司匹林肠溶片]", rows(result).toString());

        ((EditText) found.findViewById(R.id.search_edit)).setText("头孢");
        found.findViewById(R.id.search_button).performClick();
        waitFor(() -> rows(result).size() == 2);
        assertEquals("[头孢克肟, 头孢呋辛]", rows(result).toString());
        Intent detail = tap(found, result, 1);
        assertEquals(42, detail.getLongExtra("id", 0));
        assertEquals("头孢呋辛", detail.getStringExtra("name"));
    }

    @Test
    public void classesNestWhileFlagIsNotZeroThenDetailShowsEachLabelWithItsValue() throws Exception {
        // Each second-class request carries the tapped class's id and relation_id; class 1 answers
        // with flag 1, class 11 with flag 0.
        standIn("{'api.drug.first.list': [{'response': " + String.format(LIST,
                "{'id': 1, 'name': '心血管系统用药', 'relation_id': 7}, {'id': 2, 'name': '抗感染药', 'relation_id': 8}") + "}],"
                + "'api.drug.second.list': [{'params': {'class_id': '1', 'relation_id': '7'}, 'response': {'return_code': 0,"
                + " 'return_params': {'flag': 1, 'list': [{'id': 11, 'name': '抗心绞痛药', 'relation_id': 70}]}}},"
                + "{'params': {'class_id': '11', 'relation_id': '70'}, 'response': {'return_code': 0,"
                + " 'return_params': {'flag': 0, 'list': [{'id': 101, 'name': '硝酸甘油片'}]}}}],"
                + "'api.drug.detail': [{'params': {'id': '101'}, 'response': {'return_code': 0, 'return_params': {'drug': {"
                + "'common_name': '硝酸甘油片', 'forensic_classification': '处方药', 'component': '硝酸甘油',"
                + "'dosage': '舌下含服0.5mg', 'indication': '心绞痛', 'contraindications': '青光眼',"
                + "'adverse_reactions': '头痛', 'precautions': '避光保存'}}}}]}");
        DrugFirstClassListActivity first = Robolectric.buildActivity(DrugFirstClassListActivity.class).setup().get();
        ListView classes = list(first);
        assertEquals("[心血管系统用药, 抗感染药]", rows(classes).toString());
        Intent next = tap(first, classes, 0);
        assertEquals("心血管系统用药", next.getStringExtra("name"));

        // With flag 1 a tap opens another DrugNextClassListActivity; on the third screen, with
        // flag 0, a tap opens the detail for drug 101.
        DrugNextClassListActivity second = Robolectric.buildActivity(DrugNextClassListActivity.class, next).setup().get();
        ListView sub = list(second);
        assertEquals("[抗心绞痛药]", rows(sub).toString());
        Intent nested = tap(second, sub, 0);
        assertEquals(DrugNextClassListActivity.class.getName(), nested.getComponent().getClassName());

        DrugNextClassListActivity third = Robolectric.buildActivity(DrugNextClassListActivity.class, nested).setup().get();
        Intent open = tap(third, list(third), 0);
        assertEquals(DrugDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(101, open.getLongExtra("id", 0));

        DrugDetailActivity detail = Robolectric.buildActivity(DrugDetailActivity.class, open).setup().get();
        ListView sections = (ListView) detail.findViewById(R.id.list_view);
        // Eight label and value pairs make 16 rows, in a fixed label order that differs from the
        // reply's key order: precautions come before adverse reactions.
        waitFor(() -> sections.getAdapter() != null && rows(sections).size() == 16);
        assertEquals("[通用名称, 硝酸甘油片, 法定分类, 处方药, 成分, 硝酸甘油, 用法用量, 舌下含服0.5mg, 适应症, 心绞痛,"
                + " 禁忌, 青光眼, 注意事项, 避光保存, 不良反应, 头痛]", rows(sections).toString());
    }

    @Test
    public void rescueListFiltersAsTypedAndARowOpensThatDrug() throws Exception {
        // The rescue list holds 29 drugs without any request.
        DrugRescueList rescue = Robolectric.buildActivity(DrugRescueList.class).setup().get();
        ListView drugs = (ListView) rescue.findViewById(R.id.list_view);
        assertEquals(29, rows(drugs).size());
        ((EditText) rescue.findViewById(R.id.search_edit)).setText("zz");
        waitFor(() -> rows(drugs).isEmpty());
        ((EditText) rescue.findViewById(R.id.search_edit)).setText("多巴");
        waitFor(() -> rows(drugs).size() == 2);
        assertEquals("[多巴酚丁胺, 多巴胺]", rows(drugs).toString());
        Intent detail = tap(rescue, drugs, 1);
        assertEquals(1531, detail.getLongExtra("id", 0));
        assertEquals("多巴胺", detail.getStringExtra("name"));
    }
}
