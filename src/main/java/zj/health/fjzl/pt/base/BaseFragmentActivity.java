/*
 * Base FragmentActivity that only brackets each resumed period with Analytics start and end
 * session calls.
 */
package zj.health.fjzl.pt.base;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;

import zj.health.fjzl.pt.util.Analytics;

@SuppressLint("Registered")
public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onStartSession(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onEndSession(this);
    }
}
