/*
 * Robolectric tests drive the notice-group screens against replies set with standIn. They cover
 * the paged group list, creating, renaming and deleting a group, adding and removing members, and
 * the group SMS and message sends. Each test builds its reply table from the shared GROUPS and
 * MEMBERS fragments plus its own entries, then opens screens through the static helpers groups,
 * members and submit. Several tests pause the group list while a member screen works, then resume
 * it to check that row 0's name and count have followed the change.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import zj.health.fjzl.pt.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.fjzl.pt.activitys.contact.ContactBookTest;

/** Notice groups: list, create, members, rename, delete, add and remove members, group SMS and message. */
public class NoticeGroupTest extends AppTestBase {
    /**
     * Reply with return_code 0 and empty params, used by the write calls below that only need to
     * succeed.
     */
    static final String OK = "{'return_code': 0, 'return_params': {}}";
    /**
     * Two list pages: page 1 holds twenty rows (group 7 with count 2, then nineteen copies of
     * group 8 with no count field), page 2 holds one row, so a list scrolled to the end reaches 21
     * rows.
     */
    static final String GROUPS = "'api.contact.group.list': [{'params': {'page_no': '1'}, 'response': {'return_code': 0, 'return_params': {'list': ["
            + "{'id': 7, 'name': '科室通知', 'count': 2}" + ",{'id': 8, 'name': '组'}".repeat(19) + "]}}},"
            + "{'params': {'page_no': '2'}, 'response': {'return_code': 0, 'return_params': {'list': [{'id': 9, 'name': '末页组', 'count': 1}]}}}]";
    /**
     * Members of group 7 with member ids 11 and 12 and user ids 101 and 102; the send and remove
     * replies expect these ids and phones back in their params.
     */
    static final String MEMBERS = "'api.contact.group.member.list': [{'params': {'group_id': '7'}, 'response': {'return_code': 0, 'return_params': {'list': ["
            + "{'id': 11, 'user_id': 101, 'name': '王芳', 'name_letter': 'w', 'user_phone': '13800000011'},"
            + "{'id': 12, 'user_id': 102, 'name': '陈明', 'name_letter': 'c', 'user_phone': '13800000012'}]}}}]";

