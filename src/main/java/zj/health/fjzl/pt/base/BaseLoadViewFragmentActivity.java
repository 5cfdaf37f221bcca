/*
 * FragmentActivity version of BaseLoadViewActivity with the same behaviour. show() finds and
 * caches the loading and content views by resource id, then shows the loader and hides the
 * content. dismiss() hides the loader and shows the content only when the message code is 200.
 */
package zj.health.fjzl.pt.base;

import android.os.Message;
import android.view.View;

import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.util.ViewUtils;

public abstract class BaseLoadViewFragmentActivity<T> extends BaseFragmentActivity implements OnLoadingDialogListener<T> {
    /**
     * Null until the first show() call finds them through loadResId and contentResId.
     */
    protected View contentView, loadView;

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    public abstract void onLoadFinish(T msg);

    @Override
    public void show() {

        if (loadView == null) {
            loadView = findViewById(loadResId());
        }

        if (contentView == null) {
            contentView = findViewById(contentResId());
        }

        // Fails fast when either id is missing from the inflated layout; call show() only after
        // setContentView.
        if (loadView == null || contentView == null) {
            throw new RuntimeException("loadView or contentView is null, you need suport contentResId or loadResId");
        }

        ViewUtils.setGone(loadView, false);
        ViewUtils.setGone(contentView, true);
    }

    @Override
    public void dismiss(Message msg) {

        // msg must not be null; with a code other than 200 both views end up hidden.
        ViewUtils.setGone(loadView, true);

        // 200 表示加载成功
        if (msg.what == 200) {
            ViewUtils.setGone(contentView, false);
        }

    }

    /**
     * @Description: 获取内容资源Id
     * @Return: int
     */
    protected abstract int contentResId();

    /**
     * @Description: 获取加载资源Id
     * @Return: int
     */
    protected abstract int loadResId();

}
