/*
 * Screen where the user picks a question from the shared AppContext.question_list and types an
 * answer, which is sent along with a sign_psw value. onCreate loads the layout, calls init, sets
 * the header title and builds the question picker in that order. The picker and the answer field
 * must exist before initQuestion and the text watcher use them. Typing in the answer field toggles
 * the submit button, and submit starts a LockingSettingTask. When onLoadFinish is called, the
 * screen opens ManagePatientMainActivity and finishes itself.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemLockQuestionListAdapter;
import zj.health.fjzl.pt.activitys.patient.lockView.task.LockingSettingTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.model.PatientLockQuestionModel;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

public class PatientLockingQuestionActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.list)
    ListView list;

    @InjectView(R.id.answer)
    EditText answer;

    @InjectView(R.id.content)
    TextView content;

    @InjectView(R.id.question)
    LinearLayout question;

    private List<PatientLockQuestionModel> questionList;

    /**
     * Holds the id of the chosen question, not its list position; it stays 0 until initQuestion or
     * a list tap sets it.
     */
    int qusetion_id=0;

    String sign_psw;

    /**
     * True only when onCreate got a saved Bundle; initQuestion then looks for the saved
     * qusetion_id instead of taking the first entry.
     */
    private boolean restored;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_working_parient_manage_lock_question);
        BK.inject(this);
        init(savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.locking_tip_8);
        initQuestion();

        answer.addTextChangedListener(login);
    }

    private void init(Bundle savedInstanceState){
        // On first start sign_psw comes only from the Intent extra and is null when the extra is
        // missing.
        if(savedInstanceState==null){
            sign_psw = getIntent().getStringExtra("sign_psw");
        }else{
            // restored is set after this call so that initQuestion searches the list for the saved
            // qusetion_id.
            BI.restoreInstanceState(this,savedInstanceState);
            restored = true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this,outState);
    }

    private void initQuestion(){
        questionList = AppContext.question_list;

        // With a null or empty list, content stays blank, no listeners are set, and qusetion_id
        // keeps its default or restored value.
        if(questionList!=null&&questionList.size()>0){
            int selected = 0;
            if(restored){
                // Example: saved qusetion_id 7 with list ids 3, 7, 9 gives selected 1; if no id
                // matches, selected stays 0.
                for(int i=0;i<questionList.size();i++){
                    if(questionList.get(i).id==qusetion_id){
                        selected = i;
                        break;
                    }
                }
            }
            content.setText(questionList.get(selected).question);
            // Unless a restored choice is found, the first question is preselected, so submitting
            // without opening the list sends its id.
            qusetion_id = questionList.get(selected).id;
            ListItemLockQuestionListAdapter adapter = new ListItemLockQuestionListAdapter(this,questionList);
            list.setAdapter(adapter);

            question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is only shown here; picking an item hides it again.
                    list.setVisibility(View.VISIBLE);
                }
            });

            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The list position maps to the question's id, which is what submit sends.
                    qusetion_id = questionList.get(position).id;
                    list.setVisibility(View.GONE);
                    content.setText(questionList.get(position).question);
                }
            });
        }
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Submit is enabled only while the answer has text; this runs only on edits, so before
            // the first edit the button keeps its state from the layout.
            submit.setEnabled(loginEnabled());
        }
    };

    private boolean loginEnabled() {
        return !TextUtils.isEmpty(answer.getText());
    }

    @OnClick(R.id.submit)
    public void submit(){
        login();
    }

    private void login(){
        // Sends the answer text, the chosen qusetion_id and sign_psw, with the activity passed to
        // the task twice.
        new LockingSettingTask(this,this).setParams(answer.getText().toString(),qusetion_id,sign_psw).requestIndex();
    }

    @Override
    public void onLoadFinish(String result) {

        // result is not read; any result leads to the same navigation.
        Intent intent = new Intent(this,ManagePatientMainActivity.class);
        startActivity(intent);
        finish();
    }
}
