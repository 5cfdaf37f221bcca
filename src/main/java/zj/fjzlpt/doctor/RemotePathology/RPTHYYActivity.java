/*
 * Shows the text from the "reason_refuse" extra in one TextView, without any network call.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

public class RPTHYYActivity extends Activity{
	private TextView thyy;
	private String reason_refuse;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_bl_thyy);
		thyy = (TextView) findViewById(R.id.thyy);
		Intent intent = getIntent();
		reason_refuse = intent.getStringExtra("reason_refuse");
		thyy.setText(reason_refuse);
	};
	
}
