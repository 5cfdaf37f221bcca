/*
 * About screen that shows the app version and has three click actions: calling a support number,
 * opening FeedBackActivity and opening LawActivity.
 */
package zj.health.fjzl.pt.activitys.about;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.user.model.UserModel;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.util.Utils;

public class AboutMainActivity extends BaseLoadingActivity<UserModel> {

    @InjectView(R.id.version_name)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about_main);
        new HeaderView(this).setTitle(R.string.user_info_about);

        // Runs after setContentView so the layout's views exist; version is used only after this
        // call.
        BK.inject(this);
        // Fills the version string resource's format argument with AppContext.mVersion.
        version.setText(getString(R.string.version, AppContext.mVersion));
    }

    /**
     * The UserModel result is ignored.
     */
    @Override
    public void onLoadFinish(UserModel t) {

    }

    @OnClick(R.id.about_user)
    public void about_user() {
        // Passes a fixed number string to Utils.call.
        Utils.call(this, "4001234567");
    }

    @OnClick(R.id.about_back)
    public void back() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    @OnClick(R.id.about_law)
    public void law() {
        startActivity(new Intent(this, LawActivity.class));
    }

}
