/*
 * Adds up a five-question score in which each question has three radio choices worth 1, 2 or 3
 * points. Calculate reads every group, stores each question's points in an array kept by its
 * listener, and shows the sum followed by a string resource. Clean checks the first choice of each
 * question and shows "-". The detail button is hidden with GONE; its handler would open ToolDetail
 * with type 0.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;

public class ToolGanyinghua extends BaseActivity {

	private Context context;

	/**
	 * Letter is the choice (A, B, C) and digit is the question (1 to 5). In initCal they are bound
	 * to layout ids radio1 to radio15 in runs of three per question.
	 */
	private RadioButton radioButtonA1, radioButtonB1, radioButtonC1,
			radioButtonA2, radioButtonB2, radioButtonC2, radioButtonA3,
			radioButtonB3, radioButtonC3, radioButtonA4, radioButtonB4,
			radioButtonC4, radioButtonA5, radioButtonB5, radioButtonC5;

	private EditText doctor_tool_result;
	private Button btnClean;
	private Button btnCalcule;
	private Button btnResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_ganyinghua);
		new HeaderView(this).setTitle(R.string.tool_list_ganyinghua_tip_22);
		context = this;
		initCal();
	}

	// 初始化
	private void initCal() {
		radioButtonA1 = (RadioButton) findViewById(R.id.radio1);
		radioButtonB1 = (RadioButton) findViewById(R.id.radio2);
		radioButtonC1 = (RadioButton) findViewById(R.id.radio3);
		radioButtonA2 = (RadioButton) findViewById(R.id.radio4);
		radioButtonB2 = (RadioButton) findViewById(R.id.radio5);
		radioButtonC2 = (RadioButton) findViewById(R.id.radio6);
		radioButtonA3 = (RadioButton) findViewById(R.id.radio7);
		radioButtonB3 = (RadioButton) findViewById(R.id.radio8);
		radioButtonC3 = (RadioButton) findViewById(R.id.radio9);
		radioButtonA4 = (RadioButton) findViewById(R.id.radio10);
		radioButtonB4 = (RadioButton) findViewById(R.id.radio11);
		radioButtonC4 = (RadioButton) findViewById(R.id.radio12);
		radioButtonA5 = (RadioButton) findViewById(R.id.radio13);
		radioButtonB5 = (RadioButton) findViewById(R.id.radio14);
		radioButtonC5 = (RadioButton) findViewById(R.id.radio15);

		doctor_tool_result = (EditText) findViewById(R.id.doctor_tool_result);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);

		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only the A buttons are checked here; this code does not uncheck B or C itself.
				radioButtonA1.setChecked(true);
				radioButtonA2.setChecked(true);
				radioButtonA3.setChecked(true);
				radioButtonA4.setChecked(true);
				radioButtonA5.setChecked(true);
				doctor_tool_result.setText("-");
			}
		});

		btnResult.setVisibility(View.GONE);
		btnResult.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});

		btnCalcule.setOnClickListener(new View.OnClickListener() {
			// Lives as long as the listener, so an entry keeps its value from an earlier click
			// when none of its question's three buttons is checked.
			int score[] = new int[5];

			@Override
			public void onClick(View v) {
				// The first checked button in A, B, C order decides the points, so A wins if more
				// than one reads as checked.
				if (radioButtonA1.isChecked()) {
					score[0] = 1;
				} else if (radioButtonB1.isChecked()) {
					score[0] = 2;
				} else if (radioButtonC1.isChecked()) {
					score[0] = 3;
				}
				if (radioButtonA2.isChecked()) {
					score[1] = 1;
				} else if (radioButtonB2.isChecked()) {
					score[1] = 2;
				} else if (radioButtonC2.isChecked()) {
					score[1] = 3;
				}
				if (radioButtonA3.isChecked()) {
					score[2] = 1;
				} else if (radioButtonB3.isChecked()) {
					score[2] = 2;
				} else if (radioButtonC3.isChecked()) {
					score[2] = 3;
				}
				if (radioButtonA4.isChecked()) {
					score[3] = 1;
				} else if (radioButtonB4.isChecked()) {
					score[3] = 2;
				} else if (radioButtonC4.isChecked()) {
					score[3] = 3;
				}
				if (radioButtonA5.isChecked()) {
					score[4] = 1;
				} else if (radioButtonB5.isChecked()) {
					score[4] = 2;
				} else if (radioButtonC5.isChecked()) {
					score[4] = 3;
				}
				// The total ranges from 5 to 15 when every question has a selection. Example:
				// choices A, B, C, A, B give 1+2+3+1+2 = 9.
				int sum = 0;
				for (int i = 0; i < 5; i++) {
					sum += score[i];
				}

				doctor_tool_result.setText(sum
						+ getString(R.string.tool_list_xinfang_tip_8));
			}
		});
	}
}
