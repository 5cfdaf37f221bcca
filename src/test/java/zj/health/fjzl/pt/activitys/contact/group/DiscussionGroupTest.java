/*
 * Robolectric tests cover discussion groups from start to end: the group list, creating a group
 * from ticked contacts, the group chat with text, photo and voice, and listing, adding and leaving
 * members. Screens report back to the group list with an intent carrying isUpdate, delivered
 * through newIntent, and the tests count requests through server.asked to check when the list
 * reloads. Before each test the setup signs in, stores the login name that DiscussionGroupDB rows
 * are keyed by, and resets the static fields of ListItemContactGroupAdapter. The chat controller
 * is kept in a field so that each test's chat is paused afterwards.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactBookTest;
import zj.health.fjzl.pt.db.DiscussionGroupDB;

/** Discussion groups: list, create, chat, members, add members, leave. */
public class DiscussionGroupTest extends AppTestBase {
    /**
     * An empty success reply, shared by the add, member-add and delete calls.
     */
    static final String OK = "{'return_code': 0, 'return_params': {}}";
    /**
     * This is a map entry and not a full JSON object, so tests splice it between braces along with
     * other entries.
     */
    static final String GROUPS = "'api.contact.discussion.list': [{'response': {'return_code': 0, 'return_params': {'list': ["
            + "{'id': 5, 'name': '疑难病例讨论', 'count': 3}, {'id': 6, 'name': '夜班交接', 'count': 2}]}}}]";
    /**
     * Two contacts, 13 and 14. The create test ticks both and expects '[13,14]'.
     */
    static final String PEOPLE = "{'return_code': 0, 'return_params': {'list': ["
            + "{'id': 13, 'name': '李静', 'name_letter': 'l'}, {'id': 14, 'name': '王磊', 'name_letter': 'w'}]}}";

    @Before
    public void signedIn() {
        ContactBookTest.signIn();
        // login_name "doctor" matches the login_name on the DiscussionGroupDB row and the queryAll
        // lookup in the leave test.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).storeEncrypt("login_name", "doctor");
        // These are static, so their values survive from one test to the next unless they are
        // reset here.
        ListItemContactGroupAdapter.position = -1;
        ListItemContactGroupAdapter.count = 0;
    }

    /**
     * Renders a fresh row and returns its texts as one string for comparison.
     */
    static String row(ListView list, int position) {
        return texts(list.getAdapter().getView(position, null, list)).toString();
    }

    /**
     * Waits until both canned groups are loaded, so callers can read rows straight away.
     */
    static ActivityController<GroupListActivity> groups() throws Exception {
        ActivityController<GroupListActivity> controller = Robolectric.buildActivity(GroupListActivity.class).setup();
        ListView list = (ListView) controller.get().findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return controller;
    }

    /**
     * Kept so that leaveChat can pause it. It stays null in tests that open no chat.
     */
    private ActivityController<GroupMessageActivity> chat;

    GroupMessageActivity chat() {
        // Id 5 matches group 5 in GROUPS and the id and target params in the chat replies, so
        // every chat call hits a canned reply.
        chat = Robolectric.buildActivity(GroupMessageActivity.class, new Intent().putExtra("id", 5L).putExtra("position", 0)
                .putExtra("name", "疑难病例讨论").putExtra("type", 1)).setup();
        return chat.get();
    }

    /** The chat leaves the app's current-screen slot and the bus, as on leaving the screen. */
    @After
    public void leaveChat() {
        if (chat != null) {
            chat.pause();
        }
    }

    @Test
    public void groupsListAndCreateOneFromTickedContactsAndAName() throws Exception {
        // The add reply only matches both contacts ticked and the valid name. A wrong list or name
        // would get no reply.
        standIn("{" + GROUPS + ", 'api.contact.group.member.list': [{'response': " + PEOPLE + "}],"
                + "'api.contact.discussion.add': [{'params': {'list': '[13,14]', 'name': '术前讨论'}, 'response': " + OK + "}]}");
        ActivityController<GroupListActivity> groups = groups();
        ListView list = (ListView) groups.get().findViewById(R.id.list_view);
        assertEquals("[疑难病例讨论, 3]", row(list, 0));
        groups.get().findViewById(R.id.header_right_small).performClick();
        Intent create = org.robolectric.Shadows.shadowOf(groups.get()).getNextStartedActivity();
        assertEquals(GroupListAddActivity.class.getName(), create.getComponent().getClassName());

        GroupListAddActivity adding = Robolectric.buildActivity(GroupListAddActivity.class, create).setup().get();
        StickyListHeadersListView people = (StickyListHeadersListView) adding.findViewById(R.id.list_view);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() == 2);
        // The select control ticks every loaded contact, and the button shows the count: 2.
        adding.findViewById(R.id.select).performClick();
        Button submit = (Button) adding.findViewById(R.id.submit);
        assertEquals("确定（2）", submit.getText().toString());
        submit.performClick();
        assertEquals("名称不能为空，且不能超过14个字", ShadowToast.getTextOfLatestToast());
        EditText name = (EditText) adding.findViewById(R.id.contact_group_name);
        // Fifteen characters is one over the 14 limit, so it is rejected like the empty name.
        name.setText("十五个字的讨论组名称一二三四五");
        // The toast is reset so that the next assertion cannot pass on the previous toast.
        ShadowToast.reset();
        submit.performClick();
        assertEquals("名称不能为空，且不能超过14个字", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Only the list load and the member load count as requests, which proves that neither
        // rejected submit reached the server.
        assertEquals(2, server.asked().size());

        name.setText("术前讨论");
        submit.performClick();
        waitFor(() -> started(adding) != null);
        Intent back = started(adding);
        assertTrue(back.getBooleanExtra("isUpdate", false));
        // Delivering the returned intent to the list screen triggers a reload.
        groups.newIntent(back);
        // Four requests in order: group list, member list, add, then group list again. Index 3 is
        // checked below.
        waitFor(() -> server.asked().size() == 4 && list.getAdapter().getCount() == 2);
        assertEquals("api.contact.discussion.list", server.asked().get(3));
    }

