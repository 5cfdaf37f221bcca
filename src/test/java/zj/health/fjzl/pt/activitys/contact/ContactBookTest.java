package zj.health.fjzl.pt.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.db.helper.ContacOpenDataBasetHelper;
import zj.health.fjzl.pt.services.SyncService;

/** The contact book tab and the contact detail screen (issue 19, jobs 1-9). */
public class ContactBookTest extends AppTestBase {
    static final String SYNC = "'api.contact.group.member.list.syn': [{'response': {'return_code': 0, 'return_params': {'time': 1463700000000,"
            + " 'listAdd': [{'id': 11, 'user_id': 101, 'name': '王芳', 'dept_name': '儿科', 'name_letter': 'w', 'user_tel': '6611'},"
            + " {'id': 12, 'user_id': 102, 'name': '陈明', 'dept_name': '心内科', 'name_letter': 'c', 'user_tel': '6612'}],"
            + " 'listDel': []}}}]";
    static final String DETAIL = "'api.contact.member.detail': ["
            + "{'params': {'id': '12', 'zyyy_id': '12'}, 'response': {'return_code': 0, 'return_params': {'member': {'id': 12, 'accept_id': 12,"
            + " 'name': '陈明', 'dept_name': '心内科', 'is_leader': '1', 'phone': '13800000012', 'cornet': '6612', 'job_number': 'A012',"
            + " 'photo': 'http://cms.example/photo/12.jpg', 'state': '1'}}}},"
            + "{'params': {'id': '31', 'temp': '1'}, 'response': {'return_code': 0, 'return_params': {'member': {'id': 31, 'accept_id': 31,"
            + " 'name': '林涛', 'dept_name': '', 'is_leader': '0', 'cornet': '6631', 'job_number': 'A031', 'state': '2'}}}},"
            + "{'params': {'id': '32', 'temp': '1'}, 'response': {'return_code': 0, 'return_params': {'member': {'id': 32, 'accept_id': 32,"
            + " 'name': '赵敏', 'dept_name': '外科', 'is_leader': '0', 'cornet': '6632', 'job_number': 'A032', 'state': '0'}}}}]";

    @Before
    public void signedIn() {
        signIn();
    }

    /** A fresh install signed in as doctor: the DB helpers kept from an earlier test are let go. */
    static void signIn() {
        ContacOpenDataBasetHelper.getHelper(RuntimeEnvironment.getApplication()).close();
        ContacOpenDataBasetHelper.release();
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).setUserName("doctor");
        UserUtils.setUserName("doctor");
    }

    /** The contact tab as the home holds it, after its first load. */
    static ContactFragment book(int rows) throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactFragment fragment = ContactFragment.newInstace();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final StickyListHeadersListView list = list(fragment);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows && list.getVisibility() == View.VISIBLE);
        return fragment;
    }

    static StickyListHeadersListView list(ContactFragment fragment) {
        return (StickyListHeadersListView) fragment.getView().findViewById(R.id.list_view);
    }

    static String row(ContactFragment fragment, int position) {
        StickyListHeadersListView list = list(fragment);
        return texts(list.getAdapter().getView(position, null, list.getWrappedList())).get(0);
    }

    static ContactDetailActivity detail(Intent intent) throws Exception {
        final ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.contact_detail_login)).getText().toString().startsWith("A0"));
        return detail;
    }

    static ContactDetailActivity detailOf(long id) throws Exception {
        return detail(new Intent().putExtra("type", 1).putExtra("id", id));
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLoadSyncsIntoTheDbAndListsContactsUnderLetters() throws Exception {
        standIn("{" + SYNC + "}");
        ContactFragment fragment = book(7);
        assertEquals("[api.contact.group.member.list.syn]", server.asked().toString());
        assertEquals(2, ContactDB.queryAll(RuntimeEnvironment.getApplication(), "doctor").size());
        assertEquals("[通知组, 讨论组, 院内职工电话, 科室电话, 值班电话, 陈明, 王芳]", "[" + row(fragment, 0) + ", " + row(fragment, 1) + ", "
                + row(fragment, 2) + ", " + row(fragment, 3) + ", " + row(fragment, 4) + ", " + row(fragment, 5) + ", " + row(fragment, 6) + "]");
        assertEquals("搜索2位联系人", ((EditText) fragment.getView().findViewById(R.id.contact_name_search)).getHint().toString());

        // touching W on the letter bar (A..Z, # from the top) jumps to 王芳
        View letters = fragment.getView().findViewById(R.id.letterlistview);
        float y = letters.getHeight() * (22.5f / 27);
        long now = SystemClock.uptimeMillis();
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals(6, list(fragment).getWrappedList().getSelectedItemPosition());
    }

    @Test
    public void filterByNameShowsMatchesOnlyAndHidesTheLetterBar() throws Exception {
        standIn("{" + SYNC + "}");
        ContactFragment fragment = book(7);
        ((EditText) fragment.getView().findViewById(R.id.contact_name_search)).setText("王");
        waitFor(() -> list(fragment).getAdapter().getCount() == 1);
        assertEquals("王芳", row(fragment, 0));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.letterlistview).getVisibility());
    }

    @Test
    public void resyncReloadsTheList() throws Exception {
        standIn("{" + SYNC + "}");
        ContactFragment fragment = book(7);
        server.stop();
        standIn("{'api.contact.group.member.list.syn': [{'response': {'return_code': 0, 'return_params': {'time': 1463800000000,"
                + " 'listAdd': [{'id': 13, 'name': '李静', 'dept_name': '眼科', 'name_letter': 'l'}], 'listDel': [11]}}}]}");
        fragment.getView().findViewById(R.id.header_left_small).performClick();
        waitFor(() -> list(fragment).getAdapter().getCount() == 7 && "李静".equals(row(fragment, 6)));
        assertEquals("陈明", row(fragment, 5));
        assertEquals(1463800000000L, UserUtils.contactUpdateTime());
    }
}
