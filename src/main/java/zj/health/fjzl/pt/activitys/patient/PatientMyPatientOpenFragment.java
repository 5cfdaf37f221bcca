package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.task.MyPatientOpenTask;
import zj.health.fjzl.pt.base.BaseFragment;

/**
 * Shown on the my-patient tab while the chronic-disease service is not open. State 0: the doctor
 * may apply; state 1: the application is pending and the button stays disabled.
 */
public class PatientMyPatientOpenFragment extends BaseFragment {

	public static PatientMyPatientOpenFragment newInstance(int state) {
		PatientMyPatientOpenFragment f = new PatientMyPatientOpenFragment();
		Bundle args = new Bundle();
		args.putInt("state", state);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_working_patient_manage_my_patient_open, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		int state = getArguments() == null ? 0 : getArguments().getInt("state");
		TextView text = (TextView) view.findViewById(R.id.my_patient_open_text);
		Button apply = (Button) view.findViewById(R.id.my_patient_open_apply);
		if (state == 0) {
			text.setText(R.string.patient_main_my_patient_msg);
			apply.setText(R.string.online_main_apply);
			apply.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The activity is the target: on success it stores chronic_online "2" and
					// swaps in this fragment in state 1.
					new MyPatientOpenTask(getActivity(), getActivity()).requestIndex();
				}
			});
		} else {
			text.setText(R.string.user_info_setting_active_4_tip_1);
			apply.setText(R.string.online_main_applying);
			apply.setEnabled(false);
		}
	}
}
