/*
 * Works with two dates, a start date in tizhong and a chosen date in shengao, both shown as
 * year-month-day and first set to today. Calculate shows the start date plus 280 days in yuchan,
 * and through setYuc shows the gap between the two dates as whole weeks and leftover days in
 * yuzhou. The start date is also kept in cal2, which datePick updates and the Calculate handler
 * reads. The chosen date may not fall before the start date. Clean only clears the two result
 * fields.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.DateUtils;
import zj.health.fjzl.pt.util.Toaster;

/**
 * 预计孕周
 * 
 */
public class ToolGestationaWeeks extends BaseActivity {

	private Context context;

	private TextView tizhong;
	private TextView shengao;
	private TextView yuchan;
	private TextView yuzhou;

	private Button btnClean;
	private Button btnCalcule;
	private Button btnResult;
	/**
	 * cal stays at the moment the activity was created and seeds both labels and every date
	 * picker's initial value. cal2 holds the picked start date.
	 */
	private Calendar cal = Calendar.getInstance();
	private Calendar cal2 = Calendar.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_gestational_weeks);
		new HeaderView(this).setTitle(R.string.tool_list_yunzhou);
		context = this;
		initCal();
	}

	// 初始化
	private void initCal() {
		tizhong = (TextView) findViewById(R.id.doctor_tool_tizhong);
		shengao = (TextView) findViewById(R.id.doctor_tool_shengao);
		yuchan = (TextView) findViewById(R.id.doctor_tool_yucahnq);
		yuzhou = (TextView) findViewById(R.id.doctor_tool_yuzhou);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);

		tizhong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				datePick(tizhong);
			}
		});

		shengao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				datePick(shengao);
			}
		});
		
		btnClean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yuchan.setText("-");
				yuzhou.setText("-");
			}
		});
		
		btnResult.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 3);
				startActivity(intent);
			}
		});

		btnCalcule.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The millis are saved and restored so that adding 280 days does not move the
				// stored start date. Without this, a second click would add another 280 days.
				long temp = cal2.getTimeInMillis();
				cal2.add(Calendar.DAY_OF_YEAR, 280);
				yuchan.setText(cal2.get(Calendar.YEAR) + "-"
						+ (cal2.get(Calendar.MONTH) + 1) + "-" + cal2.get(Calendar.DAY_OF_MONTH));
				cal2.setTimeInMillis(temp);
				
				setYuc(yuzhou);
			}
		});
		
		// Calendar.MONTH is zero-based, hence the +1. Both labels start at today, matching cal2's
		// initial value, so Calculate works before any date is picked.
		tizhong.setText(cal.get(Calendar.YEAR) + "-"
				+ (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH));
		shengao.setText(cal.get(Calendar.YEAR) + "-"
				+ (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH));
	}
	
	private void setYuc(TextView yuzhou) {
		//失败，不设置正确或错误
		try {
			Date sta = DateUtils.sdf3.parse(tizhong.getText().toString());
			Date end = DateUtils.sdf3.parse(shengao.getText().toString());
			
			// Whole days between the dates: milliseconds divided down to days, truncating.
			// Example: a 45-day gap gives 45 / 7 = 6 weeks and 45 % 7 = 3 days.
			long betweenTime = (end.getTime() - sta.getTime()) / 1000 / 60 / 60 / 24;
			int tempz = (int)(betweenTime / 7);
			int tempr = (int)(betweenTime % 7);
			
			yuzhou.setText(tempz + getString(R.string.tool_list_yunzhou_tip_1) + tempr + getString(R.string.tool_list_yunzhou_tip_2));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 检查所选日期不早于起始日期
	 * 
	 * @param value   所选日期
	 * @return
	 */
	private boolean isDateRight(String value){
		boolean result = false;
		
		try {
			Date sta = DateUtils.sdf3.parse(tizhong.getText().toString());
			
			Date end = DateUtils.sdf3.parse(value);
			// Equal dates pass, since only a start strictly after the chosen date fails. A parse
			// failure leaves result false, which rejects the date.
			result = !sta.after(end);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	private void datePick(final TextView tv) {
		DatePickerDialog datePick = new DatePickerDialog(context,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						// A pick on the second label is checked against the start date; if
						// rejected, a toast shows and the label is unchanged. A pick on the first
						// label also updates cal2, so the 280-day result follows it.
						if(tv == shengao){
							if(!isDateRight(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth)){
								Toaster.show(context, R.string.tool_list_yunzhou_tip_3);
							}else{
								tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
							}
						}else{
							cal2.set(year, monthOfYear, dayOfMonth);
							tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
						}
					}
				}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		datePick.show();
	}
}
