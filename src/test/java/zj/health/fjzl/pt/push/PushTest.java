/*
 * Sends push messages as broadcasts with the action the manifest's receiver listens for and idles
 * the main looper so the receiver runs, then reads what followed: the next started service, values
 * in AppConfig, posted notifications and requests counted by the local server.
 * NewsOverviewTest.loggedIn sets up a logged-in user before each test. Setting messages (types 18,
 * 23, 03, 22), chat messages that post one notification per target, and messages that refresh an
 * open screen instead of notifying are covered.
 */
package zj.health.fjzl.pt.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.pt.activitys.news.NewsOverviewTest;
import zj.health.fjzl.pt.activitys.news.NewsQuestionListActivity;
import zj.health.fjzl.pt.activitys.news.model.ListItemImageConsultingDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemNewsModel;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.services.SyncService;

/** Push messages that open no screen, delivered through the manifest's receiver as the push service does. */
public class PushTest extends AppTestBase {
    private Application app;

    @Before
    public void loggedIn() {
        // Borrows NewsOverviewTest's login setup so the receiver sees a logged-in user.
        new NewsOverviewTest().loggedIn();
        app = RuntimeEnvironment.getApplication();
    }

    private void push(String json) {
        // Single quotes are swapped for double quotes so the messages can be written inline as
        // JSON.
        app.sendBroadcast(new Intent("com.ucmed.push.action.MESSAGE_RECVIER").putExtra("push_message", json.replace('\'', '"')));
        // Idling runs the receiver's main-thread work before the test reads its effects.
        ShadowLooper.idleMainLooper();
    }

    private Intent nextSync() {
        // getNextStartedService consumes the Intent, so each call sees only the next service
        // started since the last call.
        return Shadows.shadowOf(app).getNextStartedService();
    }

    private int notifications() {
        return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    @Test
    public void settingPushesSyncAndStoreTheirSetting() {
        AppConfig config = AppConfig.getInstance(app);
        // Type 18 stores tmp1 as photo_status and tmp2 as photo, read back decrypted, and starts
        // the news sync.
        push("{'msg_type': '18', 'tmp1': '1', 'tmp2': 'http://service.example/photo/1001.png', 'alert': '头像已审核'}");
        assertEquals(SyncService.NEWS_SYNC, nextSync().getAction());
        assertEquals("1", config.getDecrypt("photo_status"));
        assertEquals("http://service.example/photo/1001.png", config.getDecrypt("photo"));
        push("{'msg_type': '23', 'tmp1': '1', 'alert': '慢病在线已开通'}");
        assertEquals(SyncService.NEWS_SYNC, nextSync().getAction());
        assertEquals("1", config.getDecrypt("chronic_online"));
        // tmp1 2 sets chronic_online to 0, where tmp1 1 set it to 1.
        push("{'msg_type': '23', 'tmp1': '2', 'alert': '慢病在线已关闭'}");
        assertEquals("0", config.getDecrypt("chronic_online"));
        push("{'msg_type': '03', 'tmp4': '2', 'alert': '申请未通过'}");
        // Type 03 with tmp4 2 stores status 4.
        assertEquals("4", config.getDecrypt("status"));
        // Even with an empty alert, type 22 starts the sync.
        push("{'msg_type': '22', 'alert': ''}");
        assertEquals(SyncService.NEWS_SYNC, nextSync().getAction());
    }

    @Test
    public void eachChatNotificationOpensItsOwnChat() {
        push("{'msg_type': '05', 'tmp3': '1', 'target_id': 501, 'tmp1': '李医生', 'alert': '李医生: 在吗'}");
        push("{'msg_type': '05', 'tmp3': '1', 'target_id': 502, 'tmp1': '王医生', 'alert': '王医生: 收到'}");
        List<Notification> all = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, all.size());
        Set<Long> targets = new HashSet<Long>();
        for (Notification shown : all) {
            // Both targets must appear, so each notification keeps its own target extra rather
            // than sharing one.
            targets.add(Shadows.shadowOf(shown.contentIntent).getSavedIntent().getLongExtra("target", 0));
        }
        assertEquals(new HashSet<Long>(Arrays.asList(501L, 502L)), targets);
    }

    @Test
    public void chatAndClosedConsultationPushesReloadTheOpenScreen() throws Exception {
        standIn("{'api.contact.single.message.detail': [{'params': {'target': '501'}, 'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'id': 2, 'is_me': '0', 'msg_type': '1', 'content': '明天查房', 'time': 1000}]}}}]}");
        NewsInstantMessagingTalkActivity chat = Robolectric.buildActivity(NewsInstantMessagingTalkActivity.class,
                new Intent().putExtra("target", 501L).putExtra("name", "李医生")).setup().get();
        // Opening the chat makes its first request; waiting for it fixes the count at one before
        // the push.
        waitFor(() -> server.asked().size() == 1);
        push("{'msg_type': '05', 'tmp3': '1', 'target_id': 501, 'tmp1': '李医生', 'alert': '李医生: 收到'}");
        // A push for the open chat's target loads the conversation again, a second request, and
        // posts no notification.
        waitFor(() -> server.asked().size() == 2);
        // The sync service is started with the pushed target_id 501.
        assertEquals(501L, nextSync().getLongExtra("target_id", 0));
        assertEquals(0, notifications());
        chat.finish();

        // Storing a consultation with status 0 under doctor gives the list exactly one row.
        ImageConsultingDB.addAll(app, Arrays.asList(new ListItemImageConsultingDBModel(new ListItemNewsModel(new JSONObject(
                "{'id': 14, 'type': '4', 'target': 504, 'content': '胸闷怎么办', 'status': '0', 'time': 1000}")))), "doctor");
        NewsQuestionListActivity list = Robolectric.buildActivity(NewsQuestionListActivity.class).setup().get();
        final ListView rows = (ListView) list.findViewById(android.R.id.list);
        assertEquals(1, rows.getAdapter().getCount());
        // Type 20 for target 504 closes that consultation: its stored status becomes 3 and the
        // list empties, with no notification posted.
        push("{'msg_type': '20', 'target_id': 504, 'alert': ''}");
        waitFor(() -> rows.getAdapter().getCount() == 0);
        assertEquals("3", ImageConsultingDB.queryNewsById(app, 14, "doctor").get(0).status);
        assertTrue(notifications() == 0);
    }
}
