/*
 * Drives the tool list and the calculator screens behind it through CalculatorScreen's screen
 * field, so its text helper reads whichever activity was set last. The first test walks the list
 * adapter, clicks each row, launches the Intent that row started and collects the ids of
 * calculator rows. The second test opens five calculators directly and follows their result button
 * to ToolDetail.
 */
package zj.health.fjzl.pt.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.tools.model.ToolItemModel;

/** The tool list and the explanation page behind the result button. */
public class ToolListTest extends CalculatorScreen {

    /** Headers open nothing; every calculator row, ids 0-43 once each, opens a screen titled as the row. */
    @Test
    public void everyEntryOpensItsCalculator() throws Exception {
        Activity tools = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        // Pointing screen at the list lets text(R.id.header_title) read the list's own title
        // before any calculator is launched.
        screen = tools;
        assertEquals(string(R.string.user_info_tool), text(R.id.header_title));
        ListView list = (ListView) tools.findViewById(R.id.list_view);
        ListAdapter adapter = list.getAdapter();
        List<Integer> ids = new ArrayList<Integer>();
        for (int position = 0; position < adapter.getCount(); position++) {
            ToolItemModel item = (ToolItemModel) adapter.getItem(position);
            View row = adapter.getView(position, null, list);
            // texts collects only visible, non-empty TextViews in tree order, so the first text
            // the row shows must be its name.
            assertEquals(item.name, texts(row).get(0));
            list.performItemClick(row, position, position);
            // getNextStartedActivity consumes the Intent, so each pass sees only what this row's
            // click started, and null if it started nothing.
            Intent next = Shadows.shadowOf(tools).getNextStartedActivity();
            // Type 0 marks a header row: it has no list_text view and its click must start
            // nothing; the name serves as the assertion message.
            if (item.type == 0) {
                assertNull(row.findViewById(R.id.list_text));
                assertNull(item.name, next);
                continue;
            }
            ids.add(item.id);
            // Each calculator is built from the Intent the list started, so any extras the list
            // set reach the screen.
            screen = launch(next);
            assertEquals(item.name, text(R.id.header_title));
        }
        Collections.sort(ids);
        // Sorting and then matching each index to its value proves ids 0-43 occur once each: ids
        // 0, 1, 1 put 1 at index 2 and fail. With fewer than 44 ids, ids.get throws before the
        // size check runs.
        for (int id = 0; id < 44; id++) {
            assertEquals(Integer.valueOf(id), ids.get(id));
        }
        // The size check catches ids beyond 43, which the loop above never reaches.
        assertEquals(44, ids.size());
    }

    /** The result button of ids 0-4 opens the explanation of that formula. */
    @Test
    public void resultButtonExplainsTheFormula() {
        List<Class<? extends Activity>> screens = Arrays.asList(ToolBMP.class, ToolBMPPeople.class,
                ToolNa.class, ToolGestationaWeeks.class, ToolXuJiNongDu.class);
        // screens, titles and texts are parallel arrays: index i pairs a calculator with its
        // detail page's title and body string.
        int[] titles = {R.string.tool_list_detail_tip_1, R.string.tool_list_detail_tip_2, R.string.tool_list_detail_tip_3,
            R.string.tool_list_detail_tip_4, R.string.tool_list_detail_tip_5};
        int[] texts = {R.string.bmp, R.string.people, R.string.na, R.string.yuzhouresut, R.string.neishengjiresult};
        for (int i = 0; i < 5; i++) {
            // Passing 0 puts no tpye extra on the Intent, as open does for 0.
            Activity calculator = open(screens.get(i), 0);
            tap(R.id.doctor_tool_calculate_result);
            Intent next = Shadows.shadowOf(calculator).getNextStartedActivity();
            assertEquals(ToolDetail.class.getName(), next.getComponent().getClassName());
            screen = Robolectric.buildActivity(ToolDetail.class, next).setup().get();
            assertEquals(string(titles[i]), text(R.id.header_title));
            assertEquals(string(texts[i]), text(R.id.doctor_tool_detail));
        }
    }
}