    @Before
    public void signedIn() {
        // Signs in through the contact book test and stores the phone that the SMS request must
        // carry as user_phone in textAndMessageAllMembers.
        ContactBookTest.signIn();
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).storeEncrypt("phone", "13900000000");
        // These adapter fields are static and outlive a single test, so each test resets them to
        // no position, zero count and no name before any screen opens.
        ListItemContactNoticeAdapter.position = -1;
        ListItemContactNoticeAdapter.count = 0;
        ListItemContactNoticeAdapter.name = null;
    }

    /**
     * Builds a fresh view for the row and returns the string form of its texts, e.g. "[科室通知, 2]"
     * for group 7.
     */
    static String row(ListView list, int position) {
        return texts(list.getAdapter().getView(position, null, list)).toString();
    }

    /**
     * Returns the controller rather than the activity so tests can later pause, resume or deliver
     * a new intent to the same list.
     */
    static ActivityController<NoticeListActivity> groups(int rows) throws Exception {
        ActivityController<NoticeListActivity> controller = Robolectric.buildActivity(NoticeListActivity.class).setup();
        ListView list = (ListView) controller.get().findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= rows);
        return controller;
    }

    /**
     * Opens group 7's member screen with the same extras a tap on the first group row sends, and
     * waits until both MEMBERS rows are loaded.
     */
    static NoticeListUserActivity members() throws Exception {
        NoticeListUserActivity screen = Robolectric.buildActivity(NoticeListUserActivity.class,
                new Intent().putExtra("position", 0).putExtra("id", 7L).putExtra("name", "科室通知")).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return screen;
    }

    /**
     * Works on whichever dialog the last click opened, so create, rename and both sends share it;
     * the dialog is returned so a caller can check that it stayed open.
     */
    static Dialog submit(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_input)).setText(text);
        dialog.findViewById(R.id.dialog_edit_submit).performClick();
        return dialog;
    }

    @Test
    public void noticeGroupsPageAndCreateOneWithAValidName() throws Exception {
        // Only a create named 术后随访 has a reply, so the invalid names below must be stopped before
        // any request goes out.
        standIn("{" + GROUPS + ", 'api.contact.group.add': [{'params': {'name': '术后随访'}, 'response': " + OK + "}]}");
        NoticeListActivity screen = groups(20).get();
        ListView list = (ListView) screen.findViewById(R.id.list_view);
        assertEquals("[科室通知, 2]", row(list, 0));
        // The loop keeps selecting the last row until page 2 has arrived and row 20 shows its
        // group with count 1.
        waitFor(() -> {
            list.setSelection(list.getCount() - 1);
            return list.getAdapter().getCount() >= 21 && "[末页组, 1]".equals(row(list, 20));
        });

        screen.findViewById(R.id.header_right_small).performClick();
        // An empty name and a 15-character name each give a toast, the dialog stays open and the
        // request count stays at the two list pages.
        Dialog dialog = submit("");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        submit("一二三四五六七八九十一二三四五");
        assertEquals("名称不能为空，且不能超过14个字", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(2, server.asked().size());
        submit("术后随访");
        // A valid name adds one add call and one list call, four requests in all; the bound below
        // 41 rules out the new page's 20 rows being stacked onto the 21 already shown.
        waitFor(() -> server.asked().size() == 4);
        assertEquals("[api.contact.group.list, api.contact.group.list, api.contact.group.add, api.contact.group.list]", server.asked().toString());
        waitFor(() -> list.getAdapter().getCount() >= 20 && list.getAdapter().getCount() < 41);
    }

    @Test
    public void membersRenameAndDeleteTheGroup() throws Exception {
        // Replies for renaming group 7, deleting it, listing one ungrouped person (id 13) for
        // group 8 and adding that person to group 8.
        standIn("{" + GROUPS + "," + MEMBERS + ", 'api.contact.group.edit': [{'params': {'id': '7', 'name': '全科通知'}, 'response': " + OK + "}],"
                + "'api.contact.group.delete': [{'params': {'id': '7'}, 'response': " + OK + "}],"
                + "'api.contact.ungroup.member.list': [{'params': {'group_id': '8'}, 'response': {'return_code': 0, 'return_params': {'list': [{'id': 13, 'name': '李静', 'name_letter': 'l'}]}}}],"
                + "'api.contact.group.member.group': [{'params': {'group_id': '8', 'list': '[13]'}, 'response': " + OK + "}]}");
        ActivityController<NoticeListActivity> groups = groups(20);
        ListView groupList = (ListView) groups.get().findViewById(R.id.list_view);
        // Tapping the first group must start the member screen with position 0, id 7 and the group
        // name, the same extras members() passes.
        groupList.performItemClick(null, 0, 0);
        Intent open = Shadows.shadowOf(groups.get()).getNextStartedActivity();
        assertEquals("[0, 7, 科室通知]", "[" + open.getIntExtra("position", -1) + ", " + open.getLongExtra("id", 0) + ", " + open.getStringExtra("name") + "]");
        // The list stays paused while the member screen works; resuming it later shows whether row
        // 0 took the new name.
        groups.pause();

        NoticeListUserActivity screen = members();
        ListView list = (ListView) screen.findViewById(R.id.list_view);
        assertTrue(row(list, 0).contains("王芳"));
        assertEquals("科室通知", ((TextView) screen.findViewById(R.id.header_title)).getText().toString());

        screen.findViewById(R.id.header_right_small).performClick();
        // The rename dialog must open prefilled with the current name.
        screen.findViewById(R.id.contact_update_name).performClick();
        assertEquals("科室通知", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit_input)).getText().toString());
        submit("全科通知");
        // Rename is done once the header shows the new name; the resumed list's row 0 then shows
        // it with the count 2 unchanged.
        waitFor(() -> "全科通知".equals(((TextView) screen.findViewById(R.id.header_title)).getText().toString()));
        groups.resume();
        assertEquals("[全科通知, 2]", row(groupList, 0));

        // Delete starts the group list with FLAG_ACTIVITY_CLEAR_TOP; delivering that intent to the
        // existing list removes group 7, so row 0 becomes a group 8 row showing 0 because it has
        // no count field.
        screen.findViewById(R.id.contact_delete_group).performClick();
        waitFor(() -> started(screen) != null);
        Intent back = started(screen);
        assertEquals(NoticeListActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        groups.newIntent(back);
        assertEquals("[组, 0]", row(groupList, 0));

        // A member added to another group keeps that group's own name on its row.
        groups.pause();
        // Group 8 is opened at position 0, its row after the delete; selecting the one person and
        // submitting raises that row's count from 0 to 1.
        NoticeListAddUserActivity adding = Robolectric.buildActivity(NoticeListAddUserActivity.class,
                new Intent().putExtra("position", 0).putExtra("id", 8L)).setup().get();
        StickyListHeadersListView people = (StickyListHeadersListView) adding.findViewById(R.id.list_view);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() == 1);
        // StickyListHeadersListView wraps an inner ListView, so the click goes to the wrapped list
        // with a freshly built row view.
        people.getWrappedList().performItemClick(people.getAdapter().getView(0, null, people), 0, 0);
        adding.findViewById(R.id.submit).performClick();
        waitFor(adding::isFinishing);
        groups.resume();
        assertEquals("[组, 1]", row(groupList, 0));
    }

    @Test
    public void addAndRemoveMembersAndTheCountFollows() throws Exception {
        // Three ungrouped people (13, 14, 15) may join group 7 in one request, and member 11 may
        // be removed.
        standIn("{" + GROUPS + "," + MEMBERS + ", 'api.contact.ungroup.member.list': [{'params': {'group_id': '7'}, 'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'id': 13, 'name': '李静', 'name_letter': 'l'}, {'id': 14, 'name': '王磊', 'name_letter': 'w'}, {'id': 15, 'name': '张伟', 'name_letter': 'z'}]}}}],"
                + "'api.contact.group.member.group': [{'params': {'group_id': '7', 'list': '[13,14,15]'}, 'response': " + OK + "}],"
                + "'api.contact.group.member.remove': [{'params': {'group_id': '7', 'list': '[11]'}, 'response': " + OK + "}]}");
        ActivityController<NoticeListActivity> groups = groups(20);
        groups.pause();
        NoticeListUserActivity screen = members();
        screen.findViewById(R.id.contact_add_user).performClick();
        // The add screen is built from the intent the member screen started, so it gets that
        // screen's extras.
        Intent add = started(screen);
        assertEquals(NoticeListAddUserActivity.class.getName(), add.getComponent().getClassName());

        NoticeListAddUserActivity adding = Robolectric.buildActivity(NoticeListAddUserActivity.class, add).setup().get();
        StickyListHeadersListView list = (StickyListHeadersListView) adding.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        Button submit = (Button) adding.findViewById(R.id.submit);
        // One tap shows 1 on the submit button; select-all shows 3 and turns the select button
        // into cancel-all.
        list.getWrappedList().performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("确定（1）", submit.getText().toString());
        adding.findViewById(R.id.select).performClick();
        assertEquals("确定（3） 取消全选", submit.getText() + " " + ((Button) adding.findViewById(R.id.select)).getText());
        ((EditText) adding.findViewById(R.id.search_edit)).setText("王");
        waitFor(() -> list.getAdapter().getCount() == 1);
        submit.performClick();
        waitFor(adding::isFinishing);
        // The add screen finishes with result code 1002; handing that result to the member screen
        // makes it reload members, seen as a second member.list request.
        assertEquals(1002, Shadows.shadowOf(adding).getResultCode());
        Shadows.shadowOf(screen).receiveResult(add, 1002, null);
        waitFor(() -> server.asked().stream().filter("api.contact.group.member.list"::equals).count() == 2);
        groups.resume();
        // The resumed group list shows count 2 + 3 = 5.
        assertEquals("[科室通知, 5]", row((ListView) groups.get().findViewById(R.id.list_view), 0));

        groups.pause();
        screen.findViewById(R.id.contact_delete_user).performClick();
        // The remove screen lists the two current members; the tapped row must be member 11 to
        // match the remove reply, and the count then falls from 5 to 4.
        NoticeListDeleteUserActivity removing = Robolectric.buildActivity(NoticeListDeleteUserActivity.class, started(screen)).setup().get();
        StickyListHeadersListView members = (StickyListHeadersListView) removing.findViewById(R.id.list_view);
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 2);
        members.getWrappedList().performItemClick(members.getAdapter().getView(0, null, members), 0, 0);
        removing.findViewById(R.id.submit).performClick();
        waitFor(removing::isFinishing);
        assertEquals(1002, Shadows.shadowOf(removing).getResultCode());
        groups.resume();
        assertEquals("[科室通知, 4]", row((ListView) groups.get().findViewById(R.id.list_view), 0));
    }

    @Test
    public void textAndMessageAllMembers() throws Exception {
        // The SMS reply expects the content, user id doctor, the phone stored in setup and a
        // receiver_model array of both members' user ids and phones; the message reply expects the
        // content with member ids [11,12].
        standIn("{" + MEMBERS + ", 'api.msg.send.msg.more.user': [{'params': {'content': '今晚科室会议', 'user_id': 'doctor', 'user_phone': '13900000000',"
                + " 'receiver_model': '[{\\\"user_id\\\":101,\\\"user_phone\\\":\\\"13800000011\\\"},{\\\"user_id\\\":102,\\\"user_phone\\\":\\\"13800000012\\\"}]'}, 'response': " + OK + "}],"
                + "'api.contact.group.send': [{'params': {'content': '明早查房', 'list': '[11,12]'}, 'response': " + OK + "}]}");
        NoticeListUserActivity screen = members();
        screen.findViewById(R.id.contact_send_sms).performClick();
        submit("今晚科室会议");
        // Each send is done once its success toast appears.
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.contact_send_message).performClick();
        submit("明早查房");
        waitFor(() -> "消息发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
