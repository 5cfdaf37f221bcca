package zj.health.fjzl.pt.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.news.NewsMessagesListActivity;
import zj.health.fjzl.pt.activitys.news.NewsOverviewTest;
import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.db.InstantMessagingDB;
import zj.health.fjzl.pt.db.MessagesSentDB;
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.db.SystemMessagingDB;

/** The news sync: each message type to its own table for the logged-in user, the sync time, the open screen's reload. */
public class SyncServiceTest extends AppTestBase {
    @Before
    public void loggedIn() {
        new NewsOverviewTest().loggedIn();
    }

    /** Runs the sync that the app last asked SyncService for. */
    public static Intent runSync() {
        Intent sync = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.NEWS_SYNC, sync.getAction());
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        return sync;
    }

    @Test
    public void syncSplitsByTypeKeepsTimeAndReloadsTheOpenScreen() throws Exception {
        standIn("{" + NewsOverviewTest.SYNC.replace("[{'params': {}",
                "[{'params': {'time': '1500'}, 'response': {'return_code': 3, 'return_msg': '同步失败'}}, {'params': {}") + "}");
        Application app = RuntimeEnvironment.getApplication();
        NewsMessagesListActivity open = Robolectric.buildActivity(NewsMessagesListActivity.class).setup().get();
        final ListView rows = (ListView) open.findViewById(android.R.id.list);
        assertEquals(0, rows.getAdapter().getCount());

        SyncService.updateNews(app, 501L);
        runSync();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("0", InstantMessagingDB.queryAll(app, "doctor").get(0).enable);
        assertEquals("1", MessagesSentDB.queryAll(app, "doctor").get(0).enable);
        assertEquals("科室例会", MessagesSentDB.queryAll(app, "doctor").get(0).content);
        assertEquals("病例讨论", DiscussionGroupDB.queryAll(app, "doctor").get(0).content);
        assertEquals("胸闷怎么办", ImageConsultingDB.queryAll(app, "doctor").get(0).content);
        assertEquals("院内公告", NoticeDB.queryAll(app, "doctor").get(0).accept_names);
        assertEquals("资料已审核", SystemMessagingDB.queryAll(app, "doctor").get(0).content);
        assertTrue(MessagesSentDB.queryAll(app, "nurse").isEmpty());
        assertEquals(1500, UserUtils.newsUpdateTime());

        SyncService.updateNews(app);
        runSync();
        waitFor(() -> "同步失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(2, server.asked().size());
    }
}
