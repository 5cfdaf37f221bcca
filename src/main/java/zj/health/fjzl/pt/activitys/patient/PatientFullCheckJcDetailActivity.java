/*
 * Displays one examination record. onCreate sets the layout, binds views, restores saved fields
 * and sets a fixed header title, then initUI copies the string fields into their TextViews. Each
 * TextView field is paired with a String field that has the _string suffix and is filled from the
 * extra with the view's name. The strings survive recreation through onSaveInstanceState and init.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;

/**
 * 检验检查记录明细
 *
 */
public class PatientFullCheckJcDetailActivity extends BaseActivity {

    /**
     * These fields must stay visible to the package, because the injector and state classes in
     * this package assign them directly.
     */
    @InjectView(R.id.report_number)
    TextView report_number;
    @InjectExtra("id")
    String id;
    @InjectView(R.id.report_project_name)
    TextView resultsexaminealias;
    @InjectExtra("resultsexaminealias")
    String resultsexaminealias_string;
    @InjectView(R.id.report_type)
    TextView studiesmodalities;
    @InjectExtra("studiesmodalities")
    String studiesmodalities_string;
    @InjectView(R.id.report_body)
    TextView resultsbodiesalias;
    @InjectExtra("resultsbodiesalias")
    String resultsbodiesalias_string;
    @InjectView(R.id.report_reslut_1)
    TextView reportsevidences;
    @InjectExtra("reportsevidences")
    String reportsevidences_string;
    @InjectView(R.id.report_reslut_2)
    TextView reportsconclusion;
    @InjectExtra("reportsconclusion")
    String reportsconclusion_string;
    @InjectView(R.id.report_approvedate)
    TextView approvedate;
    @InjectExtra("approvedate")
    String approvedate_string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps below depend on their order. initUI dereferences the view fields and reads the
        // string fields, so it has to come after both binding and restoring.
        setContentView(R.layout.layout_working_patient_check_2_main);

        // 绑定butterknife
        BK.inject(this);
        // 初始化资源
        init(savedInstanceState);
        //初始化标题
        new HeaderView(this).setTitle(R.string.check_tip_24);
        //初始化ui
        initUI();
    }

    /**
     * 初始化资源
     *
     * @param savedInstanceState
     */
    private void init(Bundle savedInstanceState) {
        // 读取缓存数据
        BI.restoreInstanceState(this, savedInstanceState);
    }

    /**
     * The strings are saved here so that a recreated activity shows the same record even if its
     * restored state is read in init.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存数据
        BI.saveInstanceState(this, outState);
    }

    private void initUI() {
        // report_number reads id from the intent rather than the id field, so it ignores the
        // restored value. A missing extra gives null, which TextView shows as empty text.
        report_number.setText(getIntent().getStringExtra("id"));
        // The other six texts come from the fields. These hold the intent extras, or the restored
        // values when a saved Bundle was present.
        resultsexaminealias.setText(resultsexaminealias_string);
        studiesmodalities.setText(studiesmodalities_string);
        resultsbodiesalias.setText(resultsbodiesalias_string);
        reportsevidences.setText(reportsevidences_string);
        reportsconclusion.setText(reportsconclusion_string);
        approvedate.setText(approvedate_string);
    }
}
