/*
 * Exercises the second tab of the patient screen, whose four status dots follow the answer to the
 * status call, and the pages it opens: remark, medical, check, medication and discomfort
 * histories, and the ECG web pages. Each test passes standIn a string of API names, each with the
 * params and response of its calls, and then opens the patient through openPatient. notes is
 * called before any tab action, because it clicks the tab and waits for the dots. Screens started
 * from a screen are built in order with next.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.FragmentTest;
import zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTHistoryDetailActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTHistoryListActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTLookActivity;

/** My patient, tab 2: status dots, remark, the histories and the ECG pages. */
public class MyPatientNotesTest extends MyPatientTestBase {
    /**
     * The status answer marks disease and medication with '1' and check and discomfort with '0';
     * every test includes it because the tab asks for it on opening.
     */
    private static final String STATUS = "'api.get.user.dis.status':[{'params':{'id':'7'},'response':"
            + ok("{'disease_status':'1','check_status':'0','medication_status':'1','discomfort_status':'0'}") + "}]";

    /** Tab 2 of the patient screen, its view once the status dots have answered. */
    private View notes(MyPatientMainActivity activity) throws Exception {
        activity.findViewById(R.id.activity_2).performClick();
        View view = shown(activity, MyPatient2NotesMainFragment.class).getView();
        // Waiting on the first dot means the status answer has been applied, since disease_status
        // '1' is what makes it visible.
        waitFor(() -> view.findViewById(R.id.action_1_image).getVisibility() == View.VISIBLE);
        return view;
    }

