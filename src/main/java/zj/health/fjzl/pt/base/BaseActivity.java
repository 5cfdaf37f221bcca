/*
 * Base activity that starts an Analytics session in onResume and ends it in onPause. On pause it
 * also stops playback through the MediaUtil singleton.
 */
package zj.health.fjzl.pt.base;

import android.annotation.SuppressLint;
import android.app.Activity;

import zj.health.fjzl.pt.activitys.adapter.utils.MediaUtil;
import zj.health.fjzl.pt.util.Analytics;

@SuppressLint("Registered")
public class BaseActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onStartSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onEndSession(this);
        MediaUtil.getInstance().stopMedia();
    }
}
