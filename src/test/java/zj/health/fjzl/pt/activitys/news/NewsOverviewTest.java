/*
 * Drives the home screen's message list against canned API answers. A HomeActivity is built, and
 * the test waits until the list's adapter holds seven rows. It lays the list out so the row texts
 * can be read, then clicks rows and checks which screen each one starts. Finally it long-presses
 * the chat row and confirms the delete. NewsQuestionTest reuses the @Before method by calling it
 * on a new instance, so that method must not depend on any instance state.
 */
package zj.health.fjzl.pt.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.db.InstantMessagingDB;
import zj.health.fjzl.pt.db.helper.NewsOpenDataBaseHelper;

/** The messages tab: the overview after a sync, its rows' screens, and deleting a chat from it. */
public class NewsOverviewTest extends AppTestBase {
    /** One message of each type "1".."6" for the logged-in doctor, answered to a first sync (no time). */
    public static final String SYNC = "'api.contact.message.list.syn': [{'params': {}, 'response': {'return_code': 0, 'return_params': {'time': 1500, 'list': ["
            + "{'id': 11, 'type': '1', 'target': 501, 'accept_names': '李医生', 'content': '明天查房', 'date': '2016-05-20 08:00', 'time': 1000},"
            + "{'id': 12, 'type': '2', 'target': 502, 'accept_names': '王医生;赵医生', 'content': '科室例会', 'date': '2016-05-20 08:01', 'time': 1001},"
            + "{'id': 13, 'type': '3', 'target': 503, 'accept_names': '心内讨论组', 'content': '病例讨论', 'date': '2016-05-20 08:02', 'time': 1002},"
            + "{'id': 14, 'type': '4', 'target': 504, 'accept_names': '患者张三', 'content': '胸闷怎么办', 'status': '0', 'date': '2016-05-20 08:03', 'time': 1003},"
            + "{'id': 15, 'type': '5', 'target': 505, 'accept_names': '院内公告', 'content': 'http://cms.example/notice/15', 'date': '2016-05-20 08:04', 'time': 1004},"
            + "{'id': 16, 'type': '6', 'target': 506, 'accept_names': '系统', 'content': '资料已审核', 'sys_type': '1', 'date': '2016-05-20 08:05', 'time': 1005}"
            + "]}}}]";

    /** A fresh news.db and a logged-in doctor, as the login leaves them. */
    @Before
    public void loggedIn() {
        // release throws NullPointerException when no helper has been opened yet, as the catch
        // shows. The try lets the first test start from nothing and later tests close the previous
        // test's database.
        try {
            NewsOpenDataBaseHelper.release();
        } catch (NullPointerException none) {
            // no helper was open yet
        }
        // The name is set in both AppConfig and UserUtils. The final InstantMessagingDB query also
        // reads rows for "doctor", so these must agree.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).setUserName("doctor");
        UserUtils.setUserName("doctor");
    }

    @Test
    public void overviewListsKindsAndChatsOpensThemAndDeletesAChat() throws Exception {
        // Two APIs are answered: the first sync with SYNC, and a delete whose params must carry id
        // '11'. That is the type '1' chat with target 501, which the long press at position 6
        // removes.
        standIn("{" + SYNC + ", 'api.contact.message.list.delete.new': [{'params': {'id': '11'}, 'response': {'return_code': 0, 'return_params': {}}}]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final ListView list = (ListView) home.findViewById(R.id.list_view);
        // Six synced messages give seven rows. The delete at the end brings the count to six.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        // Measure and layout with a 2000-pixel height give the ListView room to create views for
        // all seven rows. Without a layout the list has no child views for texts to read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        String shown = texts(list).toString();
        assertTrue(shown, shown.contains("胸闷怎么办") && shown.contains("病例讨论") && shown.contains("科室例会")
                && shown.contains("院内公告") && shown.contains("资料已审核") && shown.contains("李医生") && shown.contains("明天查房"));
        // The sync answer's own time, 1500, is kept as the next update time, not any row's time
        // (1000 to 1005).
        assertEquals(1500, UserUtils.newsUpdateTime());

        // Position 0 opens the consultation list and position 5 the system message list.
        list.performItemClick(null, 0, 0);
        assertEquals(NewsQuestionListActivity.class.getName(), started(home).getComponent().getClassName());
        list.performItemClick(null, 5, 0);
        assertEquals(NewsSystemListActivity.class.getName(), started(home).getComponent().getClassName());
        list.performItemClick(null, 6, 0);
        // Position 6 is the single chat, id 11, so its target 501 and accept_names value travel as
        // the "target" and "name" extras.
        Intent chat = started(home);
        assertEquals(NewsInstantMessagingTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(501L, chat.getLongExtra("target", 0));
        assertEquals("李医生", chat.getStringExtra("name"));

        // The long-click listener is called directly. confirm accepts the dialog it raises, and
        // the delete of id '11' then empties the local chat table for "doctor".
        list.getOnItemLongClickListener().onItemLongClick(list, null, 6, 0);
        confirm();
        waitFor(() -> list.getAdapter().getCount() == 6);
        assertTrue(InstantMessagingDB.queryAll(home, "doctor").isEmpty());
    }
}
