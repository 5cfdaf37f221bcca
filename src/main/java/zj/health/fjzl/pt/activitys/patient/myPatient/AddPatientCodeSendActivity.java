/*
 * Shows an invitation code that is fetched on startup, renders it as a QR image and sends it to a
 * phone number the user enters. onCreate sets the layout, binds the views and the header title,
 * and only then starts the fetch task in initUI. onLoadFinish takes the loaded string and fills
 * the code text and the image. After each edit, the submit button is enabled only while the phone
 * field is non-empty. A click validates the number before the send task starts, and onSendFinish
 * shows a toast and closes the screen.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.zxing.encoding.EncodingHandler;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.AddPatientCodeGetTask;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.AddPatientCodeSendTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ValidUtils;

public class AddPatientCodeSendActivity extends BaseLoadViewActivity<String> {

    @InjectView(R.id.invitation_code)
    TextView invitation_code;
    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.phone)
    EditText phone;

    @InjectView(R.id.iv_qr_image)
    ImageView qrImgImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_add_patient_send_num);
        // Binding must come before initUI, which dereferences phone.
        BK.inject(this);

        new HeaderView(this).setTitle(R.string.my_patient_add_patient_send_title);

        initUI();
    }


    private void initUI() {
        new AddPatientCodeGetTask(this, this).requestIndex();
        phone.addTextChangedListener(login);
    }

    /**
     * After each edit, submit follows the emptiness of phone. Deleting the last digit disables it,
     * and typing one digit enables it again.
     */
    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    private boolean loginEnabled() {
        return !TextUtils.isEmpty(phone.getText());
    }


    @OnClick(R.id.submit)
    public void submit() {
        // The watcher only checks for emptiness, so submit can be enabled for an invalid number.
        // In that case this branch shows the valid_phone toast and sends nothing.
        if (!ValidUtils.isValidPhoneNumber(this.phone.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // Sends the text currently displayed in invitation_code, which is whatever
            // onLoadFinish last set, together with the entered number.
            new AddPatientCodeSendTask(this, this).setParams(invitation_code.getText().toString(), this.phone.getText().toString()).requestIndex();
        }
    }

    /**
     * These two methods supply the superclass with the view ids of the loading indicator and the
     * scrolling content.
     */
    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.ScrollView;
    }

    @Override
    public void onLoadFinish(String t) {
        // A null, empty or whitespace-only result leaves both the code text and the QR image
        // unchanged.
        if (null != t && t.trim().length() > 0) {
            invitation_code.setText(t);
            try {
                // 350 is passed as the image size. A WriterException is only printed, which leaves
                // the code text shown but no image.
                Bitmap qrCodeBitmap = EncodingHandler.createQRCode(t, 350);
                qrImgImageView.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The argument t is not used.
     */
    public void onSendFinish(String t) {
        Toaster.show(this,R.string.my_patient_add_patient_send_success);
        this.finish();
    }

}
