/*
 * Shows one remote imaging case: the patient, illness and applicant sections, the case status, up
 * to four slide thumbnails and the action buttons. onCreate hides the three collapsible sections
 * and every action control, reads case_id from the launching intent, requests the detail and shows
 * a loading HUD. getData then fills the views, wires the buttons with values from the detail and
 * reveals only the actions that fit the case status, then dismisses the HUD. Three state flags let
 * the expand buttons open and close their sections independently, and getData2 shows a message and
 * closes the screen.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteImage.Model.YXDetailModel;
import zj.fjzlpt.doctor.RemoteImage.Task.YXDetailTask;
import zj.fjzlpt.doctor.RemoteImage.Task.YXTYBLTask;
import zj.fjzlpt.doctor.RemotePathology.RPTHYYActivity;
import zj.health.fjzl.pt.R;

//***************************************************
//远程影像病例详情界面
//***************************************************

public class YXCaseDetailsActivity extends Activity {
	// 病例详细页面弹性控件
	private LinearLayout layout_bqxx, layout_hzzl, layout_sqdw;
	// 各弹性区域的收起状态
	private boolean zhankai1_state = true, zhankai2_state = true,
			zhankai3_state = true;
	// 病例状态（未审批，待诊断，完成，退回）
	private TextView case_status;
	// 病情信息TextView初始化
	private TextView inspect_part, profession, clinic_diagnosis, early_diagnosis,
			clinical_data;
	// 申请单位TextView初始化
	private TextView hospital_name, doctor_name, doctor_phone, apply_time,
			departments;
	// 患者资料
	private TextView name, sex, age, marriage, nation, job, card, visit_id,
			address, phone;
	// 填写报告、同意、拒绝、退回原因的布局与按钮初始化
	private RelativeLayout layout_txbg;
	/**
	 * All four start hidden in onCreate; getData shows the ones that fit the case status.
	 */
	private Button btn_txbg, btn_ty, btn_jj, btn_thyy;
	// 三个下拉菜单按钮初始化
	private ImageButton zhankai1, zhankai2, zhankai3;
	// 病例查看按钮初始化
	private Button btn_blzl, btn_hzbg;
	// 初始化切片的控件
	private ImageView img_qiepian1, img_qiepian2, img_qiepian3, img_qiepian4;
	// 系统加载界面
	private ProgressHUD phud;
	// 设置一个病例的编号
	private String case_id;
	// 病例详情数据
	private YXDetailModel detail;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_yxcasedetails);

		layout_bqxx = (LinearLayout) findViewById(R.id.layout_bqxx);
		layout_hzzl = (LinearLayout) findViewById(R.id.layout_hzzl);
		layout_sqdw = (LinearLayout) findViewById(R.id.layout_sqdw);

		// Sections start collapsed, which matches the three state flags starting as true.
		layout_bqxx.setVisibility(View.GONE);
		layout_hzzl.setVisibility(View.GONE);
		layout_sqdw.setVisibility(View.GONE);

		name = (TextView) findViewById(R.id.patient_name);
		sex = (TextView) findViewById(R.id.patient_sex);
		age = (TextView) findViewById(R.id.patient_age);

		case_status = (TextView) findViewById(R.id.case_status);

		btn_blzl = (Button) findViewById(R.id.btn_blzl);
		btn_hzbg = (Button) findViewById(R.id.btn_hzbg);

		//用于显示切片的图片

		img_qiepian1 = (ImageView) findViewById(R.id.qiepian1);
		// The other thumbnails are looked up the same way; getData loads and shows only as many as
		// there are slides, up to four.
		img_qiepian2 = (ImageView) findViewById(R.id.qiepian2);
		img_qiepian3 = (ImageView) findViewById(R.id.qiepian3);
		img_qiepian4 = (ImageView) findViewById(R.id.qiepian4);
		// 先隐藏，有切片数据时再显示
		img_qiepian1.setVisibility(View.GONE);
		img_qiepian2.setVisibility(View.GONE);
		img_qiepian3.setVisibility(View.GONE);
		img_qiepian4.setVisibility(View.GONE);

		zhankai1 = (ImageButton) findViewById(R.id.zhankai1);
		zhankai2 = (ImageButton) findViewById(R.id.zhankai2);
		zhankai3 = (ImageButton) findViewById(R.id.zhankai3);

		inspect_part = (TextView) findViewById(R.id.inspect_part);
		profession = (TextView) findViewById(R.id.profession);
		clinic_diagnosis = (TextView) findViewById(R.id.clinic_diagnosis);
		early_diagnosis = (TextView) findViewById(R.id.early_diagnosis);
		clinical_data = (TextView) findViewById(R.id.clinical_data);
		marriage = (TextView) findViewById(R.id.marriage);
		nation = (TextView) findViewById(R.id.nation);
		job = (TextView) findViewById(R.id.job);
		card = (TextView) findViewById(R.id.card);
		visit_id = (TextView) findViewById(R.id.visit_id);
		address = (TextView) findViewById(R.id.address);
		phone = (TextView) findViewById(R.id.phone);

		hospital_name = (TextView) findViewById(R.id.hospital_name);
		departments = (TextView) findViewById(R.id.departments);
		doctor_name = (TextView) findViewById(R.id.doctor_name);
		doctor_phone = (TextView) findViewById(R.id.doctor_phone);
		apply_time = (TextView) findViewById(R.id.apply_time);

		layout_txbg = (RelativeLayout) findViewById(R.id.layout_txbg);
		btn_txbg = (Button) findViewById(R.id.btn_txbg);
		btn_ty = (Button) findViewById(R.id.btn_ty);
		btn_jj = (Button) findViewById(R.id.btn_jj);
		btn_thyy = (Button) findViewById(R.id.btn_thyy);
		// All report, approve, refuse and return controls start hidden, so none can be used before
		// getData knows the status.
		layout_txbg.setVisibility(View.GONE);
		btn_txbg.setVisibility(View.GONE);
		btn_ty.setVisibility(View.GONE);
		btn_jj.setVisibility(View.GONE);
		btn_thyy.setVisibility(View.GONE);

		// Picks which case is fetched; it goes to the detail request unchanged.
		case_id = getIntent().getStringExtra("case_id");


		new YXDetailTask(YXCaseDetailsActivity.this,
				YXCaseDetailsActivity.this).setClass(case_id).requestIndex();

		phud = new ProgressHUD(YXCaseDetailsActivity.this);
		// The HUD stays up until getData has filled the screen.
		phud = ProgressHUD.show(YXCaseDetailsActivity.this, "加载中", false, false,
				null);

		zhankai1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A true flag means collapsed: this tap expands the illness section and swaps the
				// icon to fjzl_list_sq, and the next tap collapses it again with fjzl_list_zk.
				if (!zhankai1_state) {
					zhankai1_state = true;
					zhankai1.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_bqxx.setVisibility(View.GONE);

				} else if (zhankai1_state) {
					zhankai1_state = false;
					zhankai1.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_bqxx.setVisibility(View.VISIBLE);
				}
			}
		});
		zhankai2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same toggle as the first button, applied to the patient data section.
				if (!zhankai2_state) {
					zhankai2_state = true;
					zhankai2.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_hzzl.setVisibility(View.GONE);

				} else if (zhankai2_state) {
					zhankai2_state = false;
					zhankai2.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_hzzl.setVisibility(View.VISIBLE);
				}
			}
		});

		zhankai3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same toggle again, applied to the applicant section.
				if (!zhankai3_state) {
					zhankai3_state = true;
					zhankai3.setBackgroundResource(R.drawable.fjzl_list_zk);
					layout_sqdw.setVisibility(View.GONE);

				} else if (zhankai3_state) {
					zhankai3_state = false;
					zhankai3.setBackgroundResource(R.drawable.fjzl_list_sq);
					layout_sqdw.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * Fills the screen from the fetched detail; it relies on the views that onCreate has already
	 * bound.
	 */
	public void getData(final YXDetailModel detail) {
		this.detail = detail;
		this.name.setText(detail.patient.name);
		this.sex.setText(detail.patient.sex);
		this.age.setText(detail.patient.age);
		// Copied into final locals so the click listeners below can capture them.
		final String ucmed_clinic_id=detail.ucmed_clinic_id;
		// Concatenation turns the detail's case_id into a String; this local shadows the
		// intent-supplied field, so the listeners use the value from the detail.
		final String case_id=""+detail.case_id;
		final String name =detail.patient.name;
		final String sex =detail.patient.sex;
		final String age =detail.patient.age;

		btn_thyy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(YXCaseDetailsActivity.this, RPTHYYActivity.class);
				// Passes the return reason from the detail to RPTHYYActivity under the key
				// reason_refuse.
				intent.putExtra("reason_refuse",detail.reason_refuse);
				startActivity(intent);
			}
		});
		// 病例资料按钮：传门诊编号、病例编号和患者信息
		btn_blzl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(YXCaseDetailsActivity.this, DZBLActivity.class);
				intent.putExtra("ucmed_clinic_id", ucmed_clinic_id);
				intent.putExtra("case_id",case_id);
				intent.putExtra("name",name);
				intent.putExtra("sex",sex);
				intent.putExtra("age",age);

				startActivity(intent);
			}
		});
		// 会诊报告按钮：传编号
		btn_hzbg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(YXCaseDetailsActivity.this,
						YXReportDetailActivity.class);
				intent.putExtra("case_id", case_id);
				startActivity(intent);
			}
		});
		// 写报告按钮：传编号
		btn_txbg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(YXCaseDetailsActivity.this, YXXBGActivity.class);
				intent.putExtra("case_id", case_id);
				startActivity(intent);

			}
		});
		// 同意该病例按钮：传编号
		btn_ty.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Approval is sent straight from this screen with no extra step, while refusal
				// opens YXJJBLActivity to collect a reason first.
				new YXTYBLTask(YXCaseDetailsActivity.this,
						YXCaseDetailsActivity.this).setClass(case_id).requestIndex();
			}
		});
		// 拒绝该病例按钮：传编号
		btn_jj.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(YXCaseDetailsActivity.this,
						YXJJBLActivity.class);
				intent.putExtra("case_id", case_id);
				startActivity(intent);
			}
		});

		// 根据病例状态来修改字体
		String str = "";
		// Status codes follow the list filter's mapping. 2 shows approve and refuse, 3 shows write
		// report, 4 shows only the return-reason button, and 5 hides the action bar. Any other
		// value leaves the label empty and the controls as onCreate set them.
		if (detail.case_status == 2) {
			// 未审批
			str = "未审批";
			btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
			// Must come after setOnClickListener above, because setting a listener makes a view
			// clickable again; in the opposite order the report button would stay usable.
			btn_hzbg.setClickable(false);
			layout_txbg.setVisibility(View.VISIBLE);
			btn_txbg.setVisibility(View.GONE);
			btn_ty.setVisibility(View.VISIBLE);
			btn_jj.setVisibility(View.VISIBLE);
		} else if (detail.case_status == 3) {
			// 待诊断
			str = "待诊断";
			btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
			btn_hzbg.setClickable(false);
			layout_txbg.setVisibility(View.VISIBLE);
			btn_txbg.setVisibility(View.VISIBLE);
			btn_ty.setVisibility(View.GONE);
			btn_jj.setVisibility(View.GONE);
		} else if (detail.case_status == 4) {
			// 被退回
			str = "被退回";
			btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
			btn_hzbg.setClickable(false);
			layout_txbg.setVisibility(View.GONE);
			btn_txbg.setVisibility(View.GONE);
			btn_ty.setVisibility(View.GONE);
			btn_jj.setVisibility(View.GONE);
			btn_thyy.setVisibility(View.VISIBLE);
		} else if (detail.case_status == 5) {
			// 已诊断
			str = "已诊断";
			// In the diagnosed state the report button keeps its listener and stays clickable, so
			// the consultation report can be opened.
			layout_txbg.setVisibility(View.GONE);
		}
		this.case_status.setText(str);


		// 读取切片图片

		if (detail.list_slide == null || detail.list_slide.size() == 0) {

		} else {
			// Only indexes 0 to 3 have image views, so later slides are skipped; for example, five
			// slides show four thumbnails.
			for (int i = 0; i < detail.list_slide.size(); i++) {



				// Each listener reads its slide by a fixed index from the captured detail and
				// passes that slide's pacs_url to YXSlideWebActivity.
				if (i == 0) {
					img_qiepian1.setVisibility(View.VISIBLE);
					// Glide loads the thumbnail URL asynchronously and centre-crops it into the
					// view.
					Glide.with(YXCaseDetailsActivity.this)
							.load(detail.list_slide.get(i).thumbnail_url)
							.centerCrop().into(img_qiepian1);
					// 切片跳入网页查看的界面
					img_qiepian1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(YXCaseDetailsActivity.this,
									YXSlideWebActivity.class);
							intent.putExtra("pacs_url",
									detail.list_slide.get(0).pacs_url);
							startActivity(intent);
						}
					});

				} else if (i == 1) {
					img_qiepian2.setVisibility(View.VISIBLE);
					Glide.with(YXCaseDetailsActivity.this)
							.load(detail.list_slide.get(i).thumbnail_url)
							.centerCrop().into(img_qiepian2);
					// 切片跳入网页查看的界面
					img_qiepian2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(YXCaseDetailsActivity.this,
									YXSlideWebActivity.class);
							intent.putExtra("pacs_url",
									detail.list_slide.get(1).pacs_url);
							startActivity(intent);
						}
					});
				} else if (i == 2) {
					img_qiepian3.setVisibility(View.VISIBLE);
					Glide.with(YXCaseDetailsActivity.this)
							.load(detail.list_slide.get(i).thumbnail_url)
							.centerCrop().into(img_qiepian3);
					// 切片跳入网页查看的界面
					img_qiepian3.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(YXCaseDetailsActivity.this,
									YXSlideWebActivity.class);
							intent.putExtra("pacs_url",
									detail.list_slide.get(2).pacs_url);
							startActivity(intent);
						}
					});
				} else if (i == 3) {
					img_qiepian4.setVisibility(View.VISIBLE);
					Glide.with(YXCaseDetailsActivity.this)
							.load(detail.list_slide.get(i).thumbnail_url)
							.centerCrop().into(img_qiepian4);
					// 切片跳入网页查看的界面
					img_qiepian4.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(YXCaseDetailsActivity.this,
									YXSlideWebActivity.class);
							intent.putExtra("pacs_url",
									detail.list_slide.get(3).pacs_url);
							startActivity(intent);
						}
					});
				}

			}

		}
		// 病情信息
		this.inspect_part.setText(detail.illness.inspect_part);
		// Illness, patient and applicant fields are filled even while their sections stay
		// collapsed, so expanding later needs no reload.
		this.profession.setText(detail.illness.profession);
		this.clinic_diagnosis.setText(detail.illness.clinic_diagnosis);
		this.early_diagnosis.setText(detail.illness.early_diagnosis);
		this.clinical_data.setText(detail.illness.clinical_data);
		// 患者资料
		this.marriage.setText(detail.patient.marriage);
		this.nation.setText(detail.patient.nation);
		this.job.setText(detail.patient.job);
		this.card.setText(detail.patient.card);
		this.visit_id.setText(detail.patient.visit_id);
		this.address.setText(detail.patient.address);
		this.phone.setText(detail.patient.phone);

		// 申请单位
		this.hospital_name.setText(detail.apply.hospital_name);
		this.departments.setText(detail.apply.department);
		this.doctor_name.setText(detail.apply.doctor_name);
		this.doctor_phone.setText(detail.apply.doctor_phone);
		this.apply_time.setText(detail.apply.apply_time);

		// Dismisses the HUD from onCreate only after every view has been filled.
		phud.dismiss();
	}
	/**
	 * Shows the given text as a short toast and finishes this activity.
	 */
	public void getData2(String info){
		Toast.makeText(this,info,Toast.LENGTH_SHORT).show();
		finish();
	}



}
