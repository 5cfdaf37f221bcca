/*
 * Work-room home screen with six tappable tiles, each opening a different activity through one
 * onClick that switches on the view id. onViewCreated hides the sixth tile and the back button,
 * and shows the first two tiles only for matching roles read from AppConfig. The isShow field
 * mirrors every setMenuVisibility call. It is handed with the state Bundle to BI in onCreate and
 * onSaveInstanceState, and fed back into setMenuVisibility once view state is restored.
 */
package zj.health.fjzl.pt.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.fjzl.pt.activitys.check.CheckMainActivity;
import zj.health.fjzl.pt.activitys.nurse.NurseMainActivity;
import zj.health.fjzl.pt.activitys.patient.MyPatientListActivity;
import zj.health.fjzl.pt.activitys.patient.PatientLockingActivity;
import zj.health.fjzl.pt.activitys.register.RegisterMainActivity;
import zj.health.fjzl.pt.base.BaseFragment;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class WorkingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-private because WorkingFragment$$Icicle reads and writes it directly; false until
     * first set.
     */
    boolean isShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reapplies the remembered value; the override below writes it back into isShow unchanged.
        setMenuVisibility(isShow);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_working_room_main, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each tile id must exist in layout_working_room_main; a missing one gives null, and
        // setOnClickListener then throws NullPointerException.
        LinearLayout linear3 = (LinearLayout) view.findViewById(R.id.action_3);
        linear3.setOnClickListener(this);
        LinearLayout linear1 = (LinearLayout) view.findViewById(R.id.action_1);
        linear1.setOnClickListener(this);
        LinearLayout linear2 = (LinearLayout) view.findViewById(R.id.action_2);
        linear2.setOnClickListener(this);
        LinearLayout linear4 = (LinearLayout) view.findViewById(R.id.action_4);
        linear4.setOnClickListener(this);
        LinearLayout linear5 = (LinearLayout) view.findViewById(R.id.action_5);
        linear5.setOnClickListener(this);
        LinearLayout linear6 = (LinearLayout) view.findViewById(R.id.action_6);
        linear6.setOnClickListener(this);

        TextView header_title = (TextView) view.findViewById(R.id.header_title);
        header_title.setText(R.string.home_action_3);
        //慢病不可见
        ViewUtils.setGone(linear6, true);
        //返回键不可见
        ViewUtils.setInvisible(BK.findById(view, R.id.header_left_small), true);


        // The role is read back through getDecrypt, and may be null when none is stored.
        AppConfig appConfig = AppConfig.getInstance(getActivity());
        String role = appConfig.getDecrypt("role");
        //按角色显示入口
        ViewUtils.setGone(linear1, true);
        ViewUtils.setGone(linear2, true);
        // Both role tiles start hidden, so a null role keeps them hidden. contains matches
        // anywhere in the string: role "13" shows action_2 through "1" and action_1 through "3",
        // while role "4" shows neither.
        if (role != null) {
            if (role.contains("1")) {
                ViewUtils.setGone(linear2, false);
            }
            if (role.contains("2") || role.contains("3")) {
                ViewUtils.setGone(linear1, false);
            }
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Every call, from any caller, updates isShow so saving and restoring see the latest
        // value.
        this.isShow = menuVisible;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_3:
                startActivity(new Intent(getActivity(), AskOnlineDoctorInfoMainActivity.class));
                break;
            case R.id.action_1:
                startActivity(new Intent(getActivity(), NurseMainActivity.class));
                break;
            case R.id.action_2:
                startActivity(new Intent(getActivity(), PatientLockingActivity.class));
                break;
            case R.id.action_4://预约就诊
                startActivity(new Intent(getActivity(), RegisterMainActivity.class));
                break;
            case R.id.action_5://检查检验
                startActivity(new Intent(getActivity(), CheckMainActivity.class));
                break;
            case R.id.action_6:
                // Only a stored value of exactly "0" shows the message and stops; null or any
                // other value opens MyPatientListActivity.
                String network = AppConfig.getInstance(getActivity()).getDecrypt("chronic_online");
                if ("0".equals(network)) {
                    Toaster.show(getActivity(), R.string.patient_main_my_patient_msg);
                    return;
                }
                startActivity(new Intent(getActivity(), MyPatientListActivity.class));
                break;

            // Ids not listed above are ignored.
            default:
                break;
        }
    }

}
