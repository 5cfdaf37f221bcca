/*
 * Adds and deletes each kind of patient file from PatientInfoMainActivity: photos, voice notes,
 * handwritten notes and follow-ups. It drives the dialogs, the started activities and the results
 * the detail screen relies on. ADDED answers each upload by its type and answers any delete, so
 * each list goes from FILES' one entry to two and back to one. Robolectric only records activities
 * started for a result, so their results are fed back by hand with receiveResult or
 * callOnActivityResult. Each delete is a longPress followed by confirm.
 */
package zj.health.fjzl.pt.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zj.health.fjzl.pt.activitys.patient.PatientDetailTest.FILES;
import static zj.health.fjzl.pt.activitys.patient.PatientDetailTest.count;
import static zj.health.fjzl.pt.activitys.patient.PatientDetailTest.open;
import static zj.health.fjzl.pt.activitys.patient.PatientDetailTest.patient;
import static zj.health.fjzl.pt.activitys.patient.PatientListsTest.answer;
import static zj.health.fjzl.pt.activitys.patient.PatientListsTest.rows;
import static zj.health.fjzl.pt.activitys.patient.PatientListsTest.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TabHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;


import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.shouxie.PaintActivity;
import zj.health.fjzl.pt.activitys.patient.shouxie.TuyaFingerActivity;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangContentListActivity;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangFirstClassListActivity;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangNextClassListActivity;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity;

/** The patient's photos, voice notes, handwritten notes and follow-ups, added and deleted from PatientInfoMainActivity. */
public class PatientFilesTest extends AppTestBase {
    /**
     * Uploads are matched by type. Type '0' with one file returns p61.jpg, which the photo test
     * opens. Type '1' returns v62.amr, which the voice test plays. Type '2' returns m63.png.
     * Deletes get an empty success answer.
     */
    private static final String ADDED = "'api.patient.add.file': ["
            + "{'params': {'bah': 'B002', 'type': '0', 'file_count': '1'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'file': {'id': 61, 'path': 'h.example/p61.jpg'}}}},"
            + "{'params': {'bah': 'B002', 'type': '1'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'file': {'id': 62, 'path': 'h.example/v62.amr'}}}},"
            + "{'params': {'bah': 'B002', 'type': '2'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'file': {'id': 63, 'path': 'h.example/m63.png', 'create_time': '2016-05-20'}}}}],"
            + "'api.patient.delete.file': [" + answer("") + "]";

    /**
     * The long-click listener is called directly, with a null view and the position also passed as
     * the id.
     */
    private static void longPress(Activity activity, int id, int position) {
        AdapterView<?> view = (AdapterView<?>) activity.findViewById(id);
        view.getOnItemLongClickListener().onItemLongClick(view, null, position, position);
    }

    /** Runs the crop screen on the request the app started, presses 确定, and hands the result back. */
    private static void crop(PatientInfoMainActivity info) {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(info).getNextStartedActivityForResult();
        // Request code 10 is checked on both the camera path and the gallery path.
        assertEquals(10, request.requestCode);
        crop(info, request.intent);
    }

