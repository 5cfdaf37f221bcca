/*
 * Base fragment giving subclasses helpers that read extras from the host activity's Intent,
 * returning null instead of failing while the fragment is not attached to an activity.
 */
package zj.health.fjzl.pt.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.io.Serializable;

public abstract class DialogFragment extends Fragment {
    protected boolean isUsable() {
        return getActivity() != null;
    }

    protected <V extends Serializable> V getSerializableExtra(String name) {
        Activity activity = getActivity();
        return activity != null ? (V) activity.getIntent().getSerializableExtra(name) : null;
    }

    protected String getStringExtra(String name) {
        Activity activity = getActivity();
        return activity != null ? activity.getIntent().getStringExtra(name) : null;
    }
}
