package zj.health.fjzl.pt.activitys.tools;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.AppTestBase;
import zj.health.fjzl.pt.R;

/** Opens a calculator as the tool list does, types into its fields, taps its buttons and reads it. */
abstract class CalculatorScreen extends AppTestBase {
    Activity screen;

    /** Starts the calculator with the list's "tpye" extra (none for 0). */
    Activity open(Class<? extends Activity> type, int tpye) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (tpye != 0) {
            intent.putExtra("tpye", tpye);
        }
        return screen = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types each value (null empties the field) into its field, taps 计算 and returns the message shown, or null. */
    String calc(int[] fields, String... values) {
        ShadowToast.reset();
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
        tap(R.id.doctor_tool_calculate_btn);
        return ShadowToast.getTextOfLatestToast();
    }

    void tap(int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    String text(int id) {
        return text(screen, id);
    }

    /** Taps 清除 and returns what the result field then shows. */
    String cleaned(int result) {
        tap(R.id.doctor_tool_calculate_clean);
        return text(result);
    }

    static String string(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    static int[] ids(int... ids) {
        return ids;
    }
}
