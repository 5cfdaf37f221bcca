/*
 * Robolectric tests drive the one-to-one chat screen against replies set with standIn: loading
 * history and an older page, then sending a text, a camera photo through the crop step, a text
 * after the photo and voice notes, one of them held past sixty seconds. sent() counts single.send
 * requests so each step can wait for its own request together with one new row. The photo, crop
 * and hold helpers come from AppTestBase.
 */
package zj.health.fjzl.pt.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;


import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.news.model.ListItemInstantMessagingDBModel;
import zj.health.fjzl.pt.activitys.news.model.ListItemNewsModel;
import zj.health.fjzl.pt.db.InstantMessagingDB;

/** The single chat: history and an older page, then a text, a camera photo through the crop screen and a voice note. */
public class NewsChatTest extends AppTestBase {
    @Before
    public void loggedIn() {
        // Reuses NewsOverviewTest's login; the local tables are then read under the user key
        // doctor.
        new NewsOverviewTest().loggedIn();
    }

    @Test
    public void chatShowsHistoryAndSendsTextPhotoAndVoice() throws Exception {
        // The detail request with page_no 2 returns the older message (time 900); the one without
        // it returns page_count 2 and the newest message. Send replies differ by msg_type: 1 text,
        // 2 photo, 3 voice, and the second text's reply expects file1 null.
        standIn("{'api.contact.single.message.detail': ["
                + "{'params': {'target': '501', 'page_no': '2'}, 'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'id': 1, 'is_me': '0', 'msg_type': '1', 'content': '昨天的病历', 'time': 900}]}}},"
                + "{'params': {'target': '501'}, 'response': {'return_code': 0, 'return_params': {'page_count': 2, 'list': ["
                + "{'id': 2, 'is_me': '0', 'msg_type': '1', 'content': '明天查房', 'time': 1000}]}}}],"
                + "'api.contact.single.send': ["
                + "{'params': {'id': '501', 'msg_type': '1', 'content': '好的'}, 'response': {'return_code': 0, 'return_params': {'time': '09:00'}}},"
                + "{'params': {'id': '501', 'msg_type': '1', 'content': '请看片子', 'file1': null}, 'response': {'return_code': 0, 'return_params': {'time': '09:05'}}},"
                + "{'params': {'id': '501', 'msg_type': '2', 'file_count': '1'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://service.example/p.jpg']}}},"
                + "{'params': {'id': '501', 'msg_type': '3', 'file_count': '1'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://service.example/v.amr']}}}]}");
        // Seeds a stored conversation row with id 11 for target 501, so the test can check that
        // opening the chat sets its enable to 0.
        InstantMessagingDB.addAll(org.robolectric.RuntimeEnvironment.getApplication(), Arrays.asList(new ListItemInstantMessagingDBModel(
                new ListItemNewsModel(new JSONObject("{'id': 11, 'type': '1', 'target': 501, 'accept_names': '李医生', 'content': '明天查房', 'time': 1000}")))), "doctor");
        NewsInstantMessagingTalkActivity chat = Robolectric.buildActivity(NewsInstantMessagingTalkActivity.class,
                new Intent().putExtra("target", 501L).putExtra("name", "李医生")).setup().get();
        final ListView rows = (ListView) chat.findViewById(R.id.list_view);
        // The list is measured and laid out on each pass so its rows exist; history must show the
        // page-2 message above the newest one.
        waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 4000);
            return texts(rows).equals(Arrays.asList("昨天的病历", "明天查房"));
        });
        assertEquals("0", InstantMessagingDB.queryNewsById(chat, 11, "doctor").get(0).enable);

        ((EditText) chat.findViewById(R.id.talk_edit)).setText("好的");
        chat.findViewById(R.id.talk_send).performClick();
        // Each send adds one request and one row: 3 rows after the text, 4 after the photo, 5
        // after the second text, 6 after the voice.
        waitFor(() -> sent() == 1 && rows.getAdapter().getCount() == 3);

        chat.findViewById(R.id.add_tool).performClick();
        chat.findViewById(R.id.send_crama).performClick();
        ShadowActivity shadow = Shadows.shadowOf(chat);
        // The camera intent must ask for image capture with an output Uri; photo writes a file at
        // that path before RESULT_OK returns, and crop runs the crop screen started next.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        photo(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        crop(chat, shadow.getNextStartedActivityForResult().intent);
        waitFor(() -> sent() == 2 && rows.getAdapter().getCount() == 4);
        // A text after the photo goes out without the photo's file.
        ((EditText) chat.findViewById(R.id.talk_edit)).setText("请看片子");
        chat.findViewById(R.id.talk_send).performClick();
        waitFor(() -> sent() == 3 && rows.getAdapter().getCount() == 5);

        // add_video switches to the hold-to-talk button; hold presses and releases it to record
        // one note.
        chat.findViewById(R.id.add_video).performClick();
        hold(chat, chat.findViewById(R.id.talk_button));
        waitFor(() -> sent() == 4 && rows.getAdapter().getCount() == 6);
    }

    @Test
    public void voiceHeldPastSixtySecondsIsSentAndTheNextHoldToo() throws Exception {
        // The first voice reply expects content 60 after a 61-second hold, the second content 2
        // after a default hold.
        standIn("{'api.contact.single.message.detail': [{'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'id': 2, 'is_me': '0', 'msg_type': '1', 'content': '明天查房', 'time': 1000}]}}}],"
                + "'api.contact.single.send': ["
                + "{'params': {'id': '501', 'msg_type': '3', 'content': '60'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://service.example/v1.amr']}}},"
                + "{'params': {'id': '501', 'msg_type': '3', 'content': '2'}, 'response': {'return_code': 0, 'return_params': {'file_address': ['http://service.example/v2.amr']}}}]}");
        NewsInstantMessagingTalkActivity chat = Robolectric.buildActivity(NewsInstantMessagingTalkActivity.class,
                new Intent().putExtra("target", 501L).putExtra("name", "李医生")).setup().get();
        final ListView rows = (ListView) chat.findViewById(R.id.list_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        chat.findViewById(R.id.add_video).performClick();
        hold(chat, chat.findViewById(R.id.talk_button), 61);
        waitFor(() -> sent() == 1 && rows.getAdapter().getCount() == 2);
        hold(chat, chat.findViewById(R.id.talk_button));
        waitFor(() -> sent() == 2 && rows.getAdapter().getCount() == 3);
    }

    /**
     * Counts the single.send entries among all requests made so far.
     */
    private int sent() {
        return java.util.Collections.frequency(server.asked(), "api.contact.single.send");
    }
}