    @Test
    public void photoFromCameraOrGalleryIsCroppedUploadedShownAndDeleted() throws Exception {
        standIn("{" + FILES + ", " + ADDED + "}");
        PatientInfoMainActivity info = open(patient(0, ""));
        info.findViewById(R.id.detail_type3).performClick();
        // detail_type3 opens a dialog, and its take_pic button starts the camera for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_pic).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // photo writes an image at the path of the camera's EXTRA_OUTPUT URI, so a file exists
        // there when the result comes back with null data.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        photo(output.getPath());
        Shadows.shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(info);
        waitFor(() -> count(info, R.id.myphotoview) == 2);
        // After the upload the grid holds two items and toast patient_tip_34 is shown.
        assertEquals(info.getString(R.string.patient_tip_34), ShadowToast.getTextOfLatestToast());

        AdapterView<?> grid = (AdapterView<?>) info.findViewById(R.id.myphotoview);
        // Item 0 opens p61.jpg, the uploaded photo, so the new photo sits ahead of the one from
        // FILES.
        grid.performItemClick(null, 0, 0);
        Intent show = started(info);
        assertEquals("h.example/p61.jpg", show.getStringExtra("img_url"));
        Robolectric.buildActivity(ImageShowActivity.class, show).setup();

        longPress(info, R.id.myphotoview, 0);
        confirm();
        waitFor(() -> count(info, R.id.myphotoview) == 1);
        // server.asked() is checked for the delete API's name.
        assertTrue(server.asked().contains("api.patient.delete.file"));

        info.findViewById(R.id.detail_type3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_pic).performClick();
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(info).getNextStartedActivityForResult();
        // The gallery is started with CHOOSE_BIG_PICTURE, and its result carries a file URI that
        // photo has written.
        assertEquals(PatientInfoMainActivity.CHOOSE_BIG_PICTURE, gallery.requestCode);
        Shadows.shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo("/sdcard/picked.jpg"))));
        crop(info);
        waitFor(() -> count(info, R.id.myphotoview) == 2);
    }

    @Test
    public void voiceNoteIsRecordedUploadedPlayedAndDeleted() throws Exception {
        standIn("{" + FILES + ", " + ADDED + "}");
        PatientInfoMainActivity info = open(patient(0, ""));
        info.findViewById(R.id.detail_type4).performClick();
        // detail_type4 opens the recording dialog. The first media_send click relabels the button
        // patient_tip_25, and the second click sends the note and closes the dialog.
        Dialog media = ShadowDialog.getLatestDialog();
        Button send = (Button) media.findViewById(R.id.media_send);
        send.performClick();
        assertEquals(info.getString(R.string.patient_tip_25), send.getText().toString());
        send.performClick();
        waitFor(() -> count(info, R.id.mymedioview) == 2);
        assertTrue(!media.isShowing());

        AdapterView<?> list = (AdapterView<?>) info.findViewById(R.id.mymedioview);
        // Each voice path gets a 3000 ms MediaInfo registered with ShadowMediaPlayer, so the
        // player can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("h.example/v62.amr"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("h.example/v52.amr"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Position 0 is the uploaded v62 and position 1 is v52 from FILES. Each click is awaited
        // until the shared mediaPlayer is playing.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> info.mediaPlayer != null && info.mediaPlayer.isPlaying());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        waitFor(() -> info.mediaPlayer != null && info.mediaPlayer.isPlaying());

        // After item 0 is deleted, the remaining note at position 0 must still play.
        longPress(info, R.id.mymedioview, 0);
        confirm();
        waitFor(() -> count(info, R.id.mymedioview) == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> info.mediaPlayer != null && info.mediaPlayer.isPlaying());
    }

    @Test
    public void handwrittenNoteIsDrawnSavedAndBackOnTheDetail() throws Exception {
        standIn("{" + FILES + ", " + ADDED + "}");
        PatientInfoMainActivity info = open(patient(0, ""));
        info.findViewById(R.id.detail_type5).performClick();
        // detail_type5 starts PaintActivity for a result.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(info).getNextStartedActivityForResult();
        PaintActivity paint = Robolectric.buildActivity(PaintActivity.class, request.intent).setup().get();
        TabHost tabs = paint.getTabHost();
        // out_patient and patient switch the tab host to tab 1 and tab 0, and patient also ends up
        // as the only selected button.
        paint.findViewById(R.id.out_patient).performClick();
        assertEquals(1, tabs.getCurrentTab());
        paint.findViewById(R.id.patient).performClick();
        assertEquals(0, tabs.getCurrentTab());
        assertTrue(paint.findViewById(R.id.patient).isSelected() && !paint.findViewById(R.id.out_patient).isSelected());

        // The tab host's part: run the current tab's activity as its child.
        Intent tab = new Intent(paint, TuyaFingerActivity.class).putExtras(request.intent);
        TuyaFingerActivity pad = Robolectric.buildActivity(TuyaFingerActivity.class, tab).setup().get();
        // With paint set as the parent, the pad's result and finish go through the painting
        // screen.
        Shadows.shadowOf(pad).setParent(paint);
        View sheet = pad.findViewById(R.id.tuya_pad);
        // Down, move and up events draw a stroke from (20,20) to (120,90) on the pad before submit
        // is pressed.
        long t = SystemClock.uptimeMillis();
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 90, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 120, 90, 0));
        pad.findViewById(R.id.submit).performClick();
        waitFor(() -> pad.isFinishing());
        paint.finishFromChild(pad); // the tab host's part: a child that finishes ends its host
        assertTrue(paint.isFinishing());
        ShadowActivity painted = Shadows.shadowOf(paint);
        assertEquals(Activity.RESULT_OK, painted.getResultCode());
        // The painting screen's result is handed to the detail screen under the original request
        // code, and the note list then grows to two.
        Shadows.shadowOf(info).callOnActivityResult(request.requestCode, painted.getResultCode(), painted.getResultIntent());
        waitFor(() -> count(info, R.id.myremarkview) == 2);

        longPress(info, R.id.myremarkview, 0);
        confirm();
        waitFor(() -> count(info, R.id.myremarkview) == 1);
    }

    @Test
    public void followUpNeedsAPhoneAndIsSetFromATemplateThenDeleted() throws Exception {
        // The follow-up chain is answered step by step. The department list comes first, then
        // templates for department id '1' and contents for template id '11'. The follow-up is set
        // with leave_time (the model's cysj), days '15', the phone and the chosen content, and
        // deleted by the returned id '71'.
        standIn("{" + FILES + ","
                + "'api.follow.department.list': [" + answer("'list': [{'id': 1, 'name': '心内科'}]") + "],"
                + "'api.follow.template.list': [{'params': {'id': '1'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'list': [{'id': 11, 'name': '高血压随访'}]}}}],"
                + "'api.follow.content.list': [{'params': {'id': '11'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'list': [{'id': 111, 'content': '请每周测量血压'}]}}}],"
                + "'api.doctor.set.follow': [{'params': {'bah': 'B002', 'leave_time': '2016-05-10', 'days': '15', 'phone': '13900000003', 'content': '请每周测量血压'},"
                + " 'response': {'return_code': 0, 'return_msg': '', 'return_params': {'follow': {'id': 71, 'content': '请每周测量血压', 'create_time': '2016-05-21', 'status': '0'}}}}],"
                + "'api.delete.set.follow': [{'params': {'id': '71'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {}}}]}");
        // A phone of " " counts as no phone: the follow-up button only shows toast patient_tip_38
        // and starts nothing.
        PatientInfoMainActivity noPhone = open(patient(1, " "));
        noPhone.findViewById(R.id.detail_type6).performClick();
        assertEquals(noPhone.getString(R.string.patient_tip_38), ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(noPhone));

        PatientInfoMainActivity info = open(patient(1, "13900000003"));
        // The follow-up list must show FILES' one entry before a new one is added.
        waitFor(() -> count(info, R.id.mysuifangview) == 1);
        info.findViewById(R.id.detail_type6).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(info).getNextStartedActivityForResult();
        org.robolectric.android.controller.ActivityController<SuifangSettingActivity> settingController =
                Robolectric.buildActivity(SuifangSettingActivity.class, request.intent).setup();
        SuifangSettingActivity setting = settingController.get();
        // radio_2 is the choice that has to produce days '15' in the set request, and
        // header_right_small starts the department list.
        setting.findViewById(R.id.radio_2).performClick();
        setting.findViewById(R.id.header_right_small).performClick();

        SuifangFirstClassListActivity first = Robolectric.buildActivity(SuifangFirstClassListActivity.class, started(setting)).setup().get();
        Intent nextIntent = tap(first, rows(first, 1), 0);
        SuifangNextClassListActivity next = Robolectric.buildActivity(SuifangNextClassListActivity.class, nextIntent).setup().get();
        Intent contentIntent = tap(next, rows(next, 1), 0);
        SuifangContentListActivity contents = Robolectric.buildActivity(SuifangContentListActivity.class, contentIntent).setup().get();
        // Tapping a content row starts SuifangSettingActivity again.
        Intent back = tap(contents, rows(contents, 1), 0);
        assertEquals(SuifangSettingActivity.class.getName(), back.getComponent().getClassName());
        // The intent goes to the existing controller through newIntent, so the content field is
        // filled in on the same settings screen.
        settingController.newIntent(back);
        assertEquals("请每周测量血压", ((EditText) setting.findViewById(R.id.content)).getText().toString());

        // submit sends the follow-up and finishes. Its result is then forwarded by hand, and the
        // list grows to two.
        setting.findViewById(R.id.submit).performClick();
        waitFor(() -> setting.isFinishing());
        ShadowActivity done = Shadows.shadowOf(setting);
        Shadows.shadowOf(info).callOnActivityResult(request.requestCode, done.getResultCode(), done.getResultIntent());
        waitFor(() -> count(info, R.id.mysuifangview) == 2);

        // The new follow-up, id 71, sits at position 0, so this long press deletes it by that id.
        longPress(info, R.id.mysuifangview, 0);
        confirm();
        waitFor(() -> count(info, R.id.mysuifangview) == 1);
    }
}
