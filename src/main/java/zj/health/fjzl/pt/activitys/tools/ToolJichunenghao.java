/*
 * Computes a number from three text inputs and a two-button sex toggle, then shows it in a result
 * view. onCreate runs initTwo before initCal, so male is selected before the calculate button is
 * wired. The calculate listener reads the toggle to choose one of two linear formulas. The clear
 * button resets the inputs and the result.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.Utils;

public class ToolJichunenghao extends BaseActivity implements OnClickListener {

    /**
     * Holds the activity itself so the anonymous click listeners below can pass it to Toaster and
     * Intent without a qualified this.
     */
    private Context context;

    private EditText tizhong, shengao, nianji;
    private TextView result;
    private Button btnClean, btnResult, btnCalcule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_tool_jichuhaoneng);
        new HeaderView(this).setTitle(R.string.tool_list_jcxh);
        this.context = this;

        initTwo();
        initCal();
    }

    /**
     * The selected state of these two buttons is the only record of the chosen sex; the calculate
     * listener reads male.isSelected() and nothing else.
     */
    private Button male, female;

    /**
     * Marks male as selected at start, so a formula is always chosen even if neither button is
     * tapped.
     */
    private void initTwo() {

        male = (Button) findViewById(R.id.condition_search_name);
        female = (Button) findViewById(R.id.condition_search_department);

        male.setOnClickListener(this);
        female.setOnClickListener(this);
        male.setSelected(true);
    }

    /**
     * Each branch sets one button selected and the other unselected, so exactly one of the pair
     * stays selected. Taps on any other view that reach this listener change nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.condition_search_name:
                male.setSelected(true);
                female.setSelected(false);
                break;
            case R.id.condition_search_department:
                male.setSelected(false);
                female.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void initCal() {

        tizhong = (EditText) findViewById(R.id.doctor_tool_tizhong);
        shengao = (EditText) findViewById(R.id.doctor_tool_shengao);
        nianji = (EditText) findViewById(R.id.doctor_tool_nianji);
        result = (TextView) findViewById(R.id.doctor_tool_result);

        btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
        btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
        btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);

        btnClean.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // Empties all three inputs and puts "-" back into the result, the same placeholder
                // a fresh form shows.
                tizhong.setText(null);
                shengao.setText(null);
                nianji.setText(null);
                result.setText("-");
            }
        });

        // The button is hidden at start; if it is shown and tapped, it opens ToolDetail with the
        // extra "type" set to 1.
        btnResult.setVisibility(View.GONE);
        btnResult.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(context, ToolDetail.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        btnCalcule.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                String t = StringUtil.getString(tizhong);
                String s = StringUtil.getString(shengao);
                String n = StringUtil.getString(nianji);

                // Checks run in the order s, t, n and stop at the first null, so only one message
                // is shown even when several inputs are missing.
                if (s == null) {
                    Toaster.show(context, R.string.tool_list_bmi_msg_2);
                    return;
                }
                if (t == null) {
                    Toaster.show(context, R.string.tool_list_bmi_msg_1);
                    return;
                }
                if (n == null) {
                    Toaster.show(context, R.string.tool_list_neishengji_tip_2);
                    return;
                }

                // Conversion runs only after all three null checks have passed.
                double _s = Utils.toD(s);
                double _t = Utils.toD(t);
                double _n = Utils.toD(n);

                String temp;
                // Male example with t=70, s=175, n=30: 66.5 + 962.5 + 875.525 − 203.25 = 1701.275.
                // The female branch with the same inputs gives 655.1 + 669.41 + 323.75 − 140.28 =
                // 1507.98. Either value goes through Utils.formatD3 before display.
                if (male.isSelected()) {
                    temp = Utils.formatD3(66.5 + 13.75 * _t + 5.003 * _s - 6.775 * _n);
                } else {
                    temp = Utils.formatD3(655.1 + 9.563 * _t + 1.850 * _s - 4.676 * _n);
                }
                result.setText(temp);
            }
        });
    }

}
