/*
 * Displays the outcome of a registration: four strings supplied as extras (name, card, date, time)
 * are shown in four text views under a header titled from R.string.register_tip_24. The submit
 * button opens HomeActivity. The fields are package-private so the injector classes in this
 * package can assign them directly.
 */
package zj.health.fjzl.pt.activitys.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.IntentUtils;

public class RegisterResultActivity extends BaseActivity {
    @InjectView(R.id.submit)
    Button submit;

    @InjectExtra("name")
    String name;

    @InjectView(R.id.user_name)
    TextView user_name;

    @InjectExtra("card")
    String card;

    @InjectExtra("date")
    String date;

    @InjectExtra("time")
    String time;

    @InjectView(R.id.user_card)
    TextView user_card;

    @InjectView(R.id.user_data)
    TextView user_data;

    @InjectView(R.id.user_time)
    TextView user_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        setContentView(R.layout.layout_working_register_result);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.register_tip_24);
        // initUI runs last because it reads both the view fields and the extra strings, which must
        // already be set. A null view at this point raises NullPointerException.
        initUI();
    }

    private void initUI() {
        user_name.setText(name);
        user_card.setText(card);
        user_data.setText(date);
        user_time.setText(time);
    }

    @OnClick(R.id.submit)
    public void Back() {
        // The null third argument starts HomeActivity with no extras. This activity is not
        // finished here.
        IntentUtils.startActivity(this, HomeActivity.class, null);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