    @Test
    public void listWhoseFirstLoadFailedReloadsAfterAGroupIsMade() throws Exception {
        standIn("{}");
        ActivityController<GroupListActivity> groups = Robolectric.buildActivity(GroupListActivity.class).setup();
        View empty = groups.get().findViewById(R.id.list_empty_view);
        waitFor(() -> server.asked().size() == 1 && empty.getVisibility() == View.VISIBLE);
        standIn("{" + GROUPS + "}");
        // isUpdate reloads even though the first load never succeeded.
        groups.newIntent(new Intent().putExtra("isUpdate", true));
        ListView list = (ListView) groups.get().findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    }

    @Test
    public void groupChatHistoryOlderPagesTextPhotoAndVoice() throws Exception {
        // The first page holds 20 messages, one distinct followed by 19 repeats. Page 2 holds a
        // single older message.
        StringBuilder page = new StringBuilder("{'sender_name': '王芳', 'content': '请看3床的CT', 'is_me': '0', 'msg_type': '1', 'date': '09:00'}");
        for (int i = 1; i < 20; i++) {
            page.append(",{'sender_name': '陈明', 'content': '收到', 'is_me': '0', 'msg_type': '1', 'date': '09:01'}");
        }
        // Replies to the three sends in the order the test makes them: text, then a photo
        // (msg_type 2, one .jpg file), then voice (msg_type 3 with content '2').
        String send = "'api.contact.discussion.send': ["
                + "{'params': {'id': '5', 'msg_type': '1', 'content': '建议增强扫描'}, 'response': {'return_code': 0, 'return_params': {'time': '09:30'}}},"
                + "{'params': {'id': '5', 'msg_type': '2', 'file_count': '1', 'file1': '.jpg'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://cms.example/f/1.jpg']}}},"
                + "{'params': {'id': '5', 'msg_type': '3', 'content': '2'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://cms.example/f/1.amr']}}}]";
        standIn("{'api.contact.discussion.message.detail': ["
                + "{'params': {'target': '5', 'page_no': '1'}, 'response': {'return_code': 0, 'return_params': {'list': [" + page + "]}}},"
                + "{'params': {'target': '5', 'page_no': '2'}, 'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'sender_name': '王芳', 'content': '昨天的病例', 'is_me': '0', 'msg_type': '1', 'date': '昨天'}]}}}]," + send + "}");
        GroupMessageActivity chat = chat();
        ListView list = (ListView) chat.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 20);
        assertTrue(row(list, 0).contains("请看3床的CT"));
        // Selection is reset on every poll until the older page has loaded and its message sits at
        // the top.
        waitFor(() -> {
            list.setSelection(0);
            return row(list, 0).contains("昨天的病例");
        });

        ((EditText) chat.findViewById(R.id.talk_edit)).setText("建议增强扫描");
        chat.findViewById(R.id.talk_send).performClick();
        // 20 first-page rows plus 1 older row plus the sent text gives 22. The new message is
        // last, at index 21.
        waitFor(() -> list.getAdapter().getCount() == 22 && row(list, 21).contains("建议增强扫描"));

        chat.findViewById(R.id.send_crama).performClick();
        Intent camera = started(chat);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo is placed at /sdcard/temp.jpg before the OK result, so the crop step has a
        // file to work on.
        photo("/sdcard/temp.jpg");
        Shadows.shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        crop(chat, started(chat));
        // Only after the crop result does the upload finish and add row 23.
        waitFor(() -> list.getAdapter().getCount() == 23);

