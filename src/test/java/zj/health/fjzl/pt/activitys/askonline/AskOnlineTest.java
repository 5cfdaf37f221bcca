/*
 * Robolectric tests for the online-consultation screens: the doctor's question history, the apply
 * form with its photo upload, and a single question thread. Each test scripts the API replies
 * through standIn and then drives the screens by clicks, selections and activity results. Static
 * helpers (questions, frame, positions, applyScreen, photoDialogButton) are shared across the
 * tests. config is reset to a signed-in user before every test, and some tests also read values
 * the screens store back into it.
 */
package zj.health.fjzl.pt.activitys.askonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.camera.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity;
import zj.health.fjzl.pt.activitys.drug.DrugTest;

public class AskOnlineTest extends AppTestBase {
    /**
     * The app-wide settings object, where the apply flow writes the status and photo that the
     * history screen later reads.
     */
    private AppConfig config;

    @Before
    public void signedIn() {
        config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        // Runs before each test, so every screen starts with a user name already set.
        config.setUserName("doc01");
    }

    /**
     * Builds the comma-joined body of a JSON list with one question per id from `from` to `to`,
     * both included. For i = 22 it gives patient name plus 22, day 10 + 22 % 20 = 12, content
     * question plus 22 and status 22 % 3 = 1.
     */
    static String questions(int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // A comma goes only before the second and later entries, so the result can be placed
            // straight inside brackets.
            sb.append(i > from ? "," : "").append("{'id': ").append(i).append(", 'user_name': '患者").append(i)
                    .append("', 'date': '2016-05-").append(10 + i % 20).append("', 'content': '问题").append(i)
                    .append("', 'status': '").append(i % 3).append("', 'cash': 0}");
        }
        return sb.toString();
    }

    /** Lets the screen draw a frame (lay out its lists, which calls their scroll listeners). */
    static boolean frame() {
        // Moves the main looper's clock on by 100 ms, which runs pending layout passes and the
        // scroll callbacks they trigger.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Always returns true, so the call can be chained with && inside a waitFor condition and
        // run on every poll.
        return true;
    }

    @Test
    public void historyShowsStatisticsPagesPastTwentyAndOpensAQuestion() throws Exception {
        // With status 3 the header button reads as apply and opens the apply screen; status 0 is
        // set further down to check the pending-review case.
        config.storeEncrypt("status", "3");
        String api = "api.zsht.yhwd.doctor.online.consule.history.list";
        String statistics = "'statistics': {'avg_score': 4.5, 'count': 36, 'reply_count': 120, 'reversion_rate': '98%'}";
        // Page 1 returns a full page of 20 questions and page 2 returns two more. Both pages carry
        // the same statistics, so a second load does not change the header figures.
        standIn("{'" + api + "': [{'params': {'page_no': '1'}, 'response': {'return_code': 0, 'return_params': {"
                + statistics + ", 'list': [" + questions(1, 20) + "]}}},"
                + "{'params': {'page_no': '2'}, 'response': {'return_code': 0, 'return_params': {"
                + statistics + ", 'list': [" + questions(21, 22) + "]}}}]}");
        ActivityController<AskOnlineDoctorInfoMainActivity> controller =
                Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class).setup();
        AskOnlineDoctorInfoMainActivity history = controller.get();
        ListView list = (ListView) history.findViewById(R.id.list_view);
        // The adapter is set only once the page-1 answer arrives, so the header texts are read
        // after that.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("4.5", text(history, R.id.avg_score));
        // The count and reply count are shown with a suffix after the number, so the raw 36 and
        // 120 come back as longer strings.
        assertEquals("36次", text(history, R.id.count));
        assertEquals("120次", text(history, R.id.reply_count));
        assertEquals("98%", text(history, R.id.reversion_rate));
        // Only page 1 is shown at this point, so there are 20 rows.
        assertEquals(20, DrugTest.rows(list).size());

        // The list is moved to row 10 and then to row 20, with a frame after each, so that the
        // scroll listener sees the end of the 20 rows and requests page 2.
        list.setSelection(10);
        frame();
        list.setSelection(20);
        frame();
        waitFor(() -> DrugTest.rows(list).size() == 22);
        // The last row is question 22. It shows name, date and content joined by bars, and its day
        // is 12 as worked out in questions.
        assertEquals("患者22|2016-05-12|问题22", DrugTest.rows(list).get(21));

        Intent thread = DrugTest.tap(history, list, 3);
        assertEquals(AskOnlineDoctorQuestionAnswerActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(3, thread.getLongExtra("id", 0));

        TextView apply = (TextView) history.findViewById(R.id.header_right_small);
        assertEquals("申请", apply.getText().toString());
        apply.performClick();
        assertEquals(AskOnlineDoctorApplyActivity.class.getName(), started(history).getComponent().getClassName());
        // Changing the stored status has no visible effect until the activity passes through pause
        // and resume, where it reads the status again.
        config.storeEncrypt("status", "0");
        controller.pause().resume();
        // Drops the apply intent recorded earlier, so that started() below sees only what the
        // second click starts.
        shadowOf(history).clearNextStartedActivities();
        assertEquals("审核中", apply.getText().toString());
        apply.performClick();
        // In the pending-review state, clicking the header starts nothing.
        assertNull(started(history));
    }

    /**
     * A map entry listing three positions, with no params, meant to be joined into a standIn map.
     */
    static String positions() {
        return "'api.zsht.yhwd.doctor.position.list': [{'response': {'return_code': 0, 'return_params': {'list': ["
                + "{'id': 1, 'position': '主任医师'}, {'id': 2, 'position': '副主任医师'}, {'id': 3, 'position': '主治医师'}]}}}]";
    }

    /**
     * Waits until the grid holds all three positions, then clicks position 1 (the one with id 2).
     * That id is what the apply request later sends as grade_privce_id. The department is also
     * filled in, after which submit must be enabled.
     */
    static AskOnlineDoctorApplyActivity applyScreen() throws Exception {
        AskOnlineDoctorApplyActivity apply = Robolectric.buildActivity(AskOnlineDoctorApplyActivity.class).setup().get();
        GridView grid = (GridView) apply.findViewById(R.id.my_poistion);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        ((EditText) apply.findViewById(R.id.faculty)).setText("心内科");
        assertTrue(apply.findViewById(R.id.submit).isEnabled());
        return apply;
    }

    /**
     * Opens the photo chooser dialog and clicks the given button inside the dialog that was shown
     * last.
     */
    static void photoDialogButton(Activity apply, int button) {
        apply.findViewById(R.id.photo_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
    }

    @Test
    public void applyWithACameraPhotoCroppedAndUploadedSubmitsAndStoresTheStatus() throws Exception {
        // The upload answer's path is expected again as the photo param of the apply request, so
        // the apply call only matches if the uploaded path is passed on.
        standIn("{" + positions() + ","
                + "'api.file.upload': [{'params': {'attachment_count': '1', 'file1': '.jpg'}, 'response': {'return_code': 0, 'return_params': {"
                + "'fail_info_list': [{'path': '/upload/2016/d01.jpg', 'real_path': 'http://img.example/upload/2016/d01.jpg'}]}}}],"
                + "'api.zsht.yhwd.doctor.apply': [{'params': {'grade_privce_id': '2', 'photo': '/upload/2016/d01.jpg',"
                + " 'department': '心内科'}, 'response': {'return_code': 0, 'return_params': {'status': '0'}}}]}");
        AskOnlineDoctorApplyActivity apply = applyScreen();
        photoDialogButton(apply, R.id.take_pic);
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent names its output file. The test writes an image there before
        // delivering RESULT_OK, because the next step reads that file.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photo(output.getPath());
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // crop runs the crop screen on that intent; its RESULT_OK is what leads the apply screen
        // to upload.
        assertEquals(Activity.RESULT_OK, shadowOf(crop(apply, crop)).getResultCode());
        waitFor(() -> server.asked().contains("/upload/2016/d01.jpg"));

        apply.findViewById(R.id.submit).performClick();
        // The screen finishes only after the apply reply arrives. The reply's status and the
        // uploaded path are then stored encrypted in config.
        waitFor(apply::isFinishing);
        assertEquals("0", config.getDecrypt("status"));
        assertEquals("/upload/2016/d01.jpg", config.getDecrypt("photo"));
    }

    @Test
    public void applyWithoutAPhotoShowsTheMessageAndAGalleryPhotoGoesToTheCropScreen() throws Exception {
        standIn("{" + positions() + "}");
        AskOnlineDoctorApplyActivity apply = applyScreen();
        apply.findViewById(R.id.submit).performClick();
        // Without a photo, submit shows a toast and sends no apply request.
        assertEquals("请先上传照片", ShadowToast.getTextOfLatestToast());
        assertFalse(server.asked().contains("api.zsht.yhwd.doctor.apply"));

        photoDialogButton(apply, R.id.choose_pic);
        Intent gallery = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = photo("/sdcard/picked.jpg");
        // The gallery result carries the picked file's URI as data. The crop intent must pass it
        // on as its input and name a separate temp file as output.
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picked), crop.getData());
        assertEquals("/sdcard/temp.jpg", ((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
    }

    @Test
    public void threadShowsQuestionPicturesAnswersCommentOlderPageAndOpensALabReport() throws Exception {
        String api = "api.zsht.yhwd.doctor.online.consule.detail";
        // Page 1 holds the question with one picture, two replies (a plain text and a type-02
        // report with file_address r7) and a comment, and says there are two pages. Page 2 holds
        // one older message.
        standIn("{'" + api + "': [{'params': {'id': '3', 'page_no': '1'}, 'response': {'return_code': 0, 'return_params': {"
                + "'page_count': 2, 'obj': {'question': '胸闷三天', 'date': '05-20 10:00', 'pic1': 'http://img.example/q1.jpg', 'status': 1},"
                + "'list': [{'id': 11, 'is_ask': '1', 'type': '00', 'content': '建议做心电图', 'date': '05-20 11:00', 'time': 2000},"
                + "{'id': 12, 'is_ask': '2', 'type': '02', 'content': '血常规报告', 'file_address': 'r7', 'date': '05-20 12:00', 'time': 3000}],"
                + "'comment': {'content': '回复很及时', 'score': 5, 'comment_date': '05-21'}}}},"
                + "{'params': {'id': '3', 'page_no': '2'}, 'response': {'return_code': 0, 'return_params': {"
                + "'list': [{'id': 9, 'is_ask': '2', 'type': '00', 'content': '之前吃过药', 'date': '05-19 09:00', 'time': 1000}]}}}]}");
        AskOnlineDoctorQuestionAnswerActivity thread = Robolectric.buildActivity(AskOnlineDoctorQuestionAnswerActivity.class,
                new Intent().putExtra("id", 3L)).setup().get();
        ListView list = (ListView) thread.findViewById(R.id.list_view);
        // Page 1 fills five rows: the question, a row showing only the date, the two replies and
        // the comment.
        waitFor(() -> frame() && list.getAdapter() != null && DrugTest.rows(list).size() == 5);
        // Scrolling to the top asks for the older page, which is put above the rest, giving six
        // rows.
        list.setSelection(0);
        waitFor(() -> frame() && DrugTest.rows(list).size() == 6);
        java.util.List<String> rows = DrugTest.rows(list);
        assertEquals("05-19 09:00|之前吃过药", rows.get(0));
        assertEquals("05-20 10:00|胸闷三天", rows.get(1));
        assertEquals("05-20 10:00", rows.get(2));
        assertTrue(rows.get(3).contains("建议做心电图"));
        assertTrue(rows.get(4).contains("血常规报告"));
        assertTrue(rows.get(5).contains("回复很及时"));

        // Row 4 is the report reply. Clicking its frame starts the lab-report screen with the
        // file_address as its id, and the launch is recorded on the application.
        list.getAdapter().getView(4, null, list).findViewById(R.id.online_ask_frame).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuestionJydDetailMainActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("r7", report.getStringExtra("id"));
    }
}
