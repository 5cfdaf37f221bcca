/*
 * Handles a forgotten gesture password by recovering it through a security question. onCreate asks
 * LockingForgetTask for the question, which onLoadFinish shows. Submitting sends the typed answer
 * through LockingCheckAnswerTask. On success, onCheckFinish reopens PatientLockingActivity with
 * flag -1, which puts that screen into new-password setup. The msg text starts a call to a fixed
 * number.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.lockView.task.LockingCheckAnswerTask;
import zj.health.fjzl.pt.activitys.patient.lockView.task.LockingForgetTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.model.PatientLockQuestionModel;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

/**
 * 忘记密码
 */
public class PatientLockingForgetActivity extends BaseLoadingActivity<PatientLockQuestionModel> {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.msg)
    TextView msg;
    @InjectView(R.id.answer)
    EditText answer;
    @InjectView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_parient_manage_lock_question_forget);
        BK.inject(this);
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderView.setTitle(R.string.locking_tip_7);
        initQuestion();
        // The watcher runs after each edit, so the submit button is disabled whenever the answer
        // is empty.
        answer.addTextChangedListener(login);
    }

    /**
     * ACTION_CALL starts the call directly, without showing the dialer first; Android requires the
     * CALL_PHONE permission for that.
     */
    @OnClick(R.id.msg)
    public void msg() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:05710000000"));
        startActivity(intent);
    }

    private void initQuestion() {
        new LockingForgetTask(this, this).requestIndex();

    }

    /**
     * True only when the answer field holds at least one character; spaces count.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(answer.getText());
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    @OnClick(R.id.submit)
    public void submit() {
        login();
    }

    /**
     * Sends the answer text exactly as typed, without trimming.
     */
    private void login() {
        new LockingCheckAnswerTask(this, this).setParams(answer.getText().toString()).requestIndex();
    }

    @Override
    public void onLoadFinish(PatientLockQuestionModel t) {
        content.setText(t.question);
    }

    /**
     * The answer was accepted; t is not used. CLEAR_TOP with flag -1 brings back the lock screen,
     * which then skips its server query and asks for a new pattern.
     */
    public void onCheckFinish(String t) {
        startActivity(new Intent(this, PatientLockingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("flag", -1));
        finish();
    }
}
