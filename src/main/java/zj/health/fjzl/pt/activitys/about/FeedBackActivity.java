/*
 * Feedback form with a question box, a contact box that must hold a phone number or email, and a
 * submit button. The button is enabled only while both boxes hold text, through one TextWatcher
 * shared by both. A tap checks the input and posts a code to myhandler: 1 for an empty question, 2
 * for a contact that is neither a valid phone number nor a valid email, and 3 for valid input. The
 * handler shows a toast for 1 and 2, and for 3 it starts a FeedBackTask with both texts.
 */
package zj.health.fjzl.pt.activitys.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.about.task.FeedBackTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.ValidUtils;

@SuppressLint("HandlerLeak")
public class FeedBackActivity extends BaseLoadingActivity<String> {

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_question)
    EditText user_question;
    @InjectView(R.id.user_name)
    EditText user_name;


    private TextWatcher login = new TextWatcherAdapter() {
        public void afterTextChanged(final Editable gitDirEditText) {
            submit.setEnabled(loginEnabled());
        }
    };

    @SuppressLint("HandlerLeak")
    Handler myhandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(getApplicationContext(),
                            R.string.about_back_tip_2, Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    Toast.makeText(getApplicationContext(),
                            R.string.about_back_tip_3, Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    // Reads both boxes when the message is handled and passes the question
                    // untrimmed, although it was checked trimmed.
                    new FeedBackTask(FeedBackActivity.this, FeedBackActivity.this)
                            .setClass(user_question.getText()
                                    .toString(), user_name.getText()
                                    .toString()).requestIndex();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about_feedback);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.about_back);

        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // Trimming makes a question of only spaces count as empty, giving code 1 even
                // though such text enables the button.
                if (user_question.getText().toString().trim() != null
                        && !"".equals(user_question.getText().toString().trim())) {
                    // Either validator passing is enough; the contact text is checked without
                    // trimming.
                    if (ValidUtils.isValidPhoneNumber(user_name.getText()
                            .toString())
                            || ValidUtils.isValidEmail(user_name.getText()
                            .toString())) {
                        msg.what = 3;
                        myhandler.sendMessage(msg);
                    } else {
                        msg.what = 2;
                        myhandler.sendMessage(msg);
                    }
                } else {
                    msg.what = 1;
                    myhandler.sendMessage(msg);
                }
            }
        });

        // Until the first edit, the button keeps whatever enabled state the layout gives it.
        user_question.addTextChangedListener(login);
        user_name.addTextChangedListener(login);
    }

    /**
     * TextUtils.isEmpty is true only for null or zero length, so spaces alone enable the button.
     */
    private boolean loginEnabled() {
        return !TextUtils.isEmpty(user_question.getText())
                && !TextUtils.isEmpty(user_name.getText());
    }

    @Override
    public void onLoadFinish(String t) {

    }
}
