/*
 * Shows the details of one outgoing referral, with the same flow as the incoming screen but using
 * layout_fjzl_zczzd, TWTurnOutDetailTask and TWOutPatientDatailModel. onCreate binds the views,
 * reads the "id" extra, starts the task and shows a loading HUD. getData fills the fields, maps
 * the status code to a label, formats the vital signs and dismisses the HUD. The record button is
 * made invisible and getData attaches no action to it. Two image buttons toggle the collapsible
 * panels, and each panel's boolean is true while that panel is hidden.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.TwoWayReferral.Model.TWOutPatientDatailModel;
import zj.fjzlpt.doctor.TwoWayReferral.Task.TWTurnOutDetailTask;
import zj.health.fjzl.pt.R;

public class TWTurnOutDetailsActivity extends Activity {
	private ProgressHUD phud;

	private LinearLayout layout_sfzh, layout_glyq;
	private Button btn_blzl;
	private ImageButton zhankai1, zhankai2;
	/**
	 * True means layout_sfzh is collapsed. The value matches the GONE visibility set in onCreate,
	 * and each tap flips it along with the icon.
	 */
	private boolean zhankai1_state = true;
	private boolean zhankai2_state = true;

	private TextView hospital_out;
	private TextView department_out;
	private TextView status;
	private TextView name;
	private TextView sex;
	private TextView age;
	private TextView id_card;
	private TextView hospitalization_id;
	private TextView address;
	private TextView phone;
	private TextView other_phone;
	private TextView main_diagnosis;
	private TextView vital_signs;
	private TextView danger_level;
	private TextView illness_and_reason;
	private TextView require_content;
	private TextView tool;
	private TextView assessment;
	private TextView doctor_name;
	private TextView degree;
	private TextView group_name;
	private TextView type;
	private TextView living_time;
	private TextView advance_time;
	private TextView bed_type;
	private TextView illness_need;
	private TextView apply_out_time;

	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_zczzd);

		layout_sfzh = (LinearLayout) findViewById(R.id.layout_sfzh);
		layout_glyq = (LinearLayout) findViewById(R.id.layout_glyq);
		// Both panels start hidden to agree with the two state flags starting true. If the two
		// disagreed, the first tap would leave the panel hidden.
		layout_sfzh.setVisibility(View.GONE);
		layout_glyq.setVisibility(View.GONE);

		hospital_out = (TextView) findViewById(R.id.hospital_out);
		department_out = (TextView) findViewById(R.id.department_out);
		status = (TextView) findViewById(R.id.status);
		name = (TextView) findViewById(R.id.name);
		sex = (TextView) findViewById(R.id.sex);
		age = (TextView) findViewById(R.id.age);
		btn_blzl = (Button) findViewById(R.id.btn_blzl);
		// INVISIBLE, unlike GONE, keeps the button's space in the layout, so the surrounding views
		// stay where they are.
		btn_blzl.setVisibility(View.INVISIBLE);
		zhankai1 = (ImageButton) findViewById(R.id.zhankai1);
		zhankai2 = (ImageButton) findViewById(R.id.zhankai2);
		id_card = (TextView) findViewById(R.id.id_card);
		hospitalization_id = (TextView) findViewById(R.id.hospitalization_id);
		address = (TextView) findViewById(R.id.address);
		phone = (TextView) findViewById(R.id.phone);
		other_phone = (TextView) findViewById(R.id.other_phone);
		main_diagnosis = (TextView) findViewById(R.id.main_diagnosis);
		vital_signs = (TextView) findViewById(R.id.vital_signs);
		danger_level = (TextView) findViewById(R.id.danger_level);
		illness_and_reason = (TextView) findViewById(R.id.illness_and_reason);
		require_content = (TextView) findViewById(R.id.require_content);
		tool = (TextView) findViewById(R.id.tool);
		assessment = (TextView) findViewById(R.id.assessment);
		doctor_name = (TextView) findViewById(R.id.doctor_name);
		degree = (TextView) findViewById(R.id.degree);
		group_name = (TextView) findViewById(R.id.group_name);
		type = (TextView) findViewById(R.id.type);
		living_time = (TextView) findViewById(R.id.living_time);
		advance_time = (TextView) findViewById(R.id.advance_time);
		bed_type = (TextView) findViewById(R.id.bed_type);
		illness_need = (TextView) findViewById(R.id.illness_need);
		apply_out_time = (TextView) findViewById(R.id.apply_out_time);

		Intent intent_at = this.getIntent();
		// The referral id from the launching Intent. It is null if the extra is absent, and it is
		// handed to the task as is.
		id = intent_at.getStringExtra("id");

		TWTurnOutDetailTask task = new TWTurnOutDetailTask(this, this);
		// The request is issued before phud is set. getData dismisses phud, so the HUD must exist
		// by the time the result is delivered.
		task.setClass(id).requestIndex();

		phud = new ProgressHUD(this);
		// The field keeps the HUD returned by show, which is the instance getData later dismisses.
		phud = ProgressHUD.show(this, "加载中", false, false, null);

		btn_blzl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		zhankai1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When the state is true (collapsed), a tap shows layout_sfzh with the
				// fjzl_list_sq icon. When it is false, a tap hides the panel and restores
				// fjzl_list_zk.
				if (!zhankai1_state) {
					zhankai1_state = true;
					zhankai1.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_sfzh.setVisibility(View.GONE);
				} else if (zhankai1_state) {
					zhankai1_state = false;
					zhankai1.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_sfzh.setVisibility(View.VISIBLE);
				}
			}
		});

		zhankai2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same toggle for layout_glyq. It has its own flag, so the two panels open and
				// close independently.
				if (!zhankai2_state) {
					zhankai2_state = true;
					zhankai2.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_glyq.setVisibility(View.GONE);
				} else if (zhankai2_state) {
					zhankai2_state = false;
					zhankai2.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_glyq.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private TWOutPatientDatailModel outPatientDetail;

	/**
	 * Fills every view from one outgoing-referral model and then ends the loading state. t and
	 * t.status must be non-null, because equals is called on status directly.
	 */
	public void getData(TWOutPatientDatailModel t) {
		outPatientDetail = t;

		hospital_out.setText(t.hospital_out);
		department_out.setText(t.department_out);
		status.setText(t.status);

		// "1", "2" and "3" become pending, agreed and rejected labels. Any other code leaves the
		// empty string, which overwrites the raw status shown just above.
		String status_text = "";
		if (t.status.equals("1")) {
			status_text = "待处理";
		} else if (t.status.equals("2")) {
			status_text = "已同意";
		} else if (t.status.equals("3")) {
			status_text = "拒绝";
		}
		status.setText(status_text);

		name.setText(t.name);
		sex.setText(t.sex);
		age.setText(t.age);
		id_card.setText(t.id_card);
		hospitalization_id.setText(t.hospitalization_id);
		address.setText(t.address);
		phone.setText(t.phone);
		other_phone.setText(t.other_phone);
		main_diagnosis.setText(t.main_diagnosis);
		// Five readings in a fixed order, with vital_signs_b before vital_signs_s in the BP part.
		// For example, 37, 90, 18, 110 and 70 give T:37℃,P/HR:90次/分,R:18次/分,BP:110/70mmHg.
		vital_signs.setText("T:" + t.vital_signs_t + "℃," + "P/HR:" + t.vital_signs_p + "次/分," + "R:" + t.vital_signs_r + "次/分," + "BP:" + t.vital_signs_b + "/" + t.vital_signs_s + "mmHg");
		danger_level.setText(t.danger_level);
		illness_and_reason.setText(t.illness_and_reason);
		require_content.setText(t.require_content);
		tool.setText(t.tool);
		assessment.setText(t.assessment);
		doctor_name.setText(t.doctor_name);
		degree.setText(t.degree);
		group_name.setText(t.group_name);
		type.setText(t.type);
		living_time.setText(t.living_time);
		advance_time.setText(t.advance_time);
		bed_type.setText(t.bed_type);
		illness_need.setText(t.illness_need);
		apply_out_time.setText(t.apply_out_time);

		// Dismissed only after all fields are set, so the HUD covers the whole fill.
		phud.dismiss();
	}

}