        // The add_video control switches to voice input, showing the hold-to-talk button.
        chat.findViewById(R.id.add_video).performClick();
        View talk = chat.findViewById(R.id.talk_button);
        assertEquals(View.VISIBLE, talk.getVisibility());
        hold(chat, talk);
        waitFor(() -> list.getAdapter().getCount() == 24);
        // The voice message's row model has type 5.
        assertEquals(5, ((zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel) list.getAdapter().getItem(23)).type);
    }

    @Test
    public void voiceHeldPastSixtySecondsIsSentAndTheNextHoldToo() throws Exception {
        // The two voice replies differ in content: '60' for the long hold and '2' for the default
        // hold.
        standIn("{'api.contact.discussion.message.detail': [{'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'sender_name': '王芳', 'content': '请看3床的CT', 'is_me': '0', 'msg_type': '1', 'date': '09:00'}]}}}],"
                + "'api.contact.discussion.send': ["
                + "{'params': {'id': '5', 'msg_type': '3', 'content': '60'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://cms.example/f/1.amr']}}},"
                + "{'params': {'id': '5', 'msg_type': '3', 'content': '2'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://cms.example/f/2.amr']}}}]}");
        GroupMessageActivity chat = chat();
        ListView list = (ListView) chat.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        chat.findViewById(R.id.add_video).performClick();
        // Held for 61 seconds but sent with content '60'. The next hold must still be sent, taking
        // the count to 3.
        hold(chat, chat.findViewById(R.id.talk_button), 61);
        waitFor(() -> list.getAdapter().getCount() == 2);
        hold(chat, chat.findViewById(R.id.talk_button));
        waitFor(() -> list.getAdapter().getCount() == 3);
    }

    @Test
    public void membersAddMembersAndLeaveTheGroup() throws Exception {
        standIn("{" + GROUPS + ", 'api.contact.discussion.message.detail': [{'response': {'return_code': 0, 'return_params': {'list': []}}}],"
                + "'api.contact.discussion.member.list': [{'params': {'id': '5'}, 'response': " + PEOPLE + "}],"
                + "'api.contact.undis.member.list': [{'params': {'id': '5'}, 'response': {'return_code': 0, 'return_params': {'list': [{'id': 15, 'name': '张伟', 'name_letter': 'z'}]}}}],"
                + "'api.contact.discussion.member.add': [{'params': {'id': '5', 'list': '[15]'}, 'response': " + OK + "}],"
                + "'api.contact.discussion.member.delete': [{'params': {'id': '5'}, 'response': " + OK + "}]}");
        // A stored row for target 5 under "doctor" lets the leave step prove that it removes the
        // group locally.
        DiscussionGroupDB stored = new DiscussionGroupDB();
        stored.target = 5;
        stored.login_name = "doctor";
        DiscussionGroupDB.add(RuntimeEnvironment.getApplication(), stored);
        ActivityController<GroupListActivity> groups = groups();
        // The list is paused while the chat is open, so resuming it later shows the changed member
        // count.
        groups.pause();
        GroupMessageActivity chat = chat();

        chat.findViewById(R.id.header_right_small).performClick();
        chat.findViewById(R.id.contact_group_users).performClick();
        // The member screen is built from the intent the chat started, so it receives the group id
        // 5.
        Activity members = Robolectric.buildActivity(GroupListUserActivity.class, started(chat)).setup().get();
        ListView memberList = (ListView) members.findViewById(R.id.list_view);
        waitFor(() -> memberList.getAdapter() != null && memberList.getAdapter().getCount() == 2);
        assertTrue(texts(memberList.getAdapter().getView(0, null, memberList)).contains("李静"));

        chat.findViewById(R.id.contact_group_users_add).performClick();
        Intent add = started(chat);
        GroupListAddUserActivity adding = Robolectric.buildActivity(GroupListAddUserActivity.class, add).setup().get();
        StickyListHeadersListView people = (StickyListHeadersListView) adding.findViewById(R.id.list_view);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() == 1);
        // The click goes to the wrapped ListView inside the sticky-header list, ticking 张伟, whose
        // id 15 the add reply expects.
        people.getWrappedList().performItemClick(people.getAdapter().getView(0, null, people), 0, 0);
        adding.findViewById(R.id.submit).performClick();
        waitFor(adding::isFinishing);
        // On success the add screen finishes with result code 1002.
        assertEquals(1002, Shadows.shadowOf(adding).getResultCode());
        groups.resume();
        ListView list = (ListView) groups.get().findViewById(R.id.list_view);
        // Group 5's count rises from 3 to 4 after the member is added.
        assertEquals("[疑难病例讨论, 4]", row(list, 0));

        chat.findViewById(R.id.contact_group_users_out).performClick();
        // Leaving sends the delete for id 5 and then starts the group list.
        waitFor(() -> started(chat) != null && GroupListActivity.class.getName().equals(started(chat).getComponent().getClassName()));
        // The locally stored row for group 5 is removed too.
        assertEquals(0, DiscussionGroupDB.queryAll(chat, "doctor").size());
        groups.newIntent(started(chat));
        // With group 5 gone, 夜班交接 is now the first row.
        assertEquals("[夜班交接, 2]", row(list, 0));
    }
}
