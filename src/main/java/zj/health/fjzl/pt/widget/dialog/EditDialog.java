/*
 * Shows a dialog with a title, a message line and a text input, and hands the submitted text to an
 * OnDialogEditListener. The constructor inflates the layout and sizes the window to 90% of the
 * screen width. The @InjectView fields are the ones EditDialog$$ViewInjector binds. submit checks
 * for empty input, then asks the listener to validate, and the dialog stays open whenever a check
 * fails.
 */
package zj.health.fjzl.pt.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class EditDialog extends Dialog {

    @InjectView(R.id.dialog_edit_title)
    TextView title;
    @InjectView(R.id.dialog_edit_message)
    TextView message;
    @InjectView(R.id.dialog_edit_input)
    EditText input;
    @InjectView(R.id.dialog_edit_submit)
    Button submin;
    @InjectView(R.id.dialog_edit_cancle)
    Button calcel;
    private OnDialogEditListener dialogEditListener;
    private int emptyToast;
    private int validText;

    public EditDialog(Context context) {
        super(context, R.style.EditDialog);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        BK.inject(this, view);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // At 1080 pixels of screen width the window becomes 972 pixels wide; height wraps the
        // content.
        int width = (int) (displayMetrics.widthPixels * 0.9);

        setContentView(view);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Turns the input into a box of 4 to 6 lines with text starting at the top.
     */
    public void setMin() {
        input.setMinLines(4);
        input.setMaxLines(6);
        input.setGravity(Gravity.TOP);
    }

    @Override
    public void setTitle(int resid) {
        title.setText(resid);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setValidText(int validText) {
        this.validText = validText;
    }

    public void setEmptyToast(int emptyToast) {
        this.emptyToast = emptyToast;
    }

    public void setText(String text) {
        input.setText(text);
    }

    public void setHint(int resId) {
        input.setHint(resId);
    }

    /**
     * Shows the message in place of the input; the input's visibility is what submit uses to pick
     * its branch.
     */
    public void setMessage(String message) {
        this.message.setText(message);
        ViewUtils.setGone(input, true);
        ViewUtils.setGone(this.message, false);
    }

    public void setDialogEditListener(OnDialogEditListener dialogEditListener) {
        this.dialogEditListener = dialogEditListener;
    }

    @OnClick(R.id.dialog_edit_submit)
    public void submit() {
        // Hidden input means message mode: the listener gets null text and no validation runs.
        if (input.getVisibility() == View.GONE) {
            if (dialogEditListener != null) dialogEditListener.text(this, null);
            dismiss();
            return;
        }

        // With emptyToast at 0, empty input is not stopped here and goes on to the listener's
        // valid check.
        if (TextUtils.isEmpty(input.getText()) && emptyToast != 0) {
            Toaster.show(getContext(), emptyToast);
            return;
        }

        if (dialogEditListener != null) {
            // A failed check keeps the dialog open; the toast appears only if validText was set.
            if (!dialogEditListener.valid(input.getText().toString())) {
                if (validText != 0) Toaster.show(getContext(), validText);
                return;
            }

            dialogEditListener.text(this, input.getText().toString());
        }
        // Without a listener the dialog simply closes.
        dismiss();
    }

    @OnClick(R.id.dialog_edit_cancle)
    public void calcle() {
        dismiss();
    }

    public static interface OnDialogEditListener {
        public void text(EditDialog dialog, String text);

        public boolean valid(String text);
    }
}
