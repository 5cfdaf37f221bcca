/*
 * Entry screen for adding a patient. It sets the layout, binds click handling and the header
 * title, and opens the code-sending screen whenever send runs.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;

public class AddPatientMainActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_add_patient);

        BK.inject(this);

        new HeaderView(this).setTitle(R.string.patient_add_patient);
    }

    @OnClick(R.id.send)
    public void send() {
        // The explicit intent carries no extras, because the code-sending screen fetches its own
        // invitation code.
        Intent intent = new Intent(this, AddPatientCodeSendActivity.class);
        startActivity(intent);
    }



}
