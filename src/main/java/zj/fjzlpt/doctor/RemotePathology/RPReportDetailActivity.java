/*
 * Shows a finished diagnostic report for one case. onCreate reads the case id and three review
 * values from the intent, starts RPReportDetailTask for the case and shows a loading indicator.
 * getData then fills the text views from the returned RPZDBGModel, turns the numeric review codes
 * into labels and reveals up to four slide thumbnails loaded with Glide. Tapping a visible
 * thumbnail opens RPSlideWebActivity with that slide's real_path, and the indicator stays up until
 * getData dismisses it.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGModel;
import zj.fjzlpt.doctor.RemotePathology.Task.RPReportDetailTask;
import zj.health.fjzl.pt.R;

public class RPReportDetailActivity extends Activity {

	TextView gennerally_see;
	TextView diagnosis;
	TextView diagnosis_time;
	TextView diagnosis_estimate;
	TextView slide_estimate;
	TextView comments;
	/**
	 * These review values come from the launching intent, not from the report model, so whoever
	 * starts this activity must supply them.
	 */
	String txdiagnosis_estimate;
	String txslide_estimate;
	String txcomments;
	private Bitmap bitmap1, bitmap2, bitmap3, bitmap4;
	private ImageView img_qiepian1, img_qiepian2, img_qiepian3, img_qiepian4;
	private String case_id;
	private RPZDBGModel report;
	private ProgressHUD phud;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_blreportdetails);
		gennerally_see = (TextView) findViewById(R.id.gennerally_see);
		diagnosis = (TextView) findViewById(R.id.diagnosis);
		diagnosis_time = (TextView) findViewById(R.id.diagnosis_time);
		slide_estimate = (TextView) findViewById(R.id.slide_estimate);
		diagnosis_estimate = (TextView) findViewById(R.id.diagnosis_estimate);
		comments = (TextView) findViewById(R.id.comments);
		img_qiepian1 = (ImageView) findViewById(R.id.qiepian1);
		img_qiepian2 = (ImageView) findViewById(R.id.qiepian2);
		img_qiepian3 = (ImageView) findViewById(R.id.qiepian3);
		img_qiepian4 = (ImageView) findViewById(R.id.qiepian4);
		// All four thumbnails start hidden and getData reveals only as many as the report has
		// slides, so a report with two slides leaves the third and fourth GONE.
		img_qiepian1.setVisibility(View.GONE);
		img_qiepian2.setVisibility(View.GONE);
		img_qiepian3.setVisibility(View.GONE);
		img_qiepian4.setVisibility(View.GONE);
		Intent intent = getIntent();
		case_id = intent.getStringExtra("case_id");
		txslide_estimate = intent.getStringExtra("slide_estimate");
		txdiagnosis_estimate = intent.getStringExtra("diagnosis_estimate");
		txcomments = intent.getStringExtra("comments");
		new RPReportDetailTask(RPReportDetailActivity.this,RPReportDetailActivity.this).setClass(case_id).requestIndex();
		phud = new ProgressHUD(this);
		// phud keeps the dialog returned by show(), which replaces the instance built on the line
		// above and is the one getData dismisses.
		phud = ProgressHUD.show(this, "加载中", false, true, null);
	}

	/**
	 * Maps slide codes "1" to "6" and diagnosis codes "1" to "5" to the same wording
	 * RPZLPJActivity offers when the codes are chosen; a code outside those ranges is shown as its
	 * raw string.
	 */
	public void getData(RPZDBGModel report) {
		this.report = report;
		gennerally_see.setText(report.gennerally_see);
		diagnosis.setText(report.diagnosis);
		diagnosis_time.setText(report.diagnosis_time);
		// For example "4" shows 质量优秀, while "9" matches no branch and is shown as "9".
		if (txslide_estimate.equals("1")) {
			slide_estimate.setText("质量不合格");
		} else if (txslide_estimate.equals("2")) {
			slide_estimate.setText("质量基本合格");
		} else if (txslide_estimate.equals("3")) {
			slide_estimate.setText("质量合格");
		} else if (txslide_estimate.equals("4")) {
			slide_estimate.setText("质量优秀");
		} else if (txslide_estimate.equals("5")) {
			slide_estimate.setText("质量不合格(设备)");
		} else if (txslide_estimate.equals("6")) {
			slide_estimate.setText("质量不合格(制片)");
		} else {
			slide_estimate.setText(txslide_estimate);
		}
		if (txdiagnosis_estimate.equals("1")) {
			diagnosis_estimate.setText("没有诊断");
		} else if (txdiagnosis_estimate.equals("2")) {
			diagnosis_estimate.setText("诊断不正确");
		} else if (txdiagnosis_estimate.equals("3")) {
			diagnosis_estimate.setText("诊断基本正确");
		} else if (txdiagnosis_estimate.equals("4")) {
			diagnosis_estimate.setText("诊断完全正确");
		} else if (txdiagnosis_estimate.equals("5")) {
			diagnosis_estimate.setText("诊断不明确");
		} else {
			diagnosis_estimate.setText(txdiagnosis_estimate);
		}
		comments.setText(txcomments);
		// Each index has its own ImageView and slides past the fourth match no branch, so a list
		// of six still shows four thumbnails.
		if (report.list != null && report.list.size() != 0) {
			for (int i = 0; i < report.list.size(); i++) {
				if (i == 0) {
					img_qiepian1.setVisibility(View.VISIBLE);
					Glide.with(this).load(report.list.get(i).real_path)
							.centerCrop().into(img_qiepian1);
				} else if (i == 1) {
					img_qiepian2.setVisibility(View.VISIBLE);
					Glide.with(this).load(report.list.get(i).real_path)
							.centerCrop().into(img_qiepian2);
				} else if (i == 2) {
					img_qiepian3.setVisibility(View.VISIBLE);
					Glide.with(this).load(report.list.get(i).real_path)
							.centerCrop().into(img_qiepian3);
				} else if (i == 3) {
					img_qiepian4.setVisibility(View.VISIBLE);
					Glide.with(this).load(report.list.get(i).real_path)
							.centerCrop().into(img_qiepian4);
				}

			}
		}
		
		// Listeners go on all four views, but a GONE view gets no taps, so only thumbnails backed
		// by a list entry can reach report.list.get(n).
		img_qiepian1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RPReportDetailActivity.this, RPSlideWebActivity.class);
				// The key "slide_url" must match the extra RPSlideWebActivity reads.
				intent.putExtra("slide_url",report.list.get(0).real_path);
				startActivity(intent);
			}
		});
		img_qiepian2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RPReportDetailActivity.this, RPSlideWebActivity.class);
				intent.putExtra("slide_url",report.list.get(1).real_path);
				startActivity(intent);
			}
		});
		img_qiepian3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RPReportDetailActivity.this, RPSlideWebActivity.class);
				intent.putExtra("slide_url",report.list.get(2).real_path);
				startActivity(intent);
			}
		});
		img_qiepian4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RPReportDetailActivity.this, RPSlideWebActivity.class);
				intent.putExtra("slide_url",report.list.get(3).real_path);
				startActivity(intent);
			}
		});
		
		// This is the only dismiss call, so the indicator stays up until a report has been
		// delivered here.
		phud.dismiss();
	}	
}
