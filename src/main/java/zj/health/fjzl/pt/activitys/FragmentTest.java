package zj.health.fjzl.pt.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

/**
 * Placeholder for the second tab ("院内记录") of the medical and check history screens: it has no
 * data source yet and shows the empty-list text.
 */
public class FragmentTest extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		text.setGravity(Gravity.CENTER);
		text.setTextColor(0xff888888);
		text.setText(R.string.list_empty);
		return text;
	}

	/**
	 * Both tabs share one container, so the tab that is not shown hides its view, as the first
	 * tab's fragments do.
	 */
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		if (getView() != null)
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
	}
}
