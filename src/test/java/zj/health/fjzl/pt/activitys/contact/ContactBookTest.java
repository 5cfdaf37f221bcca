/*
 * Robolectric tests for the contact book fragment and the contact detail screen. signIn resets the
 * database helpers and the user before each test. book hosts the fragment and waits for its first
 * sync to fill the list, and every host is paused after the test. Detail screens are opened either
 * from a clicked row or directly by id and type. Tests cover listing, letter-bar jumps, filtering,
 * resync, calls and texts, invitations, add, delete and failure paths. They check the contact DB,
 * toasts, started intents and activity results.
 */
package zj.health.fjzl.pt.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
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
import zj.health.fjzl.pt.db.helper.NewsOpenDataBaseHelper;
import zj.health.fjzl.pt.services.SyncService;

/** The contact book tab and the contact detail screen. */
public class ContactBookTest extends AppTestBase {
    /**
     * A first sync adding two contacts with letters w and c and deleting none. Its time value is
     * what the app stores as the contact update time.
     */
    static final String SYNC = "'api.contact.group.member.list.syn': [{'response': {'return_code': 0, 'return_params': {'time': 1463700000000,"
            + " 'listAdd': [{'id': 11, 'user_id': 101, 'name': '王芳', 'dept_name': '儿科', 'name_letter': 'w', 'user_tel': '6611'},"
            + " {'id': 12, 'user_id': 102, 'name': '陈明', 'dept_name': '心内科', 'name_letter': 'c', 'user_tel': '6612'}],"
            + " 'listDel': []}}}]";
    /**
     * Three member details. Member 12 is asked with id and zyyy_id, as when opened from a book
     * row. Members 31 and 32 are asked with temp 1, as when opened by detailOf. Their states 1, 2
     * and 0 decide which buttons the detail screen shows.
     */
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
        // Runs before every test in this class.
        signIn();
    }

    /** A fresh install signed in as doctor: the DB helpers kept from an earlier test are let go. */
    public static void signIn() {
        // Closing and releasing both singleton helpers makes the next getHelper build new ones on
        // this test's application, so no database handle carries over from an earlier test.
        ContacOpenDataBasetHelper.getHelper(RuntimeEnvironment.getApplication()).close();
        ContacOpenDataBasetHelper.release();
        NewsOpenDataBaseHelper.getHelper(RuntimeEnvironment.getApplication()).close();
        NewsOpenDataBaseHelper.release();
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).setUserName("doctor");
        // The user name is set both in AppConfig and in UserUtils, and ContactDB rows are later
        // queried under the same name.
        UserUtils.setUserName("doctor");
        // Cleared so that no reload flag left by an earlier test affects this one.
        zj.health.fjzl.pt.AppContext.reloadContact = false;
    }

    /** The contact tab as the home holds it, after its first load. */
    /**
     * Hosts of the contact tab opened by this class's tests. Each is paused when its test ends, as
     * leaving the tab would, so that its fragment leaves the shared event bus: a contact sync in a
     * later test then starts no database query in it whose answer would land in that test.
     */
    private static final List<ActivityController<FragmentActivity>> hosts = new ArrayList<>();

    @After
    public void leaveTheBook() {
        for (ActivityController<FragmentActivity> host : hosts) {
            host.pause();
        }
        // Emptied so the next test pauses only its own hosts.
        hosts.clear();
    }

    /**
     * Adds the fragment to a bare FragmentActivity with commitNow, so its view exists right away.
     * It then waits until the list shows `rows` rows and is visible. The list always has 5 fixed
     * rows (two groups and three phone books), so 7 means two contacts.
     */
    static ContactFragment book(int rows) throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        hosts.add(host);
        FragmentActivity home = host.get();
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
        // The row view is built from the wrapped list, and its first text is the name or label.
        return texts(list.getAdapter().getView(position, null, list.getWrappedList())).get(0);
    }

    static ContactDetailActivity detail(Intent intent) throws Exception {
        final ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        // Every job number in DETAIL starts with A0, so this prefix shows that the detail reply
        // has arrived.
        waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.contact_detail_login)).getText().toString().startsWith("A0"));
        return detail;
    }

    static ContactDetailActivity detailOf(long id) throws Exception {
        // Type 1 with a long id makes the screen ask with temp 1, which matches the entries for
        // members 31 and 32.
        return detail(new Intent().putExtra("type", 1).putExtra("id", id));
    }

    @Test
    public void firstLoadSyncsIntoTheDbAndListsContactsUnderLetters() throws Exception {
        standIn("{" + SYNC + "}");
        ContactFragment fragment = book(7);
        // The first load makes exactly one request, the sync.
        assertEquals("[api.contact.group.member.list.syn]", server.asked().toString());
        assertEquals(2, ContactDB.queryAll(RuntimeEnvironment.getApplication(), "doctor").size());
        // After the five fixed rows, contacts are sorted by letter, so the c contact comes before
        // the w contact.
        assertEquals("[通知组, 讨论组, 院内职工电话, 科室电话, 值班电话, 陈明, 王芳]", "[" + row(fragment, 0) + ", " + row(fragment, 1) + ", "
                + row(fragment, 2) + ", " + row(fragment, 3) + ", " + row(fragment, 4) + ", " + row(fragment, 5) + ", " + row(fragment, 6) + "]");
        se.emilsjolander.stickylistheaders.StickyListHeadersAdapter headers = list(fragment).getAdapter();
        // The header views at positions 0, 2, 5 and 6 give the group header, the phone-book header
        // and the headers for letters C and W.
        assertEquals("[群组, 电话簿, C, W]", "[" + texts(headers.getHeaderView(0, null, list(fragment))).get(0) + ", "
                + texts(headers.getHeaderView(2, null, list(fragment))).get(0) + ", " + texts(headers.getHeaderView(5, null, list(fragment))).get(0)
                + ", " + texts(headers.getHeaderView(6, null, list(fragment))).get(0) + "]");
        // The search hint includes the number of contacts in the DB.
        assertEquals("搜索2位联系人", ((EditText) fragment.getView().findViewById(R.id.contact_name_search)).getHint().toString());

        // touching W on the letter bar (A..Z, # from the top) jumps to 王芳
        View letters = fragment.getView().findViewById(R.id.letterlistview);
        // The bar has 27 equal slots, A to Z and then #. W is slot 22 counting from 0, so its
        // centre lies at 22.5 / 27 of the height.
        float y = letters.getHeight() * (22.5f / 27);
        long now = SystemClock.uptimeMillis();
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // The W section starts at row 6.
        assertEquals(6, list(fragment).getWrappedList().getSelectedItemPosition());
    }

    @Test
    public void touchingTheTopOfTheLetterBarJumpsToA() throws Exception {
        standIn("{'api.contact.group.member.list.syn': [{'response': {'return_code': 0, 'return_params': {'time': 1463700000000,"
                + " 'listAdd': [{'id': 21, 'name': '安然', 'dept_name': '儿科', 'name_letter': 'a'},"
                + " {'id': 12, 'name': '陈明', 'dept_name': '心内科', 'name_letter': 'c'}], 'listDel': []}}}]}");
        ContactFragment fragment = book(7);
        // The list starts at row 6, so a jump to row 5 can be told apart from staying put.
        list(fragment).setSelection(6);
        View letters = fragment.getView().findViewById(R.id.letterlistview);
        long now = SystemClock.uptimeMillis();
        // 0.5 / 27 is the centre of the A slot. The A contact is the first contact row, at
        // position 5.
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * (0.5f / 27), 0));
        assertEquals(5, list(fragment).getWrappedList().getSelectedItemPosition());
    }

    @Test
    public void filterByNameShowsMatchesOnlyAndHidesTheLetterBar() throws Exception {
        standIn("{" + SYNC + "}");
        ContactFragment fragment = book(7);
        ((EditText) fragment.getView().findViewById(R.id.contact_name_search)).setText("王");
        // Filtering runs off the click path, so the test waits until only the matching contact is
        // left.
        waitFor(() -> list(fragment).getAdapter().getCount() == 1);
        assertEquals("王芳", row(fragment, 0));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.letterlistview).getVisibility());
    }

    @Test
    public void resyncReloadsTheList() throws Exception {
        standIn("{" + SYNC + "}");
        ContactFragment fragment = book(7);
        // The resync adds one contact under l and deletes id 11, which keeps the count at 7. The
        // new contact sorts after the c contact.
        standIn("{'api.contact.group.member.list.syn': [{'response': {'return_code': 0, 'return_params': {'time': 1463800000000,"
                + " 'listAdd': [{'id': 13, 'name': '李静', 'dept_name': '眼科', 'name_letter': 'l'}], 'listDel': [11]}}}]}");
        // The small left header button starts the resync.
        fragment.getView().findViewById(R.id.header_left_small).performClick();
        waitFor(() -> list(fragment).getAdapter().getCount() == 7 && "李静".equals(row(fragment, 6)));
        assertEquals("陈明", row(fragment, 5));
        // The update time is taken from the second sync's reply.
        assertEquals(1463800000000L, UserUtils.contactUpdateTime());
    }

    static Intent open(ContactFragment fragment, int position) {
        // The click goes to the wrapped list with a null view. Position 5 is the first contact, id
        // 12, which opens its detail with an id and zyyy_id of 12.
        list(fragment).getWrappedList().performItemClick(null, position, 0);
        // The detail intent is recorded on the host activity.
        return started(fragment.getActivity());
    }

    @Test
    public void detailFromARowAndFromSearchShowsFieldsPhotoAndButtonsByState() throws Exception {
        // the photo file lies beside the stand-in's data folder (both in the temp folder)
        photo(System.getProperty("java.io.tmpdir") + "/contact12.jpg");
        // The path of the member's photo URL is answered with that file, so the image view gets a
        // drawable.
        standIn("{" + SYNC + "," + DETAIL + ", '/photo/12.jpg': [{'file': '../contact12.jpg'}]}");
        Intent intent = open(book(7), 5);
        assertEquals(ContactDetailActivity.class.getName(), intent.getComponent().getClassName());
        ContactDetailActivity detail = detail(intent);
        assertEquals("[A012, 陈明, 心内科, 13800000012, 6612]", "[" + text(detail, R.id.contact_detail_login) + ", " + text(detail, R.id.contact_detail_name)
                + ", " + text(detail, R.id.contact_detail_dept) + ", " + text(detail, R.id.contact_detail_mobile) + ", " + text(detail, R.id.contact_detail_tel) + "]");
        android.widget.ImageView photo = (android.widget.ImageView) detail.findViewById(R.id.contact_detail_photo);
        waitFor(() -> photo.getDrawable() != null);
        // State 1 shows the add/delete and chat buttons and hides the invite button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.contact_detail_add_delete).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.contact_detail_send).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.contact_detail_register).getVisibility());

        ContactDetailActivity stranger = detailOf(31);
        // Member 31 has no phone and an empty department, so placeholder texts are shown instead.
        assertEquals("[暂无号码, 未设置科室]", "[" + text(stranger, R.id.contact_detail_mobile) + ", " + text(stranger, R.id.contact_detail_dept) + "]");
        assertEquals(View.VISIBLE, stranger.findViewById(R.id.contact_detail_add_delete).getVisibility());
        // State 2 keeps add/delete but hides chat.
        assertEquals(View.GONE, stranger.findViewById(R.id.contact_detail_send).getVisibility());
        ContactDetailActivity unregistered = detailOf(32);
        // State 0 hides add/delete and shows the invite button.
        assertEquals(View.GONE, unregistered.findViewById(R.id.contact_detail_add_delete).getVisibility());
        assertEquals(View.VISIBLE, unregistered.findViewById(R.id.contact_detail_register).getVisibility());
    }

    @Test
    public void callAndTextButtonsOpenTheDialerAndSmsWithTheNumber() throws Exception {
        standIn("{" + SYNC + "," + DETAIL + "}");
        ContactDetailActivity detail = detail(open(book(7), 5));
        // The mobile call and text buttons use the phone field. The tel buttons use the cornet.
        int[] buttons = {R.id.contact_detail_mobile_call, R.id.contact_detail_mobile_sms, R.id.contact_detail_tel_call, R.id.contact_detail_tel_sms};
        String[] wanted = {"android.intent.action.DIAL tel:13800000012", "android.intent.action.SENDTO smsto:13800000012",
                "android.intent.action.DIAL tel:6612", "android.intent.action.SENDTO smsto:6612"};
        for (int i = 0; i < buttons.length; i++) {
            detail.findViewById(buttons[i]).performClick();
            Intent next = Shadows.shadowOf(detail).getNextStartedActivity();
            assertEquals(wanted[i], next.getAction() + " " + next.getData());
        }
    }

    @Test
    public void callBeforeTheDetailHasLoadedSaysThereIsNoNumber() throws Exception {
        // With an empty map the detail never loads, so no number is known when call is pressed.
        standIn("{}");
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent().putExtra("type", 1).putExtra("id", 12L)).setup().get();
        detail.findViewById(R.id.contact_detail_mobile_call).performClick();
        assertEquals("暂无号码", ShadowToast.getTextOfLatestToast());
        assertNull(started(detail));
    }

    @Test
    public void inviteByTextSendsTheInvitationToTheCornet() throws Exception {
        standIn("{" + DETAIL + "}");
        ContactDetailActivity detail = detailOf(32);
        // The invitation goes by text to the cornet, because member 32 has no phone. Its body is
        // the app's invitation string.
        detail.findViewById(R.id.contact_detail_register).performClick();
        Intent sms = started(detail);
        assertEquals("smsto:6632", sms.getDataString());
        assertEquals(detail.getString(R.string.contact_user_register), sms.getStringExtra("sms_body"));
    }

    @Test
    public void addContactFromTheDetailToastsAndSyncsContacts() throws Exception {
        // The add request sends the member id in a JSON list. The follow-up sync is expected with
        // time 0, and it adds that member.
        standIn("{" + DETAIL + ", 'api.contact.group.member.add': [{'params': {'list': '[31]'}, 'response': {'return_code': 0, 'return_params': {}}}],"
                + "'api.contact.group.member.list.syn': [{'params': {'time': '0'}, 'response': {'return_code': 0, 'return_params': {"
                + "'listAdd': [{'id': 31, 'name': '林涛', 'name_letter': 'l'}]}}}]}");
        ContactDetailActivity detail = detailOf(31);
        detail.findViewById(R.id.contact_detail_add_delete).performClick();
        waitFor(detail::isFinishing);
        assertEquals("好友请求已发送", ShadowToast.getTextOfLatestToast());
        // The detail screen finishes with result code 1001 after the add.
        assertEquals(1001, Shadows.shadowOf(detail).getResultCode());
        Intent sync = Shadows.shadowOf(detail).getNextStartedService();
        assertEquals(SyncService.class.getName(), sync.getComponent().getClassName());
        // Robolectric records started services without running them, so the sync service is
        // created and started by hand.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        waitFor(() -> ContactDB.queryAll(detail, "doctor").size() == 1);
        assertEquals("林涛", ContactDB.queryAll(detail, "doctor").get(0).name);
    }

    @Test
    public void deleteContactAfterConfirmLeavesTheDbAndTheBook() throws Exception {
        standIn("{" + SYNC + "," + DETAIL + ", 'api.contact.group.member.delete': [{'params': {'list': '[12]'}, 'response': {'return_code': 0, 'return_params': {}}}]}");
        ContactFragment fragment = book(7);
        Intent intent = open(fragment, 5);
        ContactDetailActivity detail = detail(intent);
        detail.findViewById(R.id.contact_detail_add_delete).performClick();
        // Delete asks for confirmation first. The message names the contact, and the dialog's
        // submit button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定将陈明从联系人中删除吗？"));
        confirm.findViewById(R.id.dialog_edit_submit).performClick();
        waitFor(detail::isFinishing);
        assertEquals("已删除该联系人", ShadowToast.getTextOfLatestToast());
        // Only the other contact is left in the DB.
        assertEquals(1, ContactDB.queryAll(detail, "doctor").size());
        // The detail's result is passed back to the host by hand, which makes the fragment reload
        // from the DB: 6 rows, with the w contact now at row 5.
        Shadows.shadowOf(fragment.getActivity()).receiveResult(intent, Shadows.shadowOf(detail).getResultCode(), null);
        assertEquals(6, list(fragment).getAdapter().getCount());
        assertEquals("王芳", row(fragment, 5));
    }

    @Test
    public void chatButtonOpensTheSingleChatWithTheContact() throws Exception {
        standIn("{" + SYNC + "," + DETAIL + "}");
        ContactDetailActivity detail = detail(open(book(7), 5));
        detail.findViewById(R.id.contact_detail_send).performClick();
        Intent chat = started(detail);
        assertEquals(NewsInstantMessagingTalkActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the contact's id as the long target and its name.
        assertEquals(12L, chat.getLongExtra("target", 0));
        assertEquals("陈明", chat.getStringExtra("name"));
    }

    @Test
    public void failedFirstSyncShowsTheFixedRowsAndRetriesOnResume() throws Exception {
        // With no sync answer, the book still shows its 5 fixed rows, and the sync request has
        // still been made.
        standIn("{}");
        ContactFragment fragment = book(5);
        assertEquals("[api.contact.group.member.list.syn]", server.asked().toString());
        standIn("{" + SYNC + "}");
        // Pausing and resuming the fragment retries the sync, this time against the new answer.
        fragment.onPause();
        fragment.onResume();
        waitFor(() -> list(fragment).getAdapter().getCount() == 7);
    }

    @Test
    public void failedDeleteKeepsTheContact() throws Exception {
        // A non-zero return code makes the delete fail.
        standIn("{" + SYNC + "," + DETAIL + ", 'api.contact.group.member.delete': [{'response': {'return_code': 1, 'return_msg': '操作失败'}}]}");
        ContactDetailActivity detail = detail(open(book(7), 5));
        detail.findViewById(R.id.contact_detail_add_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_submit).performClick();
        waitFor(() -> "删除联系人失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed delete the screen stays open and both contacts remain in the DB.
        assertFalse(detail.isFinishing());
        assertEquals(2, ContactDB.queryAll(detail, "doctor").size());
    }
}
