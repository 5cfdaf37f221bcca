/*
 * Tests of the health-education tab and the doctor's own education templates against canned class
 * trees. The class lists are fetched level by level: a row with is_next '1' opens another list,
 * and one with '0' is a leaf item. Leaves can be ticked and sent as one JSON id list, or opened,
 * shown and stored as a template. The template screen sends, edits, deletes, creates and filters
 * templates, and edits and creations come back to it as activity results.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import zj.health.fjzl.pt.R;

/** My patient, tab 3: sending health education, and the doctor's own templates. */
public class MyPatientEducationTest extends MyPatientTestBase {
    /**
     * Tree for patient 7: class 31 holds 41 (is_next '1') and 42 (leaf); 41 holds leaf 51; asking
     * for 42 with is_next '0' returns its content rather than a list.
     */
    private static final String CLASSES = "'api.mission.first.list':[{'params':{'id':'7'},'response':" + ok("{'list':[{'id':31,'name':'饮食','is_next':'1'}]}") + "}],"
            + "'api.mission.next.list':[{'params':{'id':'31','is_next':'1'},'response':" + ok("{'list':[{'id':41,'name':'糖尿病','is_next':'1'},"
            + "{'id':42,'name':'运动指导','is_next':'0'}]}") + "},{'params':{'id':'41','is_next':'1'},'response':" + ok("{'list':[{'id':51,'name':'低糖食谱','is_next':'0'}]}") + "},"
            + "{'params':{'id':'42','is_next':'0'},'response':" + ok("{'mission':{'id':42,'name':'运动指导','content':'每天快走30分钟'}}") + "}],";

    /** Tab 3, "send education": the first classes, with "my templates" on top. */
    private static Activity classes() throws Exception {
        return operate(R.id.action_2);
    }

