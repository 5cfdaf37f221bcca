/*
 * Robolectric tests open each message list as a push would, run the sync service it starts, and
 * check the rows, what a tap opens, read marking in the local tables and deleting by long press.
 * The list helper launches a screen with a type extra, checks the sync intent's type, runs
 * SyncService once and waits for the expected row count; sync builds the one sync reply each test
 * needs. The last test needs no request and checks the web page screen with and without a title.
 */
package zj.health.fjzl.pt.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.pt.db.MessagesSentDB;
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.db.SystemMessagingDB;
import zj.health.fjzl.pt.services.SyncService;

/** The message lists opened from the overview (with "type": a typed sync first), their detail screens and deleting. */
public class NewsListsTest extends AppTestBase {
    @Before
    public void loggedIn() {
        // Reuses NewsOverviewTest's login, so the tables are read under the user key doctor.
        new NewsOverviewTest().loggedIn();
    }

    /** Opens the list as a push does (with "type"), runs the sync it starts and waits for its rows. */
    private static <T extends Activity> T list(Class<T> screen, String syncType, int rows) throws Exception {
        // The type extra makes the screen start SyncService; the started intent must carry this
        // screen's sync type, null for discussion groups.
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("type", "type")).setup().get();
        Intent sync = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(syncType, sync.getStringExtra("type"));
        // Creates the service and delivers one start command; the rows are then awaited, since
        // they show only after the sync has run.
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        // Laying out at 480 by 800 gives the rows views, so shown can read their texts.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return activity;
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.findViewById(android.R.id.list));
    }

    /**
     * Sync reply for the given request params and rows, with time 1700 in each.
     */
    private static String sync(String type, String list) {
        return "'api.contact.message.list.syn': [{'params': {" + type + "}, 'response': {'return_code': 0, 'return_params': {'time': 1700, 'list': [" + list + "]}}}]";
    }

    @Test
    public void discussionMessagesOpenTheGroupChat() throws Exception {
        // An empty params block lets the discussion-group sync match with no type.
        standIn("{" + sync("", "{'id': 13, 'type': '3', 'target': 503, 'accept_names': '心内讨论组', 'content': '病例讨论', 'time': 1002}") + "}");
        NewsDiscussionGroupListActivity groups = list(NewsDiscussionGroupListActivity.class, null, 1);
        assertTrue(shown(groups).toString(), shown(groups).contains("病例讨论"));
        ((ListView) groups.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        Intent chat = started(groups);
        assertEquals(GroupMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(503L, chat.getLongExtra("id", 0));
        assertEquals("心内讨论组", chat.getStringExtra("name"));
    }

    @Test
    public void groupMessageDetailShowsSenderAndRecipientsAndIsRead() throws Exception {
        // Entry 12's detail is asked for by its target 502; the screen shows the sender, time and
        // content of that reply and the recipients joined by ";".
        standIn("{" + sync("'type': '2'", "{'id': 12, 'type': '2', 'target': 502, 'accept_names': '王医生;赵医生', 'content': '科室例会', 'time': 1001}")
                + ", 'api.contact.group.message.detail': [{'params': {'target': '502'}, 'response': {'return_code': 0, 'return_params': {"
                + "'sender_name': '张医生', 'create_time': '2016-05-20 08:01', 'content': '下午三点科室例会', 'list': [{'accept_name': '王医生'}, {'accept_name': '赵医生'}]}}}]}");
        NewsMessagesListActivity messages = list(NewsMessagesListActivity.class, "2", 1);
        ((ListView) messages.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        final NewsMessagesDetailActivity detail = Robolectric.buildActivity(NewsMessagesDetailActivity.class, started(messages)).setup().get();
        final TextView name = (TextView) detail.findViewById(R.id.name);
        waitFor(() -> "张医生".equals(name.getText().toString()));
        assertEquals("2016-05-20 08:01", ((TextView) detail.findViewById(R.id.date)).getText().toString());
        assertEquals("下午三点科室例会", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        assertEquals("王医生;赵医生", ((TextView) detail.findViewById(R.id.accept_names)).getText().toString());
        // Opening the detail sets entry 12's enable to 0 in MessagesSentDB.
        assertEquals("0", MessagesSentDB.queryNewsById(detail, 12, "doctor").get(0).enable);
    }

    @Test
    public void longPressDeletesTheRowAndItsEntry() throws Exception {
        standIn("{" + sync("'type': '2'", "{'id': 12, 'type': '2', 'target': 502, 'accept_names': '王医生', 'content': '科室例会', 'time': 1001},"
                + "{'id': 17, 'type': '2', 'target': 507, 'accept_names': '赵医生', 'content': '值班调整', 'time': 1002}")
                + ", 'api.contact.message.list.delete.new': [{'params': {'id': '12'}, 'response': {'return_code': 0, 'return_params': {}}}]}");
        NewsMessagesListActivity messages = list(NewsMessagesListActivity.class, "2", 2);
        final ListView rows = (ListView) messages.findViewById(android.R.id.list);
        // The long-click listener is called directly on row 1 with a null view; the delete reply
        // and the table checks show that row holds entry 12, leaving entry 17.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 0);
        confirm();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertTrue(MessagesSentDB.queryNewsById(messages, 12, "doctor").isEmpty());
        assertEquals(1, MessagesSentDB.queryAll(messages, "doctor").size());
    }

    @Test
    public void noticeOpensItsPageAndIsRead() throws Exception {
        // The notice's content field holds the page address the detail WebView loads; the header
        // shows accept_names.
        standIn("{" + sync("'type': '5'", "{'id': 15, 'type': '5', 'target': 505, 'accept_names': '院内公告', 'content': 'http://cms.example/notice/15', 'time': 1004}") + "}");
        NewsNoticeListActivity notices = list(NewsNoticeListActivity.class, "5", 1);
        assertTrue(shown(notices).toString(), shown(notices).contains("院内公告"));
        ((ListView) notices.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        NewsNoticeDetailActivity detail = Robolectric.buildActivity(NewsNoticeDetailActivity.class, started(notices)).setup().get();
        assertEquals("院内公告", ((TextView) detail.findViewById(R.id.header_title)).getText().toString());
        assertEquals("http://cms.example/notice/15", Shadows.shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("0", NoticeDB.queryNewsById(detail, 15, "doctor").get(0).enable);
    }

    @Test
    public void systemMessageOpensItsTextOrTheConsultation() throws Exception {
        standIn("{" + sync("'type': '6'", "{'id': 16, 'type': '6', 'target': 506, 'content': '资料已审核', 'sys_type': '1', 'is_me': '1', 'time': 1005},"
                + "{'id': 18, 'type': '6', 'target': 508, 'content': '患者已评价', 'sys_type': '2', 'is_me': '1', 'time': 1006}") + "}");
        NewsSystemListActivity system = list(NewsSystemListActivity.class, "6", 2);
        ListView rows = (ListView) system.findViewById(android.R.id.list);
        rows.performItemClick(null, 0, 0);
        // Row 0 holds entry 18 (sys_type 2), whose tap opens the consultation answer screen for
        // target 508; row 1 holds entry 16 (sys_type 1), whose tap opens its text.
        assertEquals(AskOnlineDoctorQuestionAnswerActivity.class.getName(), started(system).getComponent().getClassName());
        assertEquals(508L, started(system).getLongExtra("id", 0));
        rows.performItemClick(null, 1, 0);
        NewsSystemDetailActivity detail = Robolectric.buildActivity(NewsSystemDetailActivity.class, started(system)).setup().get();
        assertEquals("资料已审核", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        // After the text detail, the one unread entry left is target 508, so the consultation tap
        // did not mark its entry read.
        List<SystemMessagingDB> unread = SystemMessagingDB.queryAllByUnRead(detail, "doctor");
        assertEquals(1, unread.size());
        assertEquals(508L, unread.get(0).target);
    }

    @Test
    public void webNewsPageLoadsWithItsTitle() throws Exception {
        NewsWapDetailActivity page = Robolectric.buildActivity(NewsWapDetailActivity.class, new Intent()
                .putExtra("url", "http://cms.example/news/7").putExtra("title", "平台通知")).setup().get();
        assertEquals("平台通知", ((TextView) page.findViewById(R.id.header_title)).getText().toString());
        assertEquals("http://cms.example/news/7", Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // setLoad(true) shows the header progress and setLoad(false) sets it to GONE.
        new HeaderView(page).setLoad(true);
        assertEquals(View.VISIBLE, page.findViewById(R.id.header_progress).getVisibility());
        new HeaderView(page).setLoad(false);
        assertEquals(View.GONE, page.findViewById(R.id.header_progress).getVisibility());

        // A push without a title hands on a null title, as HomeActivity does.
        NewsWapDetailActivity untitled = Robolectric.buildActivity(NewsWapDetailActivity.class, new Intent()
                .putExtra("url", "http://cms.example/news/8").putExtra("title", (String) null)).setup().get();
        // The page still loads its address when the title is null.
        assertEquals("http://cms.example/news/8", Shadows.shadowOf((WebView) untitled.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
