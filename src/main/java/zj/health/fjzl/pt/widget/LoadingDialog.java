/*
 * Shows a loading dialog whose text comes from a string resource id; outside touches do not cancel
 * it.
 */
package zj.health.fjzl.pt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

public class LoadingDialog extends Dialog {
    private TextView loadingText;

    private int resId;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Call before the first show: the id is applied only in onCreate, which runs once, so later
     * calls leave the text unchanged.
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_loading);
        loadingText = (TextView) this.findViewById(R.id.dialog_loading_text);
        loadingText.setText(resId);
    }
}
