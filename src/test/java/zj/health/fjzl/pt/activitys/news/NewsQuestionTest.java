/*
 * Exercises the consultation screens (type '4' messages) against canned API answers. It covers a
 * list that syncs through SyncService, and a talk screen that loads a thread, sends text and voice
 * replies and closes a consultation. It also covers a detail screen that pages back to an older
 * message, and the advisor question list. Tests that need a local row seed one through
 * consultation, and every test starts from NewsOverviewTest's login state. Row counts are read
 * before an action and awaited after it, so each reply sent must add exactly one row.
 */
package zj.health.fjzl.pt.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.news.model.ListItemImageConsultingDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemNewsModel;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.services.SyncService;

/** Consultations: the list and its typed sync, answering, closing, reading a closed one, advisor-group questions. */
public class NewsQuestionTest extends AppTestBase {
    /**
     * The thread API is answered twice. A call with only id 504 returns page_count 2 and the
     * newest message. A call with page_no '2' returns the older one.
     */
    private static final String THREAD = "'api.zsht.yhwd.doctor.online.consule.detail': ["
            + "{'params': {'id': '504', 'page_no': '2'}, 'response': {'return_code': 0, 'return_params': {'list': ["
            + "{'id': 1, 'is_ask': '1', 'type': '00', 'content': '上周开始胸闷', 'time': 900}]}}},"
            + "{'params': {'id': '504'}, 'response': {'return_code': 0, 'return_params': {'page_count': 2, 'list': ["
            + "{'id': 2, 'is_ask': '1', 'type': '00', 'content': '胸闷怎么办', 'time': 1000}]}}}]";

    @org.junit.Before
    public void loggedIn() {
        // Borrows NewsOverviewTest's setup, so these tests get the same fresh database and the
        // same "doctor" login.
        new NewsOverviewTest().loggedIn();
    }

    /**
     * Parses a type '4' message with status '0' into a ListItemNewsModel, wraps it and stores it
     * under "doctor". The reply and close tests then read that row back by the given id.
     */
    private static void consultation(long id, long target) throws Exception {
        ImageConsultingDB.addAll(RuntimeEnvironment.getApplication(), Arrays.asList(new ListItemImageConsultingDBModel(
                new ListItemNewsModel(new JSONObject("{'id': " + id + ", 'type': '4', 'target': " + target
                        + ", 'accept_names': '患者张三', 'content': '胸闷怎么办', 'status': '0', 'time': 1000}")))), "doctor");
    }

