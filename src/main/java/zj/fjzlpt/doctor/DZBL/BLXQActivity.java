/*
 * Displays one check record from four string extras that BLLISTAdapter supplies: check_name,
 * check_time, check_result and check_conclusion. onCreate reads each extra and copies it into the
 * text view of the same name; the screen does no further loading or interaction.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

public class BLXQActivity extends Activity {
    TextView tv_check_name,tv_check_time,tv_check_result,tv_check_conclusion;
    String check_name, check_time, check_result, check_conclusion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_dzbl_blxq);
        tv_check_name = (TextView)findViewById(R.id.check_name);
        tv_check_time = (TextView)findViewById(R.id.check_time);
        tv_check_result = (TextView)findViewById(R.id.check_result);
        tv_check_conclusion = (TextView)findViewById(R.id.check_conclusion);

        Intent intent = getIntent();
        // A missing extra yields null, which TextView.setText shows as empty text, so the screen
        // still opens with blanks.
        check_name = intent.getStringExtra("check_name");
        check_time = intent.getStringExtra("check_time");
        check_result = intent.getStringExtra("check_result");
        check_conclusion = intent.getStringExtra("check_conclusion");

        tv_check_name.setText(check_name);
        tv_check_time.setText(check_time);
        tv_check_result.setText(check_result);
        tv_check_conclusion.setText(check_conclusion);
    }
}
