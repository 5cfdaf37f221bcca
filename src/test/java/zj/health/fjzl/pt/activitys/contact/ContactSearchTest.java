/*
 * Robolectric tests drive the contact search screens against canned API replies given to standIn,
 * then check the rows the list adapters render and the intents the screens start. Each test signs
 * in first through ContactBookTest.signIn. The flag extra picks the screen's mode: 0 searches
 * colleagues by typed name, and 1 loads people you may know without any typing. The static helpers
 * type into the search field and press search, find the fragment's list, and render one row.
 * phoneList serves both the duty-room and the hospital tests and returns its screen with a call
 * intent still queued, which the caller checks.
 */
package zj.health.fjzl.pt.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.ui.ItemPageMultiFragmet;

/** Colleague search, people you may know and the three phone lists. */
public class ContactSearchTest extends AppTestBase {
    /**
     * Three colleagues with states '2', '0' and '1'. The tests show that state 0 offers an SMS
     * invite to the cornet, state 1 shows 已是好友 with a disabled button, and state 2 sends a friend
     * request.
     */
    static final String PEOPLE = "[{'id': 31, 'name': '林涛', 'state': '2', 'relationId': 731, 'cornet': '6631'},"
            + " {'id': 32, 'name': '赵敏', 'state': '0', 'relationId': 732, 'cornet': '6632'},"
            + " {'id': 33, 'name': '林静', 'state': '1', 'relationId': 733, 'cornet': '6633'}]";
    /**
     * The first office has an outside and an inside line. The second has only an inside line plus
     * another number, so calling it must fall back to 8231.
     */
    static final String OFFICES = "{'return_code': 0, 'return_params': {'list': ["
            + "{'id': 1, 'office': '急诊科', 'outline': '0591-8800120', 'interline': '8120'},"
            + "{'id': 2, 'office': '心内科病房', 'interline': '8231', 'other': '8232'}]}}";

    @Before
    public void signedIn() {
        ContactBookTest.signIn();
    }

    /**
     * Kept so that leaveSearch can pause the activity. It is null in tests that never call
     * search(int), because JUnit builds a new instance for each test.
     */
    private ActivityController<ContactDeptDoctorSearchActivity> search;

    /**
     * The flag goes in as an intent extra before setup, so the screen reads its mode while it is
     * created.
     */
    ContactDeptDoctorSearchActivity search(int flag) {
        search = Robolectric.buildActivity(ContactDeptDoctorSearchActivity.class, new Intent().putExtra("flag", flag)).setup();
        return search.get();
    }

    /** The search screen leaves the bus, as on leaving it. */
    @After
    public void leaveSearch() {
        if (search != null) {
            search.pause();
        }
    }

