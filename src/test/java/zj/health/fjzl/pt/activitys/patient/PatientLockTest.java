package zj.health.fjzl.pt.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;

/** The pattern lock before the patient screens: state, set-up, unlock and the forgotten pattern. */
public class PatientLockTest extends AppTestBase {
    /**
     * Two questions, ids 1 and 2, returned both by the lock-state call and by a correct answer to
     * the forgotten-pattern question.
     */
    private static final String QUESTIONS = "'list': [{'id': 1, 'question': '您的出生地？'}, {'id': 2, 'question': '您的小学名称？'}]";

    /** Draws the pattern on the view as a finger would: down on the first node, through the others, up. */
    static void draw(View view, int... nodes) {
        // The grid is a square of three cells on the shorter side, centred in the view; left and
        // top are the margins on the longer side.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2, top = (view.getHeight() - cell * 3) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Node n sits in column n % 3 and row n / 3 and is hit at its cell centre, e.g. node 5
            // is column 2, row 1.
            float x = left + cell * (nodes[i] % 3 + 0.5f), y = top + cell * (nodes[i] / 3 + 0.5f);
            // Every event shares down time t and the event time rises by one per node, so the
            // moves read as one gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
            // The up event lands on the last node one millisecond later, which ends the stroke and
            // lets the lock check it.
            if (i == nodes.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static String tip(Activity a) {
        return ((TextView) a.findViewById(R.id.ps_setting)).getText().toString();
    }

    /**
     * isSet "Y" or "N" is the server's answer to whether a pattern exists; the intent carries
     * extras such as flag and may be null.
     */
    private PatientLockingActivity lock(String isSet, Intent intent) throws Exception {
        standIn("{'api.doctor.isSet.signpsw': [{'response': {'return_code': 0, 'return_msg': '',"
                + " 'return_params': {'set_sign_psw': '" + isSet + "', " + QUESTIONS + "}}}],"
                + "'api.doctor.check.signpsw': [{'params': {'sign_psw': '00010212'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {}}},"
                + " {'response': {'return_code': 2, 'return_msg': '手势密码错误'}}],"
                + "'api.doctor.set.signpsw': [{'params': {'answer': '杭州', 'id': '2', 'sign_psw': '00010212'},"
                + " 'response': {'return_code': 0, 'return_msg': '', 'return_params': {}}}],"
                + "'api.doctor.forget.signpsw': [{'response': {'return_code': 0, 'return_msg': '', 'return_params': {'id': 2, 'question': '您的小学名称？'}}}],"
                + "'api.doctor.check.answer': [{'params': {'answer': '实验小学'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {" + QUESTIONS + "}}},"
                + " {'response': {'return_code': 1, 'return_msg': '答案错误'}}]}");
        // Cleared so the wait below sees this screen's own load and not a list left by an earlier
        // test.
        AppContext.question_list = null;
        PatientLockingActivity activity = Robolectric.buildActivity(PatientLockingActivity.class, intent).setup().get();
        waitFor(() -> AppContext.question_list != null && AppContext.question_list.size() == 2);
        // The pause lets the background response hand its work to the main thread, and the idle
        // then runs everything posted there, before the test reads prompts.
        Thread.sleep(50);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void lockStateChoosesUnlockOrSetUpAndKeepsTheQuestions() throws Exception {
        PatientLockingActivity set = lock("Y", null);
        assertEquals("请绘制手势密码", tip(set));
        assertEquals(View.VISIBLE, set.findViewById(R.id.ps_forget).getVisibility());
        // The loaded questions stay in the shared AppContext.question_list in server order.
        assertEquals("您的小学名称？", AppContext.question_list.get(1).question);

        PatientLockingActivity notSet = lock("N", null);
        // With no pattern set the prompt changes to set-up, so it is waited for rather than read
        // at once.
        waitFor(() -> "请设置手势密码".equals(tip(notSet)));
        assertEquals(View.GONE, notSet.findViewById(R.id.ps_forget).getVisibility());
    }

    @Test
    public void closedLockScreenPutsTheEarlierCrashHandlerBack() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        org.robolectric.android.controller.ActivityController<PatientLockingActivity> lock =
                Robolectric.buildActivity(PatientLockingActivity.class, new Intent().putExtra("flag", -1)).setup();
        // A running lock screen has replaced the default uncaught-exception handler.
        assertTrue(before != Thread.getDefaultUncaughtExceptionHandler());
        lock.pause().stop().destroy();
        // Destroying the screen must restore the exact handler that was there before.
        assertEquals(before, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void newPatternTwiceThenQuestionOpensThePatients() throws Exception {
        PatientLockingActivity activity = lock("N", null);
        waitFor(() -> "请设置手势密码".equals(tip(activity)));
        View pattern = activity.findViewById(R.id.pattern_view);
        // Three nodes are below the four-node minimum and the pattern is discarded.
        draw(pattern, 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", tip(activity));
        draw(pattern, 0, 1, 2, 5);
        assertEquals("请再次绘制手势密码", tip(activity));
        // The second drawing differs from the first in its last node, so set-up starts over.
        draw(pattern, 0, 1, 2, 4);
        assertEquals("与第一次绘制的不一致，请重新绘制", tip(activity));
        draw(pattern, 0, 1, 2, 5);
        Intent next = started(activity);
        // Nodes 0, 1, 2, 5 encode as 00, 01, 02, 12.
        assertEquals("00010212", next.getStringExtra("sign_psw"));
        assertTrue(activity.isFinishing());

        PatientLockingQuestionActivity question = Robolectric.buildActivity(PatientLockingQuestionActivity.class, next).setup().get();
        assertEquals("您的出生地？", ((TextView) question.findViewById(R.id.content)).getText().toString());
        // Submit stays disabled while the answer is empty.
        assertTrue(!question.findViewById(R.id.submit).isEnabled());
        question.findViewById(R.id.question).performClick();
        ListView list = (ListView) question.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("您的小学名称？", ((TextView) question.findViewById(R.id.content)).getText().toString());
        ((EditText) question.findViewById(R.id.answer)).setText("杭州");
        question.findViewById(R.id.submit).performClick();
        waitFor(() -> question.isFinishing());
        assertEquals(ManagePatientMainActivity.class.getName(), started(question).getComponent().getClassName());
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockOpensThePatientsAndFiveWrongTriesGoHome() throws Exception {
        PatientLockingActivity activity = lock("Y", null);
        View pattern = activity.findViewById(R.id.pattern_view);
        for (int tries = 4; tries > 0; tries--) {
            draw(pattern, 0, 3, 6, 7);
            final String left = "密码错误，还可以尝试" + tries + "次";
            waitFor(() -> left.equals(tip(activity)));
        }
        // The fifth wrong pattern finishes the lock and goes home with flag -1.
        draw(pattern, 0, 3, 6, 7);
        waitFor(() -> activity.isFinishing());
        Intent home = started(activity);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(-1, home.getIntExtra("flag", 0));

        PatientLockingActivity again = lock("Y", null);
        // A fresh lock screen takes the right pattern and opens the patient screens.
        draw(again.findViewById(R.id.pattern_view), 0, 1, 2, 5);
        waitFor(() -> again.isFinishing());
        assertEquals(ManagePatientMainActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void forgottenPatternAnsweredLeadsToSetUpAgain() throws Exception {
        PatientLockingActivity activity = lock("Y", null);
        activity.findViewById(R.id.ps_forget).performClick();
        Intent forgetIntent = started(activity);
        final PatientLockingForgetActivity forget = Robolectric.buildActivity(PatientLockingForgetActivity.class, forgetIntent).setup().get();
        // The question shown comes from the forgot-pattern call, not from the list loaded at
        // start.
        waitFor(() -> "您的小学名称？".equals(((TextView) forget.findViewById(R.id.content)).getText().toString()));
        ((EditText) forget.findViewById(R.id.answer)).setText("错误");
        forget.findViewById(R.id.submit).performClick();
        // A wrong answer's toast is the server's return_msg.
        waitFor(() -> "答案错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forget.findViewById(R.id.answer)).setText("实验小学");
        forget.findViewById(R.id.submit).performClick();
        waitFor(() -> forget.isFinishing());
        Intent reset = started(forget);
        // A correct answer sends the user back to the lock with flag -1, which turns it into the
        // reset prompt checked below.
        assertEquals(-1, reset.getIntExtra("flag", 0));
        PatientLockingActivity setUp = Robolectric.buildActivity(PatientLockingActivity.class, reset).setup().get();
        assertEquals("请重新设置手势密码", tip(setUp));
    }
}
