/*
 * Shows one remote pathology case and the actions allowed for its status. onCreate hides the
 * collapsible sections, slide thumbnails and action buttons, then starts a detail request for the
 * case_id extra and shows a progress dialog. getData receives the detail model and does the rest:
 * it fills the text views, wires each button to open a follow-up screen or send the agree request,
 * picks the visible buttons from case_status, loads up to four slide thumbnails and dismisses the
 * dialog. Three expand buttons each toggle one section. getData2 shows a result message, opens
 * RemotePathologyActivity and closes this screen.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import zj.fjzlpt.doctor.RemotePathology.Model.RPDetailModel;
import zj.fjzlpt.doctor.RemotePathology.Task.RPDetailTask;
import zj.fjzlpt.doctor.RemotePathology.Task.RPTYBLTask;
import zj.health.fjzl.pt.R;

public class BLCaseDetailsActivity extends Activity {

    private TextView name;
    private TextView sex;
    private TextView age;
    private TextView case_status;
    private ImageView img_qiepian1;
    private ImageView img_qiepian2;
    private ImageView img_qiepian3;
    private ImageView img_qiepian4;
    private ImageButton zhankai1;
    private ImageButton zhankai2;
    private ImageButton zhankai3;
    /**
     * Each flag is true while its section is hidden. All three start true because onCreate sets
     * the sections GONE, so the first click shows the section.
     */
    private boolean zhankai1_state = true;
    private boolean zhankai2_state = true;
    private boolean zhankai3_state = true;

    private LinearLayout layout_bqxx;
    private LinearLayout layout_hzzl;
    private LinearLayout layout_sqdw;

    private TextView material_parts;
    private TextView case_type;
    private TextView profession;
    private TextView z_diagnosis;
    private TextView immune_group;
    private TextView generally_see;
    private TextView early_diagnosis;
    private TextView clinical_data;

    private TextView marriage;
    private TextView nation;
    private TextView job;
    private TextView card;
    private TextView visit_id;
    private TextView address;
    private TextView phone;

    private TextView hospital_name;
    private TextView departments;
    private TextView doctor_name;
    private TextView doctor_phone;
    private TextView apply_time;

    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;

    private Button btn_blzl;
    private Button btn_hzbg;
    private Button btn_jj;
    private Button btn_ty;
    private Button btn_thyy;
    private RelativeLayout layout_txbg;
    private Button btn_txbg;

    /**
     * Read once from the launching Intent and reused by every request and follow-up screen started
     * here. getStringExtra returns null if the extra is absent.
     */
    private String case_id;

    /**
     * Created in onCreate and dismissed at the end of getData.
     */
    private ProgressHUD phud;

    /**
     * Holds the latest model passed to getData. The slide click listeners read this field at click
     * time instead of capturing the parameter.
     */
    private RPDetailModel detailModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_blcasedetails);

        layout_bqxx = (LinearLayout) findViewById(R.id.layout_bqxx);
        layout_hzzl = (LinearLayout) findViewById(R.id.layout_hzzl);
        layout_sqdw = (LinearLayout) findViewById(R.id.layout_sqdw);
        // The sections start collapsed to match the zhankai flags starting true.
        layout_bqxx.setVisibility(View.GONE);
        layout_hzzl.setVisibility(View.GONE);
        layout_sqdw.setVisibility(View.GONE);

        name = (TextView) findViewById(R.id.patient_name);
        sex = (TextView) findViewById(R.id.patient_sex);
        age = (TextView) findViewById(R.id.patient_age);
        case_status = (TextView) findViewById(R.id.case_status);
        btn_blzl = (Button) findViewById(R.id.btn_blzl);
        btn_hzbg = (Button) findViewById(R.id.btn_hzbg);

        img_qiepian1 = (ImageView) findViewById(R.id.qiepian1);
        img_qiepian2 = (ImageView) findViewById(R.id.qiepian2);
        img_qiepian3 = (ImageView) findViewById(R.id.qiepian3);
        img_qiepian4 = (ImageView) findViewById(R.id.qiepian4);
        // Each thumbnail stays hidden unless getData finds a slide at that position.
        img_qiepian1.setVisibility(View.GONE);
        img_qiepian2.setVisibility(View.GONE);
        img_qiepian3.setVisibility(View.GONE);
        img_qiepian4.setVisibility(View.GONE);

        zhankai1 = (ImageButton) findViewById(R.id.zhankai1);
        zhankai2 = (ImageButton) findViewById(R.id.zhankai2);
        zhankai3 = (ImageButton) findViewById(R.id.zhankai3);

        material_parts = (TextView) findViewById(R.id.material_parts);
        case_type = (TextView) findViewById(R.id.case_type);
        profession = (TextView) findViewById(R.id.profession);
        z_diagnosis = (TextView) findViewById(R.id.z_diagnosis);
        immune_group = (TextView) findViewById(R.id.immune_group);
        generally_see = (TextView) findViewById(R.id.generally_see);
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

        layout_txbg  = (RelativeLayout) findViewById(R.id.layout_txbg);
        btn_txbg = (Button) findViewById(R.id.btn_txbg);
        btn_ty = (Button) findViewById(R.id.btn_ty);
        btn_jj = (Button) findViewById(R.id.btn_jj);
        btn_thyy = (Button) findViewById(R.id.btn_thyy);


        // Every action button except btn_blzl starts hidden. getData shows only the ones the case
        // status allows, so none of these can be pressed before the model has loaded.
        btn_thyy.setVisibility(View.GONE);
        layout_txbg.setVisibility(View.GONE);
        btn_txbg.setVisibility(View.GONE);
        btn_ty.setVisibility(View.GONE);
        btn_jj.setVisibility(View.GONE);

        case_id = getIntent().getStringExtra("case_id");

        // The request starts before the dialog is created. getData calls phud.dismiss(), so phud
        // must already be assigned when getData runs.
        new RPDetailTask(this,this)
                .setClass(case_id)
                .requestIndex();

        phud = new ProgressHUD(this);
        // show replaces the instance created on the line above. The dialog stays up until getData
        // dismisses it.
        phud = ProgressHUD.show(this, "加载中", false, true, null);

        zhankai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false means the section is showing, so this branch hides it and restores the
                // fjzl_list_zk icon. The other branch shows it with fjzl_list_sq. For example, the
                // first click finds true, so layout_bqxx becomes VISIBLE and the flag becomes
                // false.
                if(zhankai1_state==false)
                {
                    zhankai1_state = true;
                    zhankai1.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_bqxx.setVisibility(View.GONE);
                }
                else if(zhankai1_state==true)
                {
                    zhankai1_state = false;
                    zhankai1.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_bqxx.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same toggle as zhankai1, for layout_hzzl with zhankai2_state.
        zhankai2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zhankai2_state==false)
                {
                    zhankai2_state = true;
                    zhankai2.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_hzzl.setVisibility(View.GONE);
                }
                else if(zhankai2_state==true)
                {
                    zhankai2_state = false;
                    zhankai2.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_hzzl.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same toggle again, for layout_sqdw with zhankai3_state.
        zhankai3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(zhankai3_state==false)
                {
                    zhankai3_state = true;
                    zhankai3.setBackgroundResource(R.drawable.fjzl_list_zk);
                    layout_sqdw.setVisibility(View.GONE);
                }
                else if(zhankai3_state==true)
                {
                    zhankai3_state = false;
                    zhankai3.setBackgroundResource(R.drawable.fjzl_list_sq);
                    layout_sqdw.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Reads patient, illness, apply and list_slide, so patient, illness and apply must be
     * non-null, or the first access throws NullPointerException. Calling it again rewires every
     * listener and reapplies the status layout.
     */
    public void getData(final RPDetailModel detailModel)
    {
        // Stored because the slide listeners below read this.detailModel and not the parameter.
        this.detailModel = detailModel;

        name.setText(detailModel.patient.name);
        sex.setText(detailModel.patient.sex);
        age.setText(detailModel.patient.age);

        // Status label text. It stays empty when case_status is none of 2, 3, 4 or 5.
        String s="";

        // Final copies, so the anonymous listeners below can capture them.
        final String ucmed_clinic_id = detailModel.ucmed_clinic_id;
        // From here on, name, sex and age are these local Strings, which shadow the TextView
        // fields of the same names. The setText calls above must stay before these declarations.
        final String name = detailModel.patient.name;
        final String sex = detailModel.patient.sex;
        final String age = detailModel.patient.age;

        // Opens RPTHYYActivity with the refusal reason. The button is made visible only for status
        // 4.
        btn_thyy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(BLCaseDetailsActivity.this, RPTHYYActivity.class);
                i.putExtra("reason_refuse",detailModel.reason_refuse);
                startActivity(i);
            }
        });

        // Forwards the estimate fields together with case_id. For statuses 2, 3 and 4 this button
        // is greyed and made unclickable below.
        btn_hzbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(BLCaseDetailsActivity.this, RPReportDetailActivity.class);
                i.putExtra("case_id",case_id);
                i.putExtra("slide_estimate",detailModel.slide_estimate);
                i.putExtra("diagnosis_estimate",detailModel.diagnosis_estimate);
                i.putExtra("comments",detailModel.comments);
                i.putExtra("is_estimate",detailModel.is_estimate);

                startActivity(i);
            }
        });

        // Opens RPXBGActivity with case_id and is_estimate. It is visible only for status 3.
        btn_txbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i2 = new Intent();
                i2.setClass(BLCaseDetailsActivity.this, RPXBGActivity.class);
                i2.putExtra("case_id",case_id);
                i2.putExtra("is_estimate",detailModel.is_estimate);
                startActivity(i2);
            }
        });

        // Passes the patient data copied above. This is the only action button the code here never
        // hides.
        btn_blzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(BLCaseDetailsActivity.this, DZBLActivity.class);
                i.putExtra("ucmed_clinic_id",ucmed_clinic_id);
                i.putExtra("case_id",case_id);
                i.putExtra("name",name);
                i.putExtra("sex",sex);
                i.putExtra("age",age);
                startActivity(i);
            }
        });

        // Sends the agree request at once, with this activity as target. The button is visible
        // only for status 2.
        btn_ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RPTYBLTask(BLCaseDetailsActivity.this, BLCaseDetailsActivity.this)
                .setClass(case_id)
                .requestIndex();
            }
        });

        // Opens RPJJBLActivity for the case. It is visible only for status 2, alongside btn_ty.
        btn_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(BLCaseDetailsActivity.this, RPJJBLActivity.class);
                i.putExtra("case_id",case_id);
                startActivity(i);
            }
        });

        // Must run after the listeners are set, because setOnClickListener makes a view clickable
        // again and would undo setClickable(false) on btn_hzbg. Status 2 shows btn_ty and btn_jj,
        // 3 shows btn_txbg, 4 hides these and shows btn_thyy, and 5 hides only layout_txbg. Any
        // other value keeps the visibility set in onCreate.
        if(detailModel.case_status==2)
        {
            s="未审批";
            // btn_hzbg is greyed with buttonshape3 and made unclickable in statuses 2, 3 and 4.
            // Status 5 leaves it as laid out.
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            layout_txbg.setVisibility(View.VISIBLE);
            btn_txbg.setVisibility(View.GONE);
            btn_ty.setVisibility(View.VISIBLE);
            btn_jj.setVisibility(View.VISIBLE);
        }
        else if(detailModel.case_status==3)
        {
            s="待诊断";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            layout_txbg.setVisibility(View.VISIBLE);
            btn_txbg.setVisibility(View.VISIBLE);
            btn_ty.setVisibility(View.GONE);
            btn_jj.setVisibility(View.GONE);
        }
        else if(detailModel.case_status==4)
        {
            s="被退回";
            btn_hzbg.setBackgroundResource(R.drawable.buttonshape3);
            btn_hzbg.setClickable(false);
            layout_txbg.setVisibility(View.GONE);
            btn_txbg.setVisibility(View.GONE);
            btn_ty.setVisibility(View.GONE);
            btn_jj.setVisibility(View.GONE);
            btn_thyy.setVisibility(View.VISIBLE);
        }
        else if(detailModel.case_status==5)
        {
            s="已诊断";
            // Status 5 leaves btn_hzbg clickable with its layout background.
            layout_txbg.setVisibility(View.GONE);
        }

        case_status.setText(s);

        // A null or empty list leaves all four thumbnails hidden, as set in onCreate.
        if(detailModel.list_slide==null || detailModel.list_slide.size()==0)
        {

        }
        else
        {
            // Only indices 0 to 3 have a view. With six slides, the first four are shown and the
            // other two are ignored.
            for(int i=0;i<detailModel.list_slide.size();i++)
            {
                if(i==0)
                {
                    img_qiepian1.setVisibility(View.VISIBLE);
                    // Glide loads the thumbnail URL and crops it to fill the view.
                    Glide.with(this).load(detailModel.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian1);
                    img_qiepian1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            i.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            // Reads the field at click time with a fixed index, so it opens slide
                            // 0 of whichever model getData stored last. The other three thumbnails
                            // do the same with indices 1 to 3.
                            i.putExtra("slide_url", BLCaseDetailsActivity.this.detailModel.list_slide.get(0).slide_url);
                            startActivity(i);
                        }
                    });
                }
                else if(i==1)
                {
                    img_qiepian2.setVisibility(View.VISIBLE);
                    Glide.with(this).load(detailModel.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian2);
                    img_qiepian2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            i.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            i.putExtra("slide_url", BLCaseDetailsActivity.this.detailModel.list_slide.get(1).slide_url);
                            startActivity(i);
                        }
                    });
                }
                else if(i==2)
                {
                    img_qiepian3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(detailModel.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian3);
                    img_qiepian3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            i.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            i.putExtra("slide_url", BLCaseDetailsActivity.this.detailModel.list_slide.get(2).slide_url);
                            startActivity(i);
                        }
                    });
                }
                else if(i==3)
                {
                    img_qiepian4.setVisibility(View.VISIBLE);
                    Glide.with(this).load(detailModel.list_slide.get(i).thumbnail_url).centerCrop().into(img_qiepian4);
                    img_qiepian4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            i.setClass(BLCaseDetailsActivity.this, RPSlideWebActivity.class);
                            i.putExtra("slide_url", BLCaseDetailsActivity.this.detailModel.list_slide.get(3).slide_url);
                            startActivity(i);
                        }
                    });
                }
            }
        }

        // These fields are filled even while their sections are collapsed, so expanding a section
        // only changes its visibility.
        material_parts.setText(detailModel.illness.material_parts);
        case_type.setText(detailModel.illness.case_type);
        profession.setText(detailModel.illness.profession);
        z_diagnosis.setText(detailModel.illness.z_diagnosis);
        immune_group.setText(detailModel.illness.immune_group);
        generally_see.setText(detailModel.illness.generally_see);
        early_diagnosis.setText(detailModel.illness.early_diagnosis);
        clinical_data.setText(detailModel.illness.clinical_data);

        marriage.setText(detailModel.patient.marriage);
        nation.setText(detailModel.patient.nation);
        job.setText(detailModel.patient.job);
        card.setText(detailModel.patient.card);
        visit_id.setText(detailModel.patient.visit_id);
        address.setText(detailModel.patient.address);
        phone.setText(detailModel.patient.phone);

        hospital_name.setText(detailModel.apply.hospital_name);
        departments.setText(detailModel.apply.departments);
        doctor_name.setText(detailModel.apply.doctor_name);
        doctor_phone.setText(detailModel.apply.doctor_phone);
        apply_time.setText(detailModel.apply.apply_time);

        // Dismissed last, so the dialog covers the screen until every view is filled. An exception
        // earlier in this method leaves it showing.
        phud.dismiss();
    }

    /**
     * Shows the result text, then opens RemotePathologyActivity. finish removes this screen, so
     * Back does not return to it.
     */
    public void getData2(String result)
    {
        Toast.makeText(this,result,Toast.LENGTH_SHORT).show();

        Intent intent = new Intent();
        intent.setClass(this, RemotePathologyActivity.class);
        startActivity(intent);
        finish();
    }
}
