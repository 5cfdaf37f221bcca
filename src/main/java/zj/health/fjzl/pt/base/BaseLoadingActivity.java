/*
 * Shows a modal loading dialog for an activity's background work. The dialog is built once in
 * onCreate, using the text resource from getLoadingText when that is non-zero. show() and
 * dismiss() then reuse that single Dialog.
 */
package zj.health.fjzl.pt.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.util.DialogHelper;

public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after super.onCreate, so a subclass's getLoadingText is called before the
        // rest of the subclass's own onCreate has run.
        initLoading();
    }

    private void initLoading() {
        int resId = getLoadingText();

        // 0 selects DialogHelper's default loading dialog; any other value is passed on as a text
        // resource id.
        if (resId == 0) {
            loading = DialogHelper.loadingDialog(this);
        } else {
            loading = DialogHelper.loadingDialog(this, resId);
        }
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    public void show() {
        if (loading != null) {

            // Dismissing a dialog that is already showing before show() again restarts it rather
            // than stacking a second call.
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading.show();
        }
    }

    @Override
    public void dismiss(Message msg) {
        // msg is not read, so any result, including null, simply closes the dialog.
        if (loading != null) {
            loading.dismiss();
        }
    }

}
