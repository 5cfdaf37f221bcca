/*
 * Shared setup and navigation for the my-patient tests. openPatient builds a fixed patient (id 7,
 * zyyy 70) into the shared AppContext model and the static check-request fields, then opens the
 * patient screen with three ECG URL prefixes and the mark M7, keeping its controller in
 * patientScreen. next, rows and tap move through started screens and their lists; backToPatient
 * checks the return intent and delivers it to that kept controller, so it must follow an
 * openPatient in the same test. operate combines openPatient with a click on one of tab 3's
 * actions.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;

/** Opens the my-patient screen as the chronic list row does, and follows the screens it starts. */
abstract class MyPatientTestBase extends AppTestBase {
    /** The patient screen opened last. */
    static ActivityController<MyPatientMainActivity> patientScreen;

    /** An answer in the older screens' envelope. */
    static String ok(String params) {
        // Wraps params as return_params next to return_code 0 and an empty return_msg.
        return "{'return_code':0,'return_msg':'','return_params':" + params + "}";
    }

    static MyPatientMainActivity openPatient() throws Exception {
        // Single quotes are turned into double quotes so the text parses as JSON.
        AppContext.patient_model = new MyPatientModel(new JSONObject(("{'id':7,'zyyy_id':70,'name':'张三','sex':'1','age':52,"
                + "'phone':'13800000000','id_card':'330102197001010011','treate_card':'TC7','bah':'B7','user_mark':'','mark':'M7'}")
                .replace('\'', '"')));
        // These statics are set afresh on every open because they outlive a test; the check save
        // params in the operate tests expect zyyy 70 and this id card.
        PatientCheckSendActivity.type = 1;
        PatientCheckSendActivity.id_card = AppContext.patient_model.id_card;
        PatientCheckSendActivity.zyyy_id = AppContext.patient_model.zyyyId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPatientMainActivity.class)
                .putExtra("urls", new String[] {"http://ecg.example/look?m=", "http://ecg.example/list?m=", "http://ecg.example/his?p="})
                .putExtra("mark", "M7");
        patientScreen = Robolectric.buildActivity(MyPatientMainActivity.class, intent).setup();
        return patientScreen.get();
    }

    /** The shown fragment of this class. */
    static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment whose view exists and is visible counts, so a hidden tab's fragment
            // yields null.
            if (type.isInstance(f) && f.getView() != null && f.getView().getVisibility() == View.VISIBLE) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Builds the activity that this one started last, as the system would. */
    static <A extends Activity> A next(Activity activity) throws Exception {
        return launch(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** The older list fragments' list, once it has rows, laid out. */
    static ListView rows(Activity activity, int id) throws Exception {
        // Waits until the list exists, has an adapter and a first item, so callers can tap row 0
        // at once.
        waitFor(() -> activity.findViewById(id) != null && ((ListView) activity.findViewById(id)).getAdapter() != null
                && ((ListView) activity.findViewById(id)).getItemAtPosition(0) != null);
        ListView list = (ListView) activity.findViewById(id);
        // Measuring and laying out at 480 wide and at most 2000 high creates the row views that
        // tap reads with getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** The screen went back to the patient screen, which (clear-top) comes to the front as it was. */
    static void backToPatient(Activity activity) {
        Intent back = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPatientMainActivity.class.getName(), back.getComponent().getClassName());
        // The flags must be exactly clear-top and single-top, with no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        // The intent goes to the kept patient screen as a new intent, as clear-top with single-top
        // would deliver it to the existing instance; its title must still be the patient's name.
        patientScreen.pause().newIntent(back).resume();
        assertEquals("张三", ((TextView) patientScreen.get().findViewById(R.id.header_title)).getText().toString());
    }

    /** Tab 3 of the patient screen, then one of its actions. */
    static <A extends Activity> A operate(int action) throws Exception {
        // A new patient screen is opened on each call.
        MyPatientMainActivity activity = openPatient();
        activity.findViewById(R.id.activity_3).performClick();
        shown(activity, MyPatient3OperateMainFragment.class).getView().findViewById(action).performClick();
        return next(activity);
    }

    static ListView rows(Activity activity) throws Exception {
        return rows(activity, R.id.list_view);
    }

    static void tap(ListView list, int position) {
        // getChildAt counts visible rows from the top, so the position also works as a child index
        // only for rows laid out from the list's start.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }
}
