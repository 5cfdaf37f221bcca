/*
 * Shows one assay's detail: assay_no and assay_name from the intent go into two header text views,
 * and a list shows result rows parsed from the details extra. ParseUtil.parseList parses the
 * details string, a JSON array, into JYXQLISTModel objects, and the resulting list backs a
 * JYXQLISTAdapter.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import zj.fjzlpt.doctor.DZBL.Adapter.JYXQLISTAdapter;
import zj.fjzlpt.doctor.DZBL.Model.JYXQLISTModel;
import zj.fjzlpt.doctor.ParseUtil;
import zj.health.fjzl.pt.R;

public class JYXQActivity extends Activity {
    String details ,assay_no, assay_name;
    TextView test_name, sample_type;
    ListView list_view;
    JYXQLISTAdapter adapter;
    ArrayList<JYXQLISTModel> list_details;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_dzbl_xq_jianyan);
        test_name = (TextView) findViewById(R.id.test_name);
        sample_type = (TextView) findViewById(R.id.sample_type);
        list_view = (ListView) findViewById(R.id.list_view);

        Intent intent = getIntent();
        assay_no = intent.getStringExtra("assay_no");
        assay_name = intent.getStringExtra("assay_name");
        details = intent.getStringExtra("details");
        try {
            // If details is not a valid JSON array, the exception is only printed, and
            // list_details keeps its prior value, null on a fresh create, when it is handed to the
            // adapter.
            JSONArray JA = new JSONArray(details);
            list_details = ParseUtil.parseList(list_details, JA, JYXQLISTModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter = new JYXQLISTAdapter(JYXQActivity.this, list_details);
        test_name.setText(assay_no);
        sample_type.setText(assay_name);
        list_view.setAdapter(adapter);
    }
}