    @Test
    public void statusDotsShowWhatChanged() throws Exception {
        // With check '0', medication '1' and discomfort '0', the second and fourth dots stay
        // invisible and the third shows.
        standIn("{" + STATUS + "}");
        View view = notes(openPatient());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.action_2_image).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.action_3_image).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.action_4_image).getVisibility());
    }

    @Test
    public void remarkIsSentAndShownOnTheTab() throws Exception {
        standIn("{" + STATUS + ",'api.doctor.update.user.mark':[{'params':{'id':'7','user_mark':'注意血糖'},'response':" + ok("{}") + "}]}");
        MyPatientMainActivity activity = openPatient();
        View view = notes(activity);
        view.findViewById(R.id.remark_button).performClick();
        // The started intent is kept so that receiveResult can later deliver the remark screen's
        // result against this same request.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        PatientRemarkActivity remark = next(activity);
        ((EditText) remark.findViewById(R.id.word)).setText("注意血糖");
        remark.findViewById(R.id.submit).performClick();
        waitFor(remark::isFinishing);
        // The remark screen's result is handed back by hand, and only then does the tab show the
        // new remark.
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Shadows.shadowOf(remark).getResultIntent());
        assertTrue(texts(view).contains("注意血糖"));
        // The shared patient model is checked as well, since openPatient created it with an empty
        // user_mark.
        assertEquals("注意血糖", AppContext.patient_model.user_mark);
    }

    @Test
    public void medicalHistoryBothTabs() throws Exception {
        standIn("{" + STATUS + ",'api.user.disease.history.list':[{'params':{'id':'7'},'response':"
                + ok("{'list':[{'id':1,'name':'高血压','detail':'十年','type':'1','time':'2015-01-01'}]}") + "}]}");
        MyPatientMainActivity activity = openPatient();
        notes(activity).findViewById(R.id.action_1).performClick();
        // The history screen is built from the intent the tab started, with full setup so its
        // first tab's list loads.
        ActivityController<MedicalHistoryMainActivity> screen = Robolectric.buildActivity(MedicalHistoryMainActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup();
        MedicalHistoryMainActivity history = screen.get();
        ListView list = rows(history, android.R.id.list);
        assertTrue(texts(list).contains("高血压"));
        // The third tab swaps in FragmentTest and hides the history list fragment, so shown
        // returns null for the latter.
        history.findViewById(R.id.activity_3).performClick();
        assertTrue(shown(history, FragmentTest.class) != null);
        assertNull(shown(history, MedicalHistoryFragment.class));
        history.findViewById(R.id.activity_1).performClick();
        assertTrue(shown(history, MedicalHistoryFragment.class) != null);
        // Recreating the screen must still show the loaded row, as after a configuration change.
        assertTrue(texts(rows(screen.recreate().get(), android.R.id.list)).contains("高血压"));
    }

    @Test
    public void checkHistoryDetailByType() throws Exception {
        // Record 11 has type '1' and its detail returns items and one picture, while record 12 has
        // type '2' and returns only text content.
        standIn("{" + STATUS + ",'api.get.user.check.record':[{'params':{'patient_id':'7'},'response':" + ok("{'list':["
                + "{'id':11,'name':'血常规','check_time':'2016-03-01','type':'1'},{'id':12,'name':'B超','check_time':'2016-03-02','type':'2'}]}") + "}],"
                + "'api.get.user.check.record.detail':[{'params':{'patient_id':'7','id':'11'},'response':" + ok("{'picture_list':['http://img.example/a.jpg'],"
                + "'list':[{'type':'1','name':'白细胞','value':'5.2','unit':'10^9/L'}]}") + "},"
                + "{'params':{'patient_id':'7','id':'12'},'response':" + ok("{'content':'肝胆未见异常'}") + "}]}");
        MyPatientMainActivity activity = openPatient();
        notes(activity).findViewById(R.id.action_2).performClick();
        CheckHistoryMainActivity history = next(activity);
        ListView list = rows(history, android.R.id.list);
        tap(list, 0);
        CheckHistoryDetailMainActivity items = next(history);
        waitFor(() -> texts(items.findViewById(R.id.listview)).contains("白细胞"));
        // The photo button opens an image screen given the one picture URL as the "urls" extra;
        // its title reads 1/1 for the first of one picture.
        items.findViewById(R.id.photo).performClick();
        Activity images = next(items);
        assertArrayEquals(new String[] {"http://img.example/a.jpg"}, images.getIntent().getStringArrayExtra("urls"));
        assertTrue(texts(images.findViewById(R.id.header_title)).contains("1/1"));
        // The second row is tapped on the same history list, so the next screen started from it is
        // the text detail.
        tap(list, 1);
        CheckHistoryDetailMainActivity text = next(history);
        waitFor(() -> texts(text.getWindow().getDecorView()).contains("肝胆未见异常"));
        // A text-only detail hides the photo area entirely (GONE, not INVISIBLE).
        assertEquals(View.GONE, text.findViewById(R.id.photo_layout).getVisibility());
    }

    @Test
    public void medicationHistoryList() throws Exception {
        standIn("{" + STATUS + ",'api.user.medication.history.list':[{'params':{'id':'7'},'response':" + ok("{'list':["
                + "{'id':1,'drug_name':'二甲双胍','drug_dose':'0.5','unit':'g','frequency':'每日两次','drug_way':'口服','start_time':'01-01','stop_time':'02-01'}]}") + "}]}");
        MyPatientMainActivity activity = openPatient();
        notes(activity).findViewById(R.id.action_3).performClick();
        assertTrue(texts(rows(next(activity))).contains("二甲双胍"));
    }

    @Test
    public void discomfortHistoryDetail() throws Exception {
        // The detail answer is keyed by the row's id 21 together with type '1', and carries one
        // symptom row and one picture.
        standIn("{" + STATUS + ",'api.user.discomfort.history.list':[{'params':{'id':'7'},'response':" + ok("{'list':["
                + "{'id':21,'sympton':'头晕','time':'2016-04-01'}]}") + "}],'api.user.discomfort.history.detail':[{'params':{'id':'21','type':'1'},'response':"
                + ok("{'model':{'time':'2016-04-01 08:00','detail':'晨起头晕'},'sympton_list':[{'body_name':'头部','sympton':'眩晕'}],"
                + "'picture_list':['http://img.example/d.jpg']}") + "}]}");
        MyPatientMainActivity activity = openPatient();
        notes(activity).findViewById(R.id.action_4).performClick();
        Activity list = next(activity);
        tap(rows(list), 0);
        Activity detail = next(list);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("晨起头晕"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("2016-04-01 08:00", "头部", "眩晕")));
        // One picture in picture_list gives exactly one entry in the picture list.
        assertEquals(1, ((ListView) detail.findViewById(R.id.pictureList)).getAdapter().getCount());
    }

    @Test
    public void ecgPages() throws Exception {
        // Only the status answer is given; the ECG pages take their addresses from the intent
        // extras set in openPatient.
        standIn("{" + STATUS + "}");
        MyPatientMainActivity activity = openPatient();
        notes(activity).findViewById(R.id.action_5).performClick();
        ECTLookActivity look = next(activity);
        // The look page loads the first URL prefix with the mark M7 appended.
        assertEquals("http://ecg.example/look?m=M7", Shadows.shadowOf((WebView) look.findViewById(R.id.webview)).getLastLoadedUrl());
        look.findViewById(R.id.header_right_btn).performClick();
        ECTHistoryListActivity list = next(look);
        WebView web = (WebView) list.findViewById(R.id.webview);
        assertEquals("http://ecg.example/list?m=M7", Shadows.shadowOf(web).getLastLoadedUrl());
        // A page link of the form hwapp:ShowEcg:<id> is taken over by the app, which returns true
        // and starts the detail page instead of loading it.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "hwapp:ShowEcg:E55"));
        ECTHistoryDetailActivity detail = next(list);
        // The detail address is the third prefix with the id from the link, so E55 gives
        // his?p=E55.
        assertEquals("http://ecg.example/his?p=E55",
                Shadows.shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
