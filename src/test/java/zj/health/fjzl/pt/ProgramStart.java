package zj.health.fjzl.pt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The program's start (README): the stand-in server with the data shipped in stubs/data, then the
 * manifest's launcher activity, whose texts it prints and whose screen it saves as
 * target/start-screen.png. With -Dlogin=user/password it then logs in as a user would and does the
 * same for the home screen (target/home-screen.png) once its news are listed.
 * Run by name only: mvn -q test -Dtest=ProgramStart [-Dlogin=doctor/123456]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"));
        server.useAsProxy();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        final Activity activity = launch(launch);
        show(activity, "target/start-screen.png");
        String login = System.getProperty("login");
        if (login == null) {
            return;
        }
        ((EditText) activity.findViewById(R.id.edt_user)).setText(login.substring(0, login.indexOf('/')));
        ((EditText) activity.findViewById(R.id.edt_password)).setText(login.substring(login.indexOf('/') + 1));
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> started(activity) != null || ShadowToast.getTextOfLatestToast() != null);
        if (started(activity) == null) {
            System.out.println("Login refused: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity home = launch(started(activity));
        ListView news = (ListView) home.findViewById(R.id.new_list);
        waitFor(() -> news.getAdapter() != null);
        show(home, "target/home-screen.png");
    }

    private static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("Showing " + activity.getClass().getName() + ": " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screen saved as " + png);
    }
}
