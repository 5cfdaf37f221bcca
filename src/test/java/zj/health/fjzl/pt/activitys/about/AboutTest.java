/*
 * Robolectric tests for the about screen: the version label and the service-number entry, the
 * feedback form and the disclaimer page. Each test builds AboutMainActivity, clicks one entry, and
 * builds the next screen from the intent the about screen started. Navigation is therefore checked
 * through recorded intents, not real launches.
 */
package zj.health.fjzl.pt.activitys.about;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.OlderHomeTest;

public class AboutTest extends AppTestBase {
    /**
     * setup() runs create, start and resume, so the views exist and are laid out before any click.
     */
    private static AboutMainActivity about() {
        return Robolectric.buildActivity(AboutMainActivity.class).setup().get();
    }

    @Test
    public void aboutShowsTheVersionAndDialsTheServiceNumber() throws Exception {
        AboutMainActivity about = about();
        assertEquals("版本：1.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        about.findViewById(R.id.about_user).performClick();
        Intent dial = started(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void feedbackChecksQuestionAndContactThenSends() throws Exception {
        // The expected content is the typed question with a client-and-version suffix added, so
        // this scripted answer matches only if the screen appends that suffix before sending.
        standIn("{'api.user.feedback': [{'params': {'content': '希望增加夜间模式——来自Android客户端，版本1.0',"
                + " 'contact_way': 'doc@hospital.example'}, 'response': {'return_code': 0, 'return_msg': '', 'return_params': {}}}]}");
        OlderHomeTest.signedIn();
        AboutMainActivity about = about();
        about.findViewById(R.id.about_back).performClick();
        Activity screen = Robolectric.buildActivity(FeedBackActivity.class, started(about)).setup().get();
        ((EditText) screen.findViewById(R.id.user_name)).setText("doc@hospital.example");
        // Only a contact has been typed, so this press must stop at the empty-content check and
        // show its toast.
        screen.findViewById(R.id.submit).performClick();
        // The toast is posted through the main looper, so it is read only after the looper has
        // run.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.user_question)).setText("希望增加夜间模式");
        ((EditText) screen.findViewById(R.id.user_name)).setText("doc-hospital");
        screen.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        // The contact field now holds a value with no @ and no digits, so the second check rejects
        // it even though the question is filled in.
        assertEquals("请输入正确的手机号码或邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.user_name)).setText("doc@hospital.example");
        screen.findViewById(R.id.submit).performClick();
        // The thanks toast appears only after the scripted reply arrives off the main thread, so
        // the test polls for it instead of asserting at once.
        waitFor(() -> "感谢您的反馈！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void disclaimerEntryOpensTheLawPage() throws Exception {
        AboutMainActivity about = about();
        about.findViewById(R.id.about_law).performClick();
        Activity law = Robolectric.buildActivity(LawActivity.class, started(about)).setup().get();
        assertEquals("免责声明", ((TextView) law.findViewById(R.id.header_title)).getText().toString());
        // Robolectric only records the URL the WebView was asked to load; nothing is fetched.
        assertEquals("http://wap.health.example/zyyyHospital.htm?action=doctorDisclaimer",
                Shadows.shadowOf((WebView) law.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
