/*
 * Shows the current patient's note and a panel of shortcuts to history screens and an
 * ECTLookActivity screen. Each resume starts a PatientdisStatusTask for the patient in
 * AppContext.patient_model and passes this fragment to it. onLoadFinish with a status model then
 * sets the indicator image beside each of the first four shortcuts. The note is read from and
 * written back to AppContext.patient_model.user_mark, which is shared state. Clicks on action_1 to
 * action_4 and on the note views go through onClick, while action_5 reaches check through the view
 * binding.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientDisStatusModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTLookActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.PatientdisStatusTask;
import zj.health.fjzl.pt.util.ViewUtils;

public class MyPatient2NotesMainFragment extends Fragment implements
        View.OnClickListener {

    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.remark_text)
    LinearLayout remark_text;
    @InjectView(R.id.remark_button)
    RelativeLayout remark_button;
    @InjectView(R.id.action_1_image)
    ImageView action_1_image;
    @InjectView(R.id.action_2_image)
    ImageView action_2_image;
    @InjectView(R.id.action_3_image)
    ImageView action_3_image;
    @InjectView(R.id.action_4_image)
    ImageView action_4_image;
    @InjectView(R.id.action_5_image)
    ImageView action_5_image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.layout_working_patient_manage_my_patient_activity_2,
                container, false);
        return view;
    }

    @Override
    public void onResume() {
        // The status request runs on every resume, not only the first, and it is made before
        // super.onResume.
        new PatientdisStatusTask(getActivity(), this).setParams(AppContext.patient_model.id).requestIndex();

        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding sets content, remark_text, remark_button and the image fields, and wires
        // action_5 to check. action_1 to action_4 are looked up by hand below.
        BK.inject(this, view);

        LinearLayout action_3 = (LinearLayout) view.findViewById(R.id.action_3);
        action_3.setOnClickListener(this);
        LinearLayout action_1 = (LinearLayout) view.findViewById(R.id.action_1);
        action_1.setOnClickListener(this);
        LinearLayout action_2 = (LinearLayout) view.findViewById(R.id.action_2);
        action_2.setOnClickListener(this);
        LinearLayout action_4 = (LinearLayout) view.findViewById(R.id.action_4);
        action_4.setOnClickListener(this);


        // A mark made only of whitespace counts as empty. In that case remark_text is set gone,
        // remark_button is not, and the button opens the editor with an empty mark.
        if (AppContext.patient_model.user_mark != null && AppContext.patient_model.user_mark.trim().length() > 0) {
            content.setText(AppContext.patient_model.user_mark);
            remark_text.setOnClickListener(this);
        } else {
            ViewUtils.setGone(remark_button, false);
            ViewUtils.setGone(remark_text, true);
            remark_button.setOnClickListener(this);
        }
    }

    @OnClick(R.id.action_5)
    public void check() {
        // The host activity must be a MyPatientMainActivity with at least three urls; otherwise
        // this throws a ClassCastException or an ArrayIndexOutOfBoundsException.
        MyPatientMainActivity activity = (MyPatientMainActivity) getActivity();
        Intent mIntent = new Intent(getActivity(), ECTLookActivity.class);
        // The first two urls get the activity's mark appended; the third is passed as it is.
        mIntent.putExtra("url", activity.urls[0] + activity.mark);
        mIntent.putExtra("listurl", activity.urls[1] + activity.mark);
        mIntent.putExtra("hisurl", activity.urls[2]);
        startActivity(mIntent);

    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result is handled, whatever its request code; this fragment only starts
        // request code 1001. The returned content replaces the shared user_mark, and the view
        // switches to the text form. From then on that form opens the editor with the saved mark.
        if (resultCode == Activity.RESULT_OK) {
            ViewUtils.setGone(remark_button, true);
            ViewUtils.setGone(remark_text, false);
            AppContext.patient_model.user_mark = data.getStringExtra("content");
            content.setText(AppContext.patient_model.user_mark);
            remark_text.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_1:
                // action_1 and action_2 pass the patient's bah along with the id; action_3 and
                // action_4 pass only the id.
                startActivity(new Intent(getActivity(),
                        MedicalHistoryMainActivity.class)
                        .putExtra("patient_id", AppContext.patient_model.id)
                        .putExtra("bah", AppContext.patient_model.bah)
                );
                break;
            case R.id.action_2:
                startActivity(new Intent(getActivity(),
                        CheckHistoryMainActivity.class).putExtra("patient_id",
                        AppContext.patient_model.id)
                        .putExtra("bah", AppContext.patient_model.bah)
                );
                break;
            case R.id.action_3:
                startActivity(new Intent(getActivity(),
                        MedicationHistoryListActivity.class).putExtra(
                        "patient_id", AppContext.patient_model.id));
                break;
            case R.id.action_4:
                startActivity(new Intent(getActivity(),
                        DiscomfortHistoryListActivity.class).putExtra(
                        "patient_id", AppContext.patient_model.id));
                break;
            // An existing note opens the editor with the current mark, while the add button opens
            // it with an empty one. Both results come back through onActivityResult.
            case R.id.remark_text:
                Intent intent = new Intent(getActivity(),
                        PatientRemarkActivity.class);
                intent.putExtra("patient_id", AppContext.patient_model.id);
                intent.putExtra("user_mark", AppContext.patient_model.user_mark);
                startActivityForResult(intent, 1001);
                break;
            case R.id.remark_button:
                Intent intent2 = new Intent(getActivity(),
                        PatientRemarkActivity.class);
                intent2.putExtra("patient_id", AppContext.patient_model.id);
                intent2.putExtra("user_mark", "");
                startActivityForResult(intent2, 1001);
                break;
            default:
                break;
        }
    }

    /**
     * For each of the four status fields, a value equal to "1" gives setInvisible(image, false)
     * for its shortcut, and any other value gives setInvisible(image, true). action_5_image is not
     * changed here.
     */
    public void onLoadFinish(PatientDisStatusModel status) {
        if (status.disease_status.equals("1")) {
            ViewUtils.setInvisible(action_1_image, false);
        } else {
            ViewUtils.setInvisible(action_1_image, true);
        }
        if (status.check_status.equals("1")) {
            ViewUtils.setInvisible(action_2_image, false);
        } else {
            ViewUtils.setInvisible(action_2_image, true);
        }
        if (status.medication_status.equals("1")) {
            ViewUtils.setInvisible(action_3_image, false);
        } else {
            ViewUtils.setInvisible(action_3_image, true);
        }
        if (status.discomfort_status.equals("1")) {
            ViewUtils.setInvisible(action_4_image, false);
        } else {
            ViewUtils.setInvisible(action_4_image, true);
        }
    }
}
