package zj.health.fjzl.pt.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.R;

/** My patient, tab 1: the indicator chart. */
public class MyPatientChartTest extends MyPatientTestBase {

    @Test
    public void indicatorsChartTheTappedRow() throws Exception {
        standIn("{'api.get.patient.indicators.figure':[{'params':{'patient_id':'7'},'response':" + ok("{'list':["
                + "{'check_name':'血糖','unit':'mmol/L','list_value':[{'value':'5.1','check_time':'01-02'},{'value':'6.3','check_time':'01-09'}]},"
                + "{'check_name':'血压','unit':'','list_value':[{'value':'120','check_time':'01-03'}]}]}") + "}]}");
        MyPatientMainActivity activity = openPatient();
        assertEquals("张三", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        // shown returns the fragment of that class on screen, and adapter being set means the
        // figure response has been applied.
        MyPatient1AndroidChartsMainFragment chart = shown(activity, MyPatient1AndroidChartsMainFragment.class);
        waitFor(() -> chart.adapter != null);
        // The first indicator, 血糖, is charted at start; its string values '5.1' and '6.3' are
        // parsed to doubles.
        assertEquals(Arrays.asList(5.1, 6.3), chart.dataLists.get(0));
        assertEquals(View.VISIBLE, chart.lineView.getVisibility());
        ListView list = rows(activity, android.R.id.list);
        // A row is labelled with the check name followed by its unit in parentheses.
        assertTrue(texts(list).contains("血糖(mmol/L)"));
        tap(list, 1);
        // Row 1 is 血压, with one value, 120 at 01-03, which replaces the chart data and the bottom
        // labels.
        assertEquals(Arrays.asList(120.0), chart.dataLists.get(0));
        assertEquals(Arrays.asList("01-03"), chart.bottomTextList);
    }

    @Test
    public void noIndicatorsShowTheStoredDisease() throws Exception {
        standIn("{'api.get.patient.indicators.figure':[{'response':" + ok("{'list':[]}") + "}]}");
        // Stored before the patient opens, so the empty message can name the disease.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).storeEncrypt("chronic_name", "糖尿病");
        MyPatientMainActivity activity = openPatient();
        MyPatient1AndroidChartsMainFragment chart = shown(activity, MyPatient1AndroidChartsMainFragment.class);
        waitFor(() -> chart.adapter != null);
        assertEquals(View.VISIBLE, chart.empty.getVisibility());
        // The empty text is built around the stored chronic_name.
        assertEquals("暂无糖尿病监测数据", chart.empty.getText().toString());
        assertEquals(View.GONE, chart.lineView.getVisibility());
    }
}
