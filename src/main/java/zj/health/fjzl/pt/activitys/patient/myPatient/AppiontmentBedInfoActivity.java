/*
 * Collects an admission and bed appointment for one patient and submits it. Identity fields arrive
 * as intent extras, while diagnosis, department, medical group and marked department come back
 * from picker activities through onActivityResult under request codes 1000 to 1003. The grade is
 * chosen with three mutually exclusive labels, the bed type with three radio buttons, and the
 * admission date with a DatePickerDialog that accepts only days from tomorrow on. A shared
 * TextWatcher keeps submit enabled only while five text fields are non-empty; submit hands every
 * value to AppiontmentBedTask, and once loading finishes the screen opens MyPatientMainActivity.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.Calendar;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.AppiontmentBedTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.DateUtils;
import zj.health.fjzl.pt.util.IntentUtils;
import zj.health.fjzl.pt.util.Toaster;

/**
 * 预约入院/病床界面
 */
public class AppiontmentBedInfoActivity extends BaseLoadingActivity<String> {
    /**
     * submit parses this text with Long.parseLong, so it must hold only digits, or the submission
     * throws NumberFormatException.
     */
    @InjectView(R.id.bed_num)
    EditText bed_num;
    @InjectExtra("name")
    String name;
    @InjectExtra("age")
    long age;
    @InjectExtra("sex")
    String sex;
    @InjectExtra("treate_card")
    String treate_card;
    @InjectExtra("id_card")
    String id_card;
    @InjectView(R.id.diagnosis_layout)
    LinearLayout diagnosis_layout;
    @InjectView(R.id.diagnosis_text)
    TextView diagnosis_text;
    @InjectView(R.id.bed_text_1)
    TextView bed_text_1;
    @InjectView(R.id.bed_text_2)
    TextView bed_text_2;
    @InjectView(R.id.bed_text_3)
    TextView bed_text_3;
    @InjectView(R.id.bed_image_1)
    ImageView bed_image_1;
    @InjectView(R.id.bed_image_2)
    ImageView bed_image_2;
    @InjectView(R.id.bed_image_3)
    ImageView bed_image_3;
    @InjectView(R.id.faculty_layout)
    LinearLayout faculty_layout;
    @InjectView(R.id.faculty_text)
    TextView faculty_text;
    @InjectView(R.id.medical_group_layout)
    LinearLayout medical_group_layout;
    @InjectView(R.id.medical_group_text)
    TextView medical_group_text;
    @InjectView(R.id.radio1)
    RadioButton radio1;
    @InjectView(R.id.radio2)
    RadioButton radio2;
    @InjectView(R.id.radio3)
    RadioButton radio3;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.in_time)
    TextView in_time;
    @InjectView(R.id.date_select)
    ImageView date_select;
    /**
     * Holds the text of the selected grade string; initUI starts it at the first grade and each
     * label handler replaces it.
     */
    String degree;
    /**
     * Set from the department picker reply (request 1001); it becomes 0 when the reply has no
     * faculty_id extra.
     */
    long faculty_id;
    @InjectView(R.id.bx_faculty_layout)
    LinearLayout bx_faculty_layout;
    @InjectView(R.id.bx_faculty_text)
    TextView bx_faculty_text;
    /**
     * Set only by request 1003; the marked department is not part of the submit check, so it can
     * be sent as 0.
     */
    long mark_faculty_id;
    /**
     * Set from the medical group picker reply (request 1002), with 0 as the default when the extra
     * is absent.
     */
    long medical_group_id;
    /**
     * Worked out inside submit from the checked radio button, not kept up to date while the user
     * edits the form.
     */
    String bed_type;
    /**
     * Created with the current time and moved forward one day in initUI; it serves both as the
     * dialog's starting date and as the lower bound checked in onDateSet.
     */
    Calendar calendar = Calendar.getInstance();
    DatePickerDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_working_patient_manage_my_patient_appointment_beds_info);

        BK.inject(this);
        // State is restored before initUI runs, so initUI's defaults for degree and the grade
        // selection replace any restored degree.
        init(savedInstanceState);

        new HeaderView(this).setTitle(R.string.my_patient_action_3_5);
        // initUI uses the view fields, so it must run after they have been assigned above.
        initUI();
    }

    /**
     * 初始化界面
     */
    private void initUI() {
        // All five watched fields share one watcher, so an edit to any of them re-runs the whole
        // emptiness check.
        diagnosis_text.addTextChangedListener(login);
        faculty_text.addTextChangedListener(login);
        medical_group_text.addTextChangedListener(login);
        bed_num.addTextChangedListener(login);
        in_time.addTextChangedListener(login);
        // Selecting the first label and setting degree to its string gives the same state a click
        // on bed_text_1 would produce.
        bed_text_1.setSelected(true);
        bed_image_1.setVisibility(View.VISIBLE);
        degree = getString(R.string.my_patient_appointment_beds_info_tip_12);
        radio1.setChecked(true);
        // After this the baseline is tomorrow at the current time of day, which onDateSet compares
        // against.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
    }

    private void initDialog() {
        // A new dialog is built on each call, so it always opens at the baseline date rather than
        // the last date chosen; Calendar's zero-based month matches what DatePickerDialog expects.
        dialog = new DatePickerDialog(this, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 级别选择 第一项
     */
    @OnClick(R.id.bed_text_1)
    public void bed_text_1() {
        // Each grade handler selects its own label, shows its marker and hides the other two, so
        // only one label is selected and degree matches it.
        bed_text_1.setSelected(true);
        bed_image_1.setVisibility(View.VISIBLE);
        degree = getString(R.string.my_patient_appointment_beds_info_tip_12);
        bed_text_2.setSelected(false);
        bed_image_2.setVisibility(View.GONE);
        bed_text_3.setSelected(false);
        bed_image_3.setVisibility(View.GONE);
    }

    /**
     * 级别选择 第二项
     */
    @OnClick(R.id.bed_text_2)
    public void bed_text_2() {
        bed_text_2.setSelected(true);
        bed_image_2.setVisibility(View.VISIBLE);
        degree = getString(R.string.my_patient_appointment_beds_info_tip_13);
        bed_text_1.setSelected(false);
        bed_image_1.setVisibility(View.GONE);
        bed_text_3.setSelected(false);
        bed_image_3.setVisibility(View.GONE);
    }

    /** 级别选择 第三项*/
    @OnClick(R.id.bed_text_3)
    public void bed_text_3() {
        bed_text_3.setSelected(true);
        bed_image_3.setVisibility(View.VISIBLE);
        degree = getString(R.string.my_patient_appointment_beds_info_tip_14);
        bed_text_2.setSelected(false);
        bed_image_2.setVisibility(View.GONE);
        bed_text_1.setSelected(false);
        bed_image_1.setVisibility(View.GONE);
    }

    /** 选择 诊断疾病*/
    @OnClick(R.id.diagnosis_layout)
    public void getDiagnosis() {
        // Passes flag 1 to the picker; its reply arrives in onActivityResult under request code
        // 1000 carrying a diagnosis extra.
        startActivityForResult(new Intent(this, PatientCheckItemSearchListActivity.class).putExtra("flag", 1), 1000);
    }

    /** 选择 医疗组*/
    @OnClick(R.id.medical_group_layout)
    public void getGroup() {
        startActivityForResult(new Intent(this, MedicalGroupListActivity.class), 1002);
    }

    /** 选择 科室*/
    @OnClick(R.id.faculty_layout)
    public void getFaculty() {
        // Both department pickers open the same activity; only the request code, 1001 here and
        // 1003 for the marked department, decides which id field the reply fills.
        startActivityForResult(new Intent(this, RegisterFirstFacultyActivity.class), 1001);
    }

    /** 选择 预约入院日期*/
    @OnClick(R.id.date_select)
    public void date_select() {
        initDialog();
        dialog.show();
    }

    /** 选择 标记科室*/
    @OnClick(R.id.bx_faculty_layout)
    public void getBxFaculty() {
        startActivityForResult(new Intent(this, RegisterFirstFacultyActivity.class), 1003);
    }

    /**
     * 获取返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies without RESULT_OK are ignored, which leaves the previous selection in place; on
        // RESULT_OK, data is read with no null check.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1000) {
                String diagnosis = data.getStringExtra("diagnosis");
                diagnosis_text.setText(diagnosis);
            } else if (requestCode == 1001) {
                String faculty = data.getStringExtra("faculty_name");
                // When the extra is missing the id falls back to 0, while the text view still
                // shows whatever name came back.
                faculty_id = data.getLongExtra("faculty_id", 0);
                faculty_text.setText(faculty);
            } else if (requestCode == 1002) {
                String medical_group = data.getStringExtra("medical_group");
                medical_group_id = data.getLongExtra("medical_group_id", 0);
                medical_group_text.setText(medical_group);
            } else if (requestCode == 1003) {
                String faculty = data.getStringExtra("faculty_name");
                mark_faculty_id = data.getLongExtra("faculty_id", 0);
                bx_faculty_text.setText(faculty);
            }
        }

    }

    /**
     * True only when the diagnosis, department, medical group, bed number and admission date
     * fields all have text; the marked department is not required.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(diagnosis_text.getText()) && !TextUtils.isEmpty(faculty_text.getText()) &&
                !TextUtils.isEmpty(
                        medical_group_text.getText()) &&
                !TextUtils.isEmpty(bed_num.getText()) && !TextUtils.isEmpty(in_time.getText());
    }

    /** 验证 输入信息*/
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable gitDirEditText) {
            // Runs after each edit of any watched field, so clearing one of them turns submit off
            // again.
            submit.setEnabled(loginEnabled());
        }
    };

    /** 提交 床位信息*/
    @OnClick(R.id.submit)
    public void submit() {
        // initUI checks radio1; if no button is checked, bed_type keeps its previous value, which
        // is null on a first submit unless a value was restored.
        if (radio1.isChecked()) {
            bed_type = getString(R.string.my_patient_appointment_beds_info_tip_6);
        } else if (radio2.isChecked()) {
            bed_type = getString(R.string.my_patient_appointment_beds_info_tip_7);
        } else if (radio3.isChecked()) {
            bed_type = getString(R.string.my_patient_appointment_beds_info_tip_8);
        }
        // Sends zyyyId from AppContext.patient_model together with the extras, the picked texts
        // and ids, and the date text exactly as DateUtils.yearMonthDay formatted it.
        new AppiontmentBedTask(this, this).setClass(AppContext.patient_model.zyyyId, name, sex, age, treate_card,
                id_card, diagnosis_text.getText().toString(), degree, faculty_id, medical_group_id, bed_type, in_time
                        .getText()
                        .toString(), Long
                        .parseLong(bed_num.getText().toString()), mark_faculty_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The framework state is saved first, and then BI adds this activity's fields to the same
        // bundle.
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(String model) {
        // The String result is never read; a finished load only opens MyPatientMainActivity.
        IntentUtils.startActivity(this, MyPatientMainActivity.class);
    }

    DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // c takes the time of day at the moment of the callback. If the screen opened on day D
            // at 09:00, the baseline is D+1 09:00; picking D+1 at 09:05 gives a time after it,
            // which is accepted, while picking D gives D 09:05, which is rejected with a toast.
            Calendar c = Calendar.getInstance();
            c.set(year, monthOfYear, dayOfMonth);
            if (c.after(calendar)) {
                in_time.setText(DateUtils.yearMonthDay(c.getTime()));
            } else {
                Toaster.show(AppiontmentBedInfoActivity.this, R.string.my_patient_register_date_select);
            }
        }
    };

}
