/*
 * Shows one remote consultation case. onCreate binds the text views, reads the case_id extra from
 * the launching intent and starts a YCHZDetailTask with the login token under a loading HUD.
 * getData copies the patient, request and doctor fields from model.list into the views, wires the
 * record button to open DZBLActivity for this patient, and dismisses the HUD. btn_blzl gets no
 * click listener until getData runs, so taps before then do nothing.
 */
package zj.fjzlpt.doctor.RemoteConsultation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zj.fjzlpt.doctor.DZBL.DZBLActivity;
import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteConsultation.Model.YCHZDetailModel;
import zj.fjzlpt.doctor.RemoteConsultation.Task.YCHZDetailTask;
import zj.health.fjzl.pt.R;

public class YCHZDetailsActivity extends Activity {
    private Button btn_blzl;
    private Button btn_hzbg;
    private TextView name;
    private TextView sex;
    private TextView age;
    private TextView case_status;
    private TextView ac_purpose;
    private TextView ac_time;
    private TextView a_AllHosName;
    private TextView a_SectionName;
    private TextView a_Name;
    private TextView HosName;
    private TextView SectionName;
    private TextView Name;
    private ProgressHUD phud;
    private String case_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_ychzdetails);
        name = findViewById(R.id.name);
        sex = findViewById(R.id.sex);
        age = findViewById(R.id.age);
        case_status = findViewById(R.id.status);
        btn_blzl = findViewById(R.id.btn_blzl);
        btn_hzbg = findViewById(R.id.btn_hzbg);
        ac_purpose = findViewById(R.id.ac_purpose);
        ac_time = findViewById(R.id.ac_time);
        a_AllHosName = findViewById(R.id.a_AllHosName);
        a_SectionName = findViewById(R.id.a_SectionName);
        a_Name = findViewById(R.id.a_Name);
        HosName = findViewById(R.id.HosName);
        SectionName = findViewById(R.id.SectionName);
        Name = findViewById(R.id.Name);
        // This is null if the launching intent carried no "case_id" extra, and it goes to the task
        // unchanged.
        case_id = getIntent().getStringExtra("case_id");
        new YCHZDetailTask(this,this).setClass(FJZL_AppConfig.Token,case_id).requestIndex();
        new ProgressHUD(this);
        phud = ProgressHUD.show(this, "加载中", false, false, null);
    }
    /**
     * model.list and model.list.doctor must both be non-null. Otherwise a NullPointerException is
     * thrown before the HUD is dismissed.
     */
    public void getData(YCHZDetailModel model){
        this.name.setText(model.list.s_name);
        this.sex.setText(model.list.s_sex);
        this.age.setText(model.list.s_age);
        case_status.setText(model.list.status_text);
        ac_purpose.setText(model.list.ac_purpose);
        ac_time.setText(model.list.ac_time);
        a_AllHosName.setText(model.list.a_AllHosName);
        a_SectionName.setText(model.list.a_SectionName);
        a_Name.setText(model.list.a_Name);
        HosName.setText(model.list.doctor.HosName);
        SectionName.setText(model.list.doctor.SectionName);
        Name.setText(model.list.doctor.Name);
        // These locals are effectively final, so the click listener below can capture them. They
        // shadow the fields of the same names, so inside onClick, name, sex, age and case_id are
        // these strings, not the TextViews or the intent's case_id.
        String ucmed_clinic_id = model.list.ucmed_clinic_id;
        // String concatenation turns the id into text, so an s_id of 42 becomes "42".
        String case_id = ""+model.list.s_id;
        String name = model.list.s_name;
        String sex = model.list.s_sex;
        String age = model.list.s_age;
        btn_blzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YCHZDetailsActivity.this, DZBLActivity.class);
                // DZBLActivity receives the clinic id, the case id taken from the response, and
                // the patient's name, sex and age, all as string extras.
                intent.putExtra("ucmed_clinic_id",ucmed_clinic_id);
                intent.putExtra("case_id",case_id);
                intent.putExtra("name",name);
                intent.putExtra("sex",sex);
                intent.putExtra("age",age);
                startActivity(intent);
            }
        });
        phud.dismiss();
    }
}
