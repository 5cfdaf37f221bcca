package zj.health.fjzl.pt.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import zj.fjzlpt.doctor.MainActivity;
import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.fjzl.pt.activitys.contact.ContactFragment;
import zj.health.fjzl.pt.activitys.news.NewsFragment;
import zj.health.fjzl.pt.activitys.user.UserFragment;

public class OlderHomeTest extends AppTestBase {
    /** A stand-in case answering success with this payload. */
    public static String ok(String payload) {
        return "{'response': {'return_code': 0, 'return_msg': '', 'return_params': " + payload + "}}";
    }

    static Fragment tab(HomeActivity home, int button) throws Exception {
        home.findViewById(button).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void pushAfterLauncherLoginOpensOlderHomeWithItsTabsAndScreen() throws Exception {
        standIn("{'/Home/UserLogin': [{'params': {'user': 'doctor', 'pwd': '123456'}, 'response': {'ret_code': '0', 'ret_info': 'ok',"
                + " 'ret_data': {'UserId': '1001', 'Loginname': 'doctor', 'UserName': '张医生', 'RelationUserType': '1',"
                + " 'IsUse': '1', 'RoleId': '2', 'RoleName': '医生', 'Token': 't1', 'LoginTime': '2016-05-20', 'DoctorId': '2001',"
                + " 'UnitId': '101', 'UnitName': '省立医院', 'SectionId': '31', 'SectionName': '心内科', 'Phone': '13800000001',"
                + " 'union_id': '101', 'IsAdmin': '0', 'ExpireTime': '2017-05-20'}}}],"
                + "'api.get.news.list': [{'response': {'ret_code': 0, 'list': [{'id': 'n1', 'title': '通知'}]}}],"
                + "'api.zsht.yhwd.doctor.online.consule.history.list': [" + ok("{'list': [{'id': 7, 'user_name': '李四',"
                + " 'content': '头痛三天', 'status': '1'}], 'statistics': {'count': 1}}") + "]}");
        zj.fjzlpt.doctor.LoginActivity launcher = Robolectric.buildActivity(zj.fjzlpt.doctor.LoginActivity.class).setup().get();
        ((EditText) launcher.findViewById(R.id.edt_user)).setText("doctor");
        ((EditText) launcher.findViewById(R.id.edt_password)).setText("123456");
        launcher.findViewById(R.id.btn_login).performClick();
        waitFor(() -> started(launcher) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launcher)).setup().get();
        waitFor(() -> server.asked().contains("api.get.news.list"));

        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.ucmed.push.action.MESSAGE_RECVIER").setPackage(app.getPackageName())
                .putExtra("push_message", "{'msg_type': '03', 'tmp4': '1', 'target_id': 7, 'alert': '在线问诊已开通'}"));
        waitFor(() -> !Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
        Notification note = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        Intent open = Shadows.shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewsFragment);
        assertTrue(tab(home, R.id.activity_2) instanceof ContactFragment);
        assertTrue(tab(home, R.id.activity_3) instanceof WorkingFragment);
        assertTrue(tab(home, R.id.activity_4) instanceof UserFragment);
        assertFalse(home.findViewById(R.id.activity_4).isEnabled());
        assertTrue(home.findViewById(R.id.real_name).isShown());

        Intent screen = started(home);
        assertEquals(AskOnlineDoctorInfoMainActivity.class.getName(), screen.getComponent().getClassName());
        Activity online = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class, screen).setup().get();
        ListView list = (ListView) online.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("头痛三天"));
    }
}
