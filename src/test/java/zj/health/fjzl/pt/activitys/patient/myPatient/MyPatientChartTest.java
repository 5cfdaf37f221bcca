package zj.health.fjzl.pt.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;

/** My patient, tab 1: the indicator chart. */
public class MyPatientChartTest extends AppTestBase {

    /** As the chronic list row does: the patient model, then the screen with urls and mark. */
    static MyPatientMainActivity openPatient() throws Exception {
        AppContext.patient_model = new MyPatientModel(new JSONObject(
                "{'id':7,'zyyy_id':70,'name':'张三','sex':'1','age':52,'phone':'13800000000','id_card':'330102197001010011',"
                        .replace('\'', '"') + "\"treate_card\":\"TC7\",\"bah\":\"B7\",\"user_mark\":\"\",\"mark\":\"M7\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPatientMainActivity.class)
                .putExtra("urls", new String[] {"http://ecg.example/look?m=", "http://ecg.example/list?m=", "http://ecg.example/his?p="})
                .putExtra("mark", "M7");
        return Robolectric.buildActivity(MyPatientMainActivity.class, intent).setup().get();
    }

    @Test
    public void indicatorsChartTheTappedRow() throws Exception {
        standIn("{'api.get.patient.indicators.figure':[{'params':{'patient_id':'7'},'response':{'return_code':0,'return_msg':'',"
                + "'return_params':{'list':[{'check_name':'血糖','unit':'mmol/L','list_value':[{'value':'5.1','check_time':'01-02'},{'value':'6.3','check_time':'01-09'}]},"
                + "{'check_name':'血压','unit':'','list_value':[{'value':'120','check_time':'01-03'}]}]}}}]}");
        MyPatientMainActivity activity = openPatient();
        assertEquals("张三", ((android.widget.TextView) activity.findViewById(R.id.header_title)).getText().toString());
        MyPatient1AndroidChartsMainFragment chart = (MyPatient1AndroidChartsMainFragment)
                activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> chart.adapter != null);
        assertEquals(Arrays.asList(5.1, 6.3), chart.dataLists.get(0));
        assertEquals(View.VISIBLE, chart.lineView.getVisibility());
        ListView list = chart.list;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertTrue(texts(list).contains("血糖(mmol/L)"));
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList(120.0), chart.dataLists.get(0));
        assertEquals(Arrays.asList("01-03"), chart.bottomTextList);
    }

    @Test
    public void noIndicatorsShowTheStoredDisease() throws Exception {
        standIn("{'api.get.patient.indicators.figure':[{'response':{'return_code':0,'return_msg':'','return_params':{'list':[]}}}]}");
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).storeEncrypt("chronic_name", "糖尿病");
        MyPatientMainActivity activity = openPatient();
        MyPatient1AndroidChartsMainFragment chart = (MyPatient1AndroidChartsMainFragment)
                activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> chart.adapter != null);
        assertEquals(View.VISIBLE, chart.empty.getVisibility());
        assertEquals("暂无糖尿病监测数据", chart.empty.getText().toString());
        assertEquals(View.GONE, chart.lineView.getVisibility());
    }
}
