/*
 * Checks the home screen in a signed-in state. The news tab fills from the news and carousel
 * answers. "More" opens NewsActivity, whose rows open NewsDetailActivity by id, and the article
 * body is loaded into a WebView as HTML. The user tab shows the name and section from the saved
 * preferences, and each of its four entries starts its own screen. signedIn runs before each test:
 * it installs the answers and writes the preferences before FJZL_AppConfig.setAll is called, so
 * the screens find both.
 */
package zj.fjzlpt.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.about.AboutMainActivity;
import zj.health.fjzl.pt.activitys.drug.DrugCategoryList;
import zj.health.fjzl.pt.activitys.tools.ToolMainActivity;

public class MainActivityTest extends AppTestBase {
    /**
     * The same two-item answer serves both the home list and the full list in NewsActivity, which
     * is why both wait for a count of 2.
     */
    private static final String NEWS = "{'ret_code': 0, 'list': ["
            + "{'id': 'n1', 'title': '远程会诊平台上线', 'des': '基层医院可申请远程会诊', 'img': 'cms.example/img/1.png'},"
            + "{'id': 'n2', 'title': '病理质控通报', 'des': '符合率达到98%', 'img': 'cms.example/img/2.png'}]}";
    /**
     * Each endpoint maps to answers chosen by their expected arguments. Only n2 has a detail
     * answer, so the test must open the second row.
     */
    private static final String SERVER = "{"
            + "'api.get.news.list': [{'params': {'params': {'channel_id': '628'}}, 'response': " + NEWS + "}],"
            + "'api.get.carousel.list': [{'params': {'params': {'channel_id': '636'}},"
            + " 'response': {'ret_code': 0, 'list': [{'img2': 'cms.example/img/b.png'}]}}],"
            + "'api.get.news.detail': [{'params': {'params': {'id': 'n2'}},"
            + " 'response': {'ret_code': 0, 'title': '病理质控通报', 'time': '2016-05-10', 'text': '<p>本季度符合率达到98%</p>'}}]}";

    @Before
    public void signedIn() throws Exception {
        standIn(SERVER);
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("UserName", "张医生").putString("SectionName", "心内科").commit();
        // Called after commit() so that the two values are already stored when it reads from the
        // application.
        FJZL_AppConfig.setAll(RuntimeEnvironment.getApplication());
    }

    @Test
    public void newsTabListsNewsAndOpensTheFullListAndAnArticle() throws Exception {
        final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = (ListView) home.findViewById(R.id.new_list);
        // The list fills from an answer that arrives after setup, so the test waits for the
        // adapter and for both items.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("远程会诊平台上线"));
        assertTrue(server.asked().contains("api.get.carousel.list"));

        home.findViewById(R.id.gengduo).performClick();
        // Robolectric records the intent without starting the screen, so the test builds
        // NewsActivity itself.
        assertEquals(NewsActivity.class.getName(), started(home).getComponent().getClassName());
        final NewsActivity all = Robolectric.buildActivity(NewsActivity.class).setup().get();
        final ListView allList = (ListView) all.findViewById(R.id.list_news);
        waitFor(() -> allList.getAdapter() != null && allList.getAdapter().getCount() == 2);

        // Position 1 is n2, the only item with a detail answer.
        View row = allList.getAdapter().getView(1, null, allList);
        row.findViewById(R.id.casecase1).performClick();
        // Taken from the application's shadow rather than an activity's, so the intent is found
        // whichever context the row uses to start it.
        Intent article = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("n2", article.getStringExtra("id"));
        final NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, article).setup().get();
        waitFor(() -> "病理质控通报".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        // getLastLoadDataWithBaseURL holds the raw HTML given to the WebView, tags included.
        assertEquals("<p>本季度符合率达到98%</p>", Shadows.shadowOf((android.webkit.WebView)
                detail.findViewById(R.id.xwxx_web)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void userTabShowsProfileAndOpensItsEntries() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.activity_2).performClick();
        // The profile views appear only after the tab switch, so the test waits until real_name
        // can be found.
        waitFor(() -> home.findViewById(R.id.real_name) != null);
        assertEquals("张医生", ((TextView) home.findViewById(R.id.real_name)).getText().toString());
        assertEquals("心内科", ((TextView) home.findViewById(R.id.department)).getText().toString());
        // entries and screens are paired by index: the click on entries[i] must start screens[i].
        int[] entries = {R.id.user_tool, R.id.user_drug, R.id.user_about, R.id.tuichu};
        Class<?>[] screens = {ToolMainActivity.class, DrugCategoryList.class, AboutMainActivity.class, LoginActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent next = started(home);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // asSubclass gives buildActivity the Activity type that it needs from the plain
            // Class<?>.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            // Each started screen must survive setup without finishing and show at least one text.
            assertTrue(!screen.isFinishing() && !texts(screen.getWindow().getDecorView()).isEmpty());
        }
    }
}
