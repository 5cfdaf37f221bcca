/*
 * Final step of report submission: takes the case id, findings, opinion and verification code
 * forwarded by RPXBGActivity. It lets the doctor pick a slide-quality rating and a diagnosis
 * rating from two spinners and add free-text comments. It then sends all of it with the current
 * DoctorId through RPTJBGTask. The spinner labels turn back into the numeric codes that
 * RPReportDetailActivity turns into the same labels, and getData treats only "0" as success.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.RemotePathology.Task.RPTJBGTask;
import zj.health.fjzl.pt.R;

public class RPZLPJActivity extends Activity {
	private Spinner spinner_slide_estimate;
	private Spinner spinner_diagnosis_estimate;
	private EditText edt_comments;
	private Button btn_tijiao;
	/**
	 * List order decides the default: a spinner starts at position 0, so if nothing is changed the
	 * slide rating is "2" and the diagnosis rating "1".
	 */
	private List<String> data_list1;
	private List<String> data_list2;
	private ArrayAdapter<String> arr_adapter1;
	private ArrayAdapter<String> arr_adapter2;
	private String case_id;
	private String doctorid;
	private String gennerally_see;
	private String diagnosis;
	private String fjzl_bl_yzm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_bl_xbgg);
		spinner_slide_estimate = (Spinner) findViewById(R.id.spinner_slide_estimate);
		spinner_diagnosis_estimate = (Spinner) findViewById(R.id.spinner_diagnosis_estimate);
		edt_comments = (EditText) findViewById(R.id.comments);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		data_list1 = new ArrayList<String>();
		// The slide list has no entry for code "1", which RPReportDetailActivity can still
		// display, so this screen sends only codes "2" to "6".
		data_list1.add("质量基本合格");
		data_list1.add("质量合格");
		data_list1.add("质量优秀");
		data_list1.add("质量不合格(设备)");
		data_list1.add("质量不合格(制片)");
		data_list2 = new ArrayList<String>();
		data_list2.add("没有诊断");
		data_list2.add("诊断不正确");
		data_list2.add("诊断基本正确");
		data_list2.add("诊断完全正确");
		data_list2.add("诊断不明确");
		arr_adapter1 = new ArrayAdapter<String>(RPZLPJActivity.this,
				android.R.layout.simple_spinner_item, data_list1);
		arr_adapter2 = new ArrayAdapter<String>(RPZLPJActivity.this,
				android.R.layout.simple_spinner_item, data_list2);
		arr_adapter1
				.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		arr_adapter2
				.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		spinner_slide_estimate.setAdapter(arr_adapter1);
		spinner_diagnosis_estimate.setAdapter(arr_adapter2);
		// RPXBGActivity finishes after sending these, so the typed report is held only in these
		// fields.
		Intent intent = getIntent();
		case_id = intent.getStringExtra("case_id");
		gennerally_see = intent.getStringExtra("gennerally_see");
		diagnosis = intent.getStringExtra("diagnosis");
		fjzl_bl_yzm = intent.getStringExtra("fjzl_bl_yzm");
		doctorid = FJZL_AppConfig.DoctorId;
		btn_tijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String txspinner1 = (String) spinner_slide_estimate
						.getSelectedItem();
				String txspinner2 = (String) spinner_diagnosis_estimate
						.getSelectedItem();
				// Both spinners offer only the labels tested below and always have a selection, so
				// each chain assigns a code. Slide codes are position plus two, so 质量不合格(设备) at
				// position 3 gives "5".
				String slide_estimate = null;
				String diagnosis_estimate = null;
				if (txspinner1.equals("质量基本合格")) {
					slide_estimate = "2";
				} else if (txspinner1.equals("质量合格")) {
					slide_estimate = "3";
				} else if (txspinner1.equals("质量优秀")) {
					slide_estimate = "4";
				} else if (txspinner1.equals("质量不合格(设备)")) {
					slide_estimate = "5";
				} else if (txspinner1.equals("质量不合格(制片)")) {
					slide_estimate = "6";
				}
				// Diagnosis codes are position plus one, so 诊断基本正确 at position 2 gives "3".
				if (txspinner2.equals("没有诊断")) {
					diagnosis_estimate = "1";
				} else if (txspinner2.equals("诊断不正确")) {
					diagnosis_estimate = "2";
				} else if (txspinner2.equals("诊断基本正确")) {
					diagnosis_estimate = "3";
				} else if (txspinner2.equals("诊断完全正确")) {
					diagnosis_estimate = "4";
				} else if (txspinner2.equals("诊断不明确")) {
					diagnosis_estimate = "5";
				}
				// Comments are optional and an empty string is sent as is.
				String comments = edt_comments.getText().toString();
				new RPTJBGTask(RPZLPJActivity.this, RPZLPJActivity.this)
						.setClass(case_id, doctorid, diagnosis, gennerally_see,
								fjzl_bl_yzm, slide_estimate, diagnosis_estimate,
								comments).request();
			}
		});
	}

	/**
	 * Success opens RemotePathologyActivity but does not finish this screen.
	 */
	public void getData(String result) {
		if (result.equals("0")) {
			Toast.makeText(this, "报告提交成功", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(this, RemotePathologyActivity.class));
		} else {
			Toast.makeText(this, "报告提交失败，请重试", Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Reports a code-send outcome in the same way as RPXBGActivity.getData2, with "0" meaning
	 * sent.
	 */
	public void getData2(String result) {
		if (result.equals("0")) {
			Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
}