    static ListView list(ContactDeptDoctorSearchActivity screen) {
        // The list belongs to a fragment in list_container, not to the activity layout. The
        // wildcard cast ignores the fragment's item type.
        return ((ItemPageMultiFragmet<?>) screen.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
    }

    static void search(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.search_edit)).setText(text);
        screen.findViewById(R.id.search_button).performClick();
    }

    static View row(ListView list, int position) {
        // Passing a null convertView forces a fresh view, so the texts always reflect the
        // adapter's current item rather than a recycled view.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void searchColleaguesListsThemWithStateButtons() throws Exception {
        // The add reply only matches list '[731]', which is 林涛's relationId and not his id 31. The
        // friend request therefore sends relationId.
        standIn("{'api.get.zsht.doctor.new': [{'params': {'name': '林'}, 'response': {'return_code': 0, 'return_params': {'list': " + PEOPLE + "}}}],"
                + "'api.contact.group.member.add': [{'params': {'list': '[731]'}, 'response': {'return_code': 0, 'return_params': {}}}]}");
        ContactDeptDoctorSearchActivity screen = search(0);
        search(screen, "林");
        // Right after the click the fragment may not exist yet, so the wait checks the fragment,
        // then the adapter, then the row count.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.list_container) != null
                && list(screen).getAdapter() != null && list(screen).getAdapter().getCount() >= 3);
        ListView list = list(screen);
        assertEquals("[林涛]", texts(row(list, 0)).toString());
        // The row at index 2 has state '1': it shows the friend label and its button is disabled.
        assertEquals("[林静, 已是好友]", texts(row(list, 2)).toString());
        assertFalse(row(list, 2).findViewById(R.id.list_item_single_button).isEnabled());

        // state 0: invite by SMS to the cornet
        row(list, 1).findViewById(R.id.list_item_single_button).performClick();
        // getNextStartedActivity removes the intent from the queue, so later checks see only
        // intents started after this point.
        Intent sms = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("smsto:6632", sms.getDataString());
        assertEquals(screen.getString(R.string.contact_user_register), sms.getStringExtra("sms_body"));

        // state 2: add, the row becomes a friend
        row(list, 0).findViewById(R.id.list_item_single_button).performClick();
        // The row only changes after the add reply arrives, so the test waits for it before
        // checking the toast.
        waitFor(() -> "[林涛, 已是好友]".equals(texts(row(list, 0)).toString()));
        assertEquals("好友请求已发送", ShadowToast.getTextOfLatestToast());

        // a row opens the detail by id
        list.performItemClick(row(list, 1), 1, 0);
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(32L, detail.getLongExtra("id", 0));
        assertEquals(1, detail.getIntExtra("type", 0));
    }

    @Test
    public void peopleYouMayKnowListsDepartmentColleaguesUnderTheirTitle() throws Exception {
        standIn("{'api.get.depart.doctor.new': [{'response': {'return_code': 0, 'return_params': {'list': " + PEOPLE + "}}}]}");
        ContactDeptDoctorSearchActivity screen = search(1);
        // Four rows means a title row plus the three people, so every person sits one index lower
        // than in the name search.
        waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getCount() >= 4);
        ListView list = list(screen);
        assertEquals("[可能认识的人]", texts(row(list, 0)).toString());
        assertEquals("[林涛]", texts(row(list, 1)).toString());
        assertEquals("[林静, 已是好友]", texts(row(list, 3)).toString());
    }

    @Test
    public void departmentPhonesSearchCallAndStore() throws Exception {
        // This reply only answers when office_name is '科', the text typed below.
        standIn("{'api.get.officeTel.by.name': [{'params': {'office_name': '科'}, 'response': " + OFFICES + "}]}");
        ContactDeptSearchActivity screen = Robolectric.buildActivity(ContactDeptSearchActivity.class).setup().get();
        search(screen, "科");
        ListView list = (ListView) screen.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View office = row(list, 1);
        assertEquals("心内科病房", texts(office).get(0));
        // Clicking the name reveals the row's call and store buttons.
        office.findViewById(R.id.list_text).performClick();
        office.findViewById(R.id.list_item_contact_call).performClick();
        // The second office has no outside line, so the call dials its inside line.
        assertEquals("tel:8231", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
        office.findViewById(R.id.list_item_contact_store).performClick();
        // The insert intent is read from the application's shadow, so it was started through the
        // application context and not the activity.
        Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, store.getAction());
        assertEquals("心内科病房 8231", store.getStringExtra(ContactsContract.Intents.Insert.NAME) + " "
                + store.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    /** Duty-room and hospital lists: load once (an hour's cache), filter as typed, call. */
    private Activity phoneList(Class<? extends Activity> screenClass, String api, String buttons) throws Exception {
        // One canned reply is given, and the checks below prove that only one request is made.
        standIn("{'" + api + "': [{'response': " + OFFICES + "}]}");
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ((EditText) screen.findViewById(R.id.search_edit)).setText("急诊");
        // Filtering happens as text changes, with no search button. 急诊 matches only 急诊科.
        waitFor(() -> list.getAdapter().getCount() == 1);
        View office = row(list, 0);
        assertEquals("[急诊科]", texts(office).toString());
        office.findViewById(R.id.list_text).performClick();
        assertEquals("[急诊科, " + buttons + ", 保存号码]", texts(office).toString());
        office.findViewById(R.id.list_item_contact_call).performClick();

        // A second screen shows both rows at once, with no waiting, while the request count stays
        // at 1. The list therefore came from the cache.
        Activity again = Robolectric.buildActivity(screenClass).setup().get();
        assertEquals(2, ((ListView) again.findViewById(R.id.list_view)).getAdapter().getCount());
        assertEquals(1, server.asked().size());
        return screen;
    }

    @Test
    public void dutyRoomPhonesAreCachedFilteredAndCalledOutOrIn() throws Exception {
        Activity screen = phoneList(ContactDutyListActivity.class, "api.get.duty.room.tel", "拨打外线, 拨打内线");
        // The queued intent is from the call button pressed in phoneList. On this list it dials
        // the outside line.
        assertEquals("tel:0591-8800120", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
        View office = row((ListView) screen.findViewById(R.id.list_view), 0);
        // The call-in button dials the inside line instead.
        office.findViewById(R.id.list_item_contact_call_in).performClick();
        assertEquals("tel:8120", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());

        // past the hour the list is asked for again
        RuntimeEnvironment.getApplication().getFileStreamPath("cache_api.get.duty.room.tel.data")
                .setLastModified(System.currentTimeMillis() - 61 * 60 * 1000);
        // Setting the cache file's time 61 minutes back puts it past the hour. Building a new
        // screen then triggers a second request.
        Robolectric.buildActivity(ContactDutyListActivity.class).setup();
        waitFor(() -> server.asked().size() == 2);
    }

    @Test
    public void hospitalPhonesWorkWhenOpened() throws Exception {
        Activity screen = phoneList(ContactHospitalInListActivity.class, "api.get.his.center.new", "拨打");
        // The hospital list's single 拨打 button dials the inside line, 8120.
        assertEquals("tel:8120", Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
