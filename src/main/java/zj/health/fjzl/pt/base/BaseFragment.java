/*
 * Fragment counterpart of BaseActivity: it passes itself and its host activity to Analytics on
 * resume and pause. On pause it also stops MediaUtil playback.
 */
package zj.health.fjzl.pt.base;

import android.support.v4.app.Fragment;

import zj.health.fjzl.pt.activitys.adapter.utils.MediaUtil;
import zj.health.fjzl.pt.util.Analytics;

public class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        // getActivity() is passed along; it is the host the fragment is attached to while resumed.
        Analytics.onStartSession(this, getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.onEndSession(this, getActivity());
        MediaUtil.getInstance().stopMedia();
    }
}