    @Test
    public void listSyncsConsultationsAndOpensTheOpenOne() throws Exception {
        // The sync must be asked for type '4'. It answers time 1600 and one consultation, id 14
        // with target 504.
        standIn("{'api.contact.message.list.syn': [{'params': {'type': '4'}, 'response': {'return_code': 0, 'return_params': {'time': 1600, 'list': ["
                + "{'id': 14, 'type': '4', 'target': 504, 'accept_names': '患者张三', 'content': '胸闷怎么办', 'status': '0', 'time': 1003}]}}}]}");
        // The screen is opened with type "1", yet the sync request it starts must carry "4".
        NewsQuestionListActivity list = Robolectric.buildActivity(NewsQuestionListActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        // Robolectric records started services instead of running them. The test therefore takes
        // the recorded intent and runs SyncService on it by hand; without this step the list never
        // fills.
        Intent sync = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("4", sync.getStringExtra("type"));
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        final ListView rows = (ListView) list.findViewById(android.R.id.list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertTrue(texts(rows).toString(), texts(rows).contains("胸闷怎么办"));
        rows.performItemClick(null, 0, 0);
        Intent talk = started(list);
        assertEquals(NewsQuestionTalkActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(504L, talk.getLongExtra("target", 0));
        // flag 0 is how this list opens the talk screen. Advisor questions open it with flag 1.
        assertEquals(0, talk.getIntExtra("flag", -1));
    }

    @Test
    public void answerShowsThreadAndSendsTextAndVoice() throws Exception {
        // Three reply answers are matched by params: a text reply '请多休息', a text reply '按时服药' with
        // file1 null, and a voice reply of type '05' with one file, which returns a file address.
        standIn("{" + THREAD + ", 'api.zsht.yhwd.doctor.online.consule.reply': ["
                + "{'params': {'id': '504', 'type': '00', 'content': '请多休息'}, 'response': {'return_code': 0, 'return_params': {'date': '2016-05-20'}}},"
                + "{'params': {'id': '504', 'type': '00', 'content': '按时服药', 'file1': null}, 'response': {'return_code': 0, 'return_params': {'date': '2016-05-20'}}},"
                + "{'params': {'id': '504', 'type': '05', 'file_count': '1'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://service.example/v.amr']}}}]}");
        consultation(14, 504);
        final NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                new Intent().putExtra("target", 504L).putExtra("flag", 0)).setup().get();
        final ListView rows = (ListView) talk.findViewById(R.id.list_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Once the thread has loaded, the seeded row's enable field reads "0".
        assertEquals("0", ImageConsultingDB.queryNewsById(talk, 14, "doctor").get(0).enable);

        ((EditText) talk.findViewById(R.id.talk_edit)).setText("请多休息");
        talk.findViewById(R.id.talk_send).performClick();
        // before is taken after the thread load, so each later wait expects one more row per
        // reply.
        final int before = rows.getAdapter().getCount();
        waitFor(() -> rows.getAdapter().getCount() == before + 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        assertTrue(texts(rows).toString(), texts(rows).contains("请多休息"));

        // add_video switches the input to the talk button, and hold presses and releases it to
        // send a voice reply.
        talk.findViewById(R.id.add_video).performClick();
        hold(talk, talk.findViewById(R.id.talk_button));
        waitFor(() -> rows.getAdapter().getCount() == before + 2);
        // At least three requests are expected: the thread load, the text reply and the voice
        // reply.
        assertTrue(server.asked().toString(), server.asked().size() >= 3);
        // A text after the voice note goes out without its file.
        ((EditText) talk.findViewById(R.id.talk_edit)).setText("按时服药");
        talk.findViewById(R.id.talk_send).performClick();
        waitFor(() -> rows.getAdapter().getCount() == before + 3);
    }

    @Test
    public void voiceHeldPastSixtySecondsIsSentAndTheNextHoldToo() throws Exception {
        // The reply for the 61-second hold is expected with content '60', and the following hold's
        // reply with content '2'.
        standIn("{" + THREAD + ", 'api.zsht.yhwd.doctor.online.consule.reply': ["
                + "{'params': {'id': '504', 'type': '05', 'content': '60'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://service.example/v1.amr']}}},"
                + "{'params': {'id': '504', 'type': '05', 'content': '2'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://service.example/v2.amr']}}}]}");
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                new Intent().putExtra("target", 504L).putExtra("flag", 0)).setup().get();
        final ListView rows = (ListView) talk.findViewById(R.id.list_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        final int before = rows.getAdapter().getCount();
        talk.findViewById(R.id.add_video).performClick();
        hold(talk, talk.findViewById(R.id.talk_button), 61);
        waitFor(() -> rows.getAdapter().getCount() == before + 1);
        hold(talk, talk.findViewById(R.id.talk_button));
        waitFor(() -> rows.getAdapter().getCount() == before + 2);
    }

    @Test
    public void closeMarksTheConsultationClosedAndLeaves() throws Exception {
        standIn("{" + THREAD + ", 'api.zsht.yhwd.doctor.online.consule.close': [{'params': {'id': '504'}, 'response': {'return_code': 0, 'return_params': {}}}]}");
        consultation(14, 504);
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                new Intent().putExtra("target", 504L).putExtra("flag", 0)).setup().get();
        // header_right_small raises a dialog. confirm accepts it, and the close call for id 504
        // then finishes the screen.
        talk.findViewById(R.id.header_right_small).performClick();
        confirm();
        waitFor(talk::isFinishing);
        // The seeded row is still found by id with status "3", while queryAll for "doctor" returns
        // nothing. The test therefore expects queryAll to leave that row out.
        assertEquals("3", ImageConsultingDB.queryNewsById(talk, 14, "doctor").get(0).status);
        assertTrue(ImageConsultingDB.queryAll(talk, "doctor").isEmpty());
    }

    @Test
    public void closedConsultationReadsOlderPageOnScroll() throws Exception {
        standIn("{" + THREAD + "}");
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                new Intent().putExtra("target", 504L).putExtra("flag", 0)).setup().get();
        final ListView thread = (ListView) talk.findViewById(R.id.list_view);
        // At least two rows must exist before row 0's view is built and clicked; the click starts
        // NewsQuestionDetailActivity.
        waitFor(() -> thread.getAdapter() != null && thread.getAdapter().getCount() > 1);
        thread.getAdapter().getView(0, null, thread).performClick();
        NewsQuestionDetailActivity detail = Robolectric.buildActivity(NewsQuestionDetailActivity.class, started(talk)).setup().get();
        final ListView rows = (ListView) detail.findViewById(R.id.list_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // setSelection(0) puts the list at its top. The wait lays the list out again on each check
        // until both the page-2 message and the first-page message are shown.
        rows.setSelection(0);
        waitFor(() -> {
            rows.layout(0, 0, 480, 800);
            return texts(rows).contains("上周开始胸闷") && texts(rows).contains("胸闷怎么办");
        });
        // Three requests are expected: the talk screen's load, the detail's first page and its
        // page 2.
        assertEquals(3, server.asked().size());
    }

    @Test
    public void advisorQuestionsOpenTheAnswerWithFlagOne() throws Exception {
        // This answer has no params key, and the list is loaded with a single request.
        standIn("{'api.get.advisors.question.list': [{'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'id': 801, 'accept_names': '患者李四', 'content': '血压偏高', 'faculty': '心内科', 'date': '2016-05-20'}]}}}]}");
        AdvisorsQuestionListActivity advisors = Robolectric.buildActivity(AdvisorsQuestionListActivity.class).setup().get();
        final ListView rows = (ListView) advisors.findViewById(R.id.list_view);
        // The wait also requires a non-null item at position 0, so the row's data is present
        // before the click.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 && rows.getItemAtPosition(0) != null);
        // Unlike the overview clicks, a real row view from getView is passed here.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent talk = started(advisors);
        assertEquals(NewsQuestionTalkActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(801L, talk.getLongExtra("target", 0));
        // The talk screen gets the question id 801 as target and flag 1.
        assertEquals(1, talk.getIntExtra("flag", 0));
        assertEquals(1, server.asked().size());
    }
}