    @Test
    public void tickedItemsOfNestedClassesAreSent() throws Exception {
        standIn("{" + CLASSES + "'api.mission.send':[{'params':{'id':'7','list':'[51]'},'response':" + ok("{}") + "}]}");
        ListView first = rows(classes());
        // Row 0 is the templates entry, so the first server class, 饮食, is row 1.
        assertEquals("我的宣教", texts(first).get(0));
        tap(first, 1);
        Activity diet = next((Activity) first.getContext());
        tap(rows(diet), 0);
        Activity diabetes = next(diet);
        ListView items = rows(diabetes);
        diabetes.findViewById(R.id.submit).performClick();
        // Submitting with nothing ticked shows this toast instead of sending.
        assertEquals("请选择要发送的宣教", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        items.getChildAt(0).findViewById(R.id.radio).performClick();
        diabetes.findViewById(R.id.submit).performClick();
        waitFor(() -> started(diabetes) != null);
        // A successful send starts a screen; backToPatient then checks where the user is taken.
        backToPatient(diabetes);
    }

    @Test
    public void oneItemIsSentOrStoredAsTemplate() throws Exception {
        standIn("{" + CLASSES + "'api.mission.send':[{'params':{'id':'7','list':'[42]'},'response':" + ok("{}") + "}],"
                + "'api.mission.edit':[{'params':{'name':'运动指导','content':'每天快走30分钟'},'response':" + ok("{'id':81,'name':'运动指导','content':'每天快走30分钟'}") + "}]}");
        ListView first = rows(classes());
        tap(first, 1);
        Activity diet = next((Activity) first.getContext());
        // Row 1 of 饮食 is leaf 42, which opens its detail instead of a list.
        tap(rows(diet), 1);
        EducationDetailActivity detail = next(diet);
        waitFor(() -> texts(detail.findViewById(R.id.text_view)).contains("每天快走30分钟"));
        detail.findViewById(R.id.header_right_small).performClick();
        MyEducationEditActivity store = next(detail);
        store.findViewById(R.id.submit).performClick();
        waitFor(store::isFinishing);
        Intent templates = Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(MyEducationClassListActivity.class.getName(), templates.getComponent().getClassName());
        // After storing, the template list opens for the same patient, 7.
        assertEquals(7L, templates.getLongExtra("patient_id", 0));
        // Sending from the detail sends just item 42.
        detail.findViewById(R.id.submit).performClick();
        waitFor(detail::isFinishing);
    }

    @Test
    public void searchedItemsAreSent() throws Exception {
        // Search results are leaves, here only 61, which can be ticked and sent like any class
        // item.
        standIn("{" + CLASSES + "'api.mission.search':[{'params':{'key':'血糖'},'response':" + ok("{'list':[{'id':61,'name':'血糖监测','is_next':'0'}]}") + "}],"
                + "'api.mission.send':[{'params':{'id':'7','list':'[61]'},'response':" + ok("{}") + "}]}");
        Activity classes = classes();
        ((EditText) classes.findViewById(R.id.search_edit)).setText("血糖");
        classes.findViewById(R.id.search_button).performClick();
        Activity found = next(classes);
        ListView list = rows(found);
        assertEquals("血糖监测", texts(list).get(0));
        list.getChildAt(0).findViewById(R.id.radio).performClick();
        found.findViewById(R.id.submit).performClick();
        waitFor(() -> started(found) != null);
        backToPatient(found);
    }

    @Test
    public void templatesAreSentCreatedEditedAndDeleted() throws Exception {
        standIn("{'api.doctor.mission.list':[{'response':" + ok("{'list':[{'id':71,'name':'饮食模板','content':'少糖'},{'id':72,'name':'运动模板','content':'多走'}]}") + "}],"
                + "'api.mission.send':[{'params':{'id':'7','list':'[71]'},'response':" + ok("{}") + "}],"
                + "'api.mission.edit':[{'params':{'id':'72','name':'运动模板','content':'每天多走'},'response':" + ok("{'id':72,'name':'运动模板','content':'每天多走'}") + "},"
                + "{'params':{'name':'新模板','content':'按时服药'},'response':" + ok("{'id':73,'name':'新模板','content':'按时服药'}") + "}],"
                + "'api.doctor.delete.mission':[{'params':{'id':'71'},'response':" + ok("{}") + "}]}");
        MyEducationClassListActivity templates = Robolectric.buildActivity(MyEducationClassListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyEducationClassListActivity.class).putExtra("patient_id", 7L)).setup().get();
        // Row 0 is template 71, whose content 少糖 the detail must show before sending.
        ListView list = rows(templates);
        tap(list, 0);
        MyEducationDetailActivity send = next(templates);
        assertTrue(texts(send.findViewById(R.id.text_view)).contains("少糖"));
        send.findViewById(R.id.submit).performClick();
        waitFor(send::isFinishing);

        // edit, from the long-press dialog
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        confirm();
        ShadowLooper.idleMainLooper();
        // The long-press choice starts the edit screen for a result; its request is kept so the
        // result can be delivered back.
        Intent editRequest = Shadows.shadowOf(templates).getNextStartedActivityForResult().intent;
        MyEducationEditActivity edit = next(templates);
        ((EditText) edit.findViewById(R.id.content)).setText("每天多走");
        edit.findViewById(R.id.submit).performClick();
        waitFor(edit::isFinishing);
        // Delivering the edit screen's result is what updates row 72 in the template list.
        Shadows.shadowOf(templates).receiveResult(editRequest, Activity.RESULT_OK, Shadows.shadowOf(edit).getResultIntent());

        // delete
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> !texts(rows(templates)).contains("饮食模板"));
        // create: the edit screen is started with no patient_id
        templates.findViewById(R.id.header_right_small).performClick();
        Intent createRequest = Shadows.shadowOf(templates).getNextStartedActivityForResult().intent;
        MyEducationEditActivity create = next(templates);
        ((EditText) create.findViewById(R.id.title)).setText("新模板");
        ((EditText) create.findViewById(R.id.content)).setText("按时服药");
        create.findViewById(R.id.submit).performClick();
        waitFor(create::isFinishing);
        Shadows.shadowOf(templates).receiveResult(createRequest, Activity.RESULT_OK, Shadows.shadowOf(create).getResultIntent());
        assertTrue(texts(rows(templates)).contains("新模板"));

        ((EditText) templates.findViewById(R.id.search_edit)).setText("运动");
        // Typing filters the templates without a request; only 运动模板 contains "运动".
        waitFor(() -> texts(rows(templates)).equals(java.util.Arrays.asList("运动模板")));
        tap(rows(templates), 0);
        MyEducationDetailActivity edited = next(templates);
        // The filtered row shows the edited content, so the edit result did reach the list.
        assertTrue(texts(edited.findViewById(R.id.text_view)).contains("每天多走"));
    }
}
