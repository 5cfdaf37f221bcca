/*
 * Shows a panel of actions for the current patient and turns each tap into a screen launch. The
 * view is inflated from a layout, and then every action row gets this fragment as its click
 * listener. onClick picks the target activity by the tapped view's id. Several targets receive the
 * patient id read from the static AppContext.patient_model, so that model must be set before any
 * tap. Visibility follows the pager adapter's menu-visibility calls, which lets this page share
 * one container with its sibling pages.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.R;

public class MyPatient3OperateMainFragment extends Fragment implements View.OnClickListener {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.layout_working_patient_manage_my_patient_activity_3, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		LinearLayout action_3 = (LinearLayout) view.findViewById(R.id.action_3);
		action_3.setOnClickListener(this);

		LinearLayout action_1 = (LinearLayout) view.findViewById(R.id.action_1);
		action_1.setOnClickListener(this);

		LinearLayout action_2 = (LinearLayout) view.findViewById(R.id.action_2);
		action_2.setOnClickListener(this);

		LinearLayout action_4 = (LinearLayout) view.findViewById(R.id.action_4);
		action_4.setOnClickListener(this);

		LinearLayout action_5 = (LinearLayout) view.findViewById(R.id.action_5);
		action_5.setOnClickListener(this);

		LinearLayout action_6 = (LinearLayout) view.findViewById(R.id.action_6);
		action_6.setOnClickListener(this);

		LinearLayout detail_type1 = (LinearLayout) view.findViewById(R.id.detail_type1);
		detail_type1.setOnClickListener(this);
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		// FragmentPagerAdapter calls setMenuVisibility(false) on pages that are not primary.
		// Hiding the root view then keeps only the primary page shown when all pages are stacked
		// in one FrameLayout. getView() is null before onCreateView, so the visibility change is
		// skipped in that case.
		if (getView() != null)
			getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.action_1:
				startActivity(new Intent(getActivity(), RemindVisitActivity.class)
						.putExtra("patient_id", AppContext.patient_model.id));
				break;
			case R.id.action_2:
				startActivity(new Intent(getActivity(), EducationClassListActivity.class)
						.putExtra("patient_id",AppContext.patient_model.id));
				break;
			case R.id.action_3:
				// The static type field is set before the launch, so it is already in place when
				// the started screen runs.
				PatientCheckSendActivity.type = 1;
				startActivity(new Intent(getActivity(), PatientCheckClassListActivity.class));
				break;
			case R.id.action_4:
				startActivity(new Intent(getActivity(), RegisterInfoActivity.class));
				break;
			case R.id.action_5:
				startActivity(new Intent(getActivity(), AppiontmentBedMainActivity.class));
				break;
			case R.id.action_6:
				startActivity(new Intent(getActivity(), LeftWordsActivity.class)
						.putExtra("patient_id", AppContext.patient_model.id));
				break;
			case R.id.detail_type1:
				startActivity(new Intent(getActivity(), OperationListActivity.class)
						.putExtra("patient_id",AppContext.patient_model.id));
				break;
		}
	}
}
