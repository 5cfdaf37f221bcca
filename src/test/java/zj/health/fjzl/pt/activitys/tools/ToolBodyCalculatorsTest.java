/*
 * Exercises the body size, energy, glucose, pregnancy, steroid and children's calculators through
 * CalculatorScreen. Each test opens a screen, checks the message for a missing field, types one
 * set of values and compares the shown result. It then taps clear and expects the result to read
 * "-". Gender and other options are switched by tapping condition_search or radio views between
 * calculations, which sends the same inputs through another branch. The expected strings also fix
 * each screen's number format: two or three decimals, with or without a unit.
 */
package zj.health.fjzl.pt.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zj.health.fjzl.pt.R;

/** Body size, energy, glucose, pregnancy, children and steroid calculators: a typed input, its result, its input check. */
public class ToolBodyCalculatorsTest extends CalculatorScreen {
    /**
     * These ids are reused by many screens for other inputs. In the pregnancy test they are the
     * start and end date fields, and in the steroid test W is a drug picker, so the names follow
     * the ids rather than their meaning.
     */
    private static final int W = R.id.doctor_tool_tizhong, H = R.id.doctor_tool_shengao;

    @Test
    public void bmi() {
        open(ToolBMP.class, 0);
        // A null value empties the field, so a missing height gives msg_2. calc returns null when
        // no message appears, which is how the next line asserts a valid input raises none.
        assertEquals(string(R.string.tool_list_bmi_msg_2), calc(ids(W, H), "70", null));
        assertNull(calc(ids(W, H), "70", "175"));
        // 70 ÷ 1.75² = 70 ÷ 3.0625 = 22.857, shown rounded to 22.86.
        assertEquals("22.86", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
        // Clearing empties the inputs too, not only the result.
        assertEquals("", text(W));
    }

    @Test
    public void bodySurfaceByGender() {
        open(ToolBMPPeople.class, 0);
        assertEquals(string(R.string.tool_list_bmi_msg_1), calc(ids(W, H), null, "175"));
        calc(ids(W, H), "70", "175");
        assertEquals("1.881 m2", text(R.id.doctor_tool_result));
        tap(R.id.condition_search_department);
        calc(ids(W, H), "70", "175");
        // The same 70 kg and 175 cm give 1.881 before the condition_search_department tap and
        // 1.861 after it, so the tap selects the other branch.
        assertEquals("1.861 m2", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
    }

    @Test
    public void basalEnergyByGender() {
        open(ToolJichunenghao.class, 0);
        int[] in = ids(H, W, R.id.doctor_tool_nianji);
        assertEquals(string(R.string.tool_list_neishengji_tip_2), calc(in, "175", "70", null));
        calc(in, "175", "70", "30");
        // 1701.275 matches 66.5 + 13.75×70 + 5.003×175 − 6.775×30. After the gender tap, 1507.980
        // matches 655.1 + 9.563×70 + 1.850×175 − 4.676×30.
        assertEquals("1701.275", text(R.id.doctor_tool_result));
        tap(R.id.condition_search_department);
        calc(in, "175", "70", "30");
        assertEquals("1507.980", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
    }

    /** The female branch starts from 655 (Harris-Benedict), the stress factor from the radio buttons. */
    @Test
    public void traumaEnergyByGenderAndStress() {
        open(ToolChuangshang.class, 0);
        int[] in = ids(W, H, R.id.doctor_tool_nianling);
        assertEquals(string(R.string.tool_list_jcxh_tip_2), calc(in, "70", "175", null));
        tap(R.id.condition_search_department);
        calc(in, "70", "175", "30");
        assertEquals("1483.50", text(R.id.doctor_tool_result1));
        tap(R.id.condition_search_name);
        tap(R.id.radio2);
        calc(in, "70", "175", "30");
        assertEquals("1655.20", text(R.id.doctor_tool_result1));
        tap(R.id.condition_search_department);
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
        // Clearing also deselects the gender view tapped just before it, so the next calculation
        // starts from the default branch.
        assertFalse(screen.findViewById(R.id.condition_search_department).isSelected());
    }

    @Test
    public void leftVentricleIndex() {
        open(ToolZuoxinshi.class, 0);
        int[] in = ids(R.id.doctor_tool_zuoxin1, R.id.doctor_tool_zuoxin2, H, W);
        // A missing second value gives tip_3. Both results are shown to three decimals.
        assertEquals(string(R.string.tool_list_zxs_tip_3), calc(in, "120", null, "175", "70"));
        calc(in, "120", "50", "175", "70");
        assertEquals("63.781", text(R.id.doctor_tool_result1));
        assertEquals("26.575", text(R.id.doctor_tool_result2));
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
    }

    @Test
    public void insulinByGender() {
        open(ToolYidao.class, 0);
        int[] in = ids(H, W, R.id.doctor_tool_nianling);
        assertEquals(string(R.string.tool_list_xuetang_tip_4), calc(in, "170", "60", null));
        calc(in, "170", "60", "10");
        assertEquals("7.68", text(R.id.doctor_tool_result1));
        tap(R.id.condition_search_department);
        calc(in, "170", "60", "10");
        // The same 170, 60 and 10 give 7.68 and, after the gender tap, 9.74.
        assertEquals("9.74", text(R.id.doctor_tool_result1));
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
    }

    @Test
    public void meanGlucoseFromHbA1c() {
        open(ToolTanghua.class, 0);
        int[] in = ids(R.id.doctor_tool_first);
        assertEquals(string(R.string.tool_list_tanghua_tip_2), calc(in, (String) null));
        calc(in, "7");
        // 154.20 equals 28.7 × 7 − 46.7 for the entered 7.
        assertEquals("154.20", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
    }

    /** Start and end dates through the two pickers; an end before the start is refused. */
    @Test
    public void gestationalWeeksAndDueDate() {
        open(ToolGestationaWeeks.class, 0);
        // Months passed to the picker are zero-based, so 0 is January and 2 is March. The field
        // shows them one-based and unpadded, as in 2026-3-1.
        pickDate(W, 2026, 0, 1);
        pickDate(H, 2026, 2, 1);
        tap(R.id.doctor_tool_calculate_btn);
        // 2026-10-8 is 280 days after 1 January 2026. The 59 days from 1 January to 1 March give
        // 8周3天.
        assertEquals("2026-10-8", text(R.id.doctor_tool_yucahnq));
        assertEquals("8周3天", text(R.id.doctor_tool_yuzhou));
        ShadowToast.reset();
        // An end date of December 2025 falls before the start, so it is refused with tip_3 and the
        // end field keeps its earlier date.
        pickDate(H, 2025, 11, 1);
        assertEquals(string(R.string.tool_list_yunzhou_tip_3), ShadowToast.getTextOfLatestToast());
        assertEquals("2026-3-1", text(H));
        assertEquals("-", cleaned(R.id.doctor_tool_yuzhou));
    }

    /**
     * Opens the field's date dialog, sets the date and confirms, then idles so the listener's text
     * and checks land before anything is read.
     */
    private void pickDate(int field, int year, int month, int day) {
        tap(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Both drugs from their pickers: 5 mg prednisone is 0.75 mg dexamethasone. */
    @Test
    public void steroidConversion() {
        open(ToolJiSuHuanSuan.class, 0);
        int[] in = ids(H);
        assertEquals(string(R.string.tool_list_jisu_tip_3), calc(in, (String) null));
        // Both drugs must be chosen from list dialogs. Indices 2 and 6 are zero-based positions in
        // each dialog's list, and choice 6 writes tip_12 into the second drug's field.
        pickItem(W, 2);
        pickItem(R.id.doctor_tool_yucahnq, 6);
        assertEquals(string(R.string.tool_list_jisu_tip_12), text(R.id.doctor_tool_yucahnq));
        calc(in, "5");
        assertEquals("0.75", text(R.id.doctor_tool_yuzhou));
        assertEquals("-", cleaned(R.id.doctor_tool_yuzhou));
    }

    /**
     * clickOnItem passes a zero-based item click to the dialog's list listener.
     */
    private void pickItem(int field, int item) {
        tap(field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(dialog).clickOnItem(item);
    }

    /** Age in months (0-12 checked) or, with the second radio, in years. */
    @Test
    public void childDoseByMonthsOrYears() {
        open(ToolXiaoer.class, 0);
        int[] in = ids(R.id.doctor_tool_jiliang, R.id.doctor_tool_yueling);
        assertEquals(string(R.string.tool_list_xrywjs_tip_9), calc(in, "100", null));
        // 13 exceeds the 0-12 month range, so it gives tip_8 rather than the empty-field tip_9.
        assertEquals(string(R.string.tool_list_xrywjs_tip_8), calc(in, "100", "13"));
        calc(in, "100", "6");
        assertEquals("9.00", text(R.id.doctor_tool_result1));
        // radio2 relabels the age field to years, so the same field's 5 is then read as years.
        tap(R.id.radio2);
        assertEquals("年龄（岁）", text(R.id.tv_doctor_tool_yueling));
        calc(in, "100", "5");
        assertEquals("35.00", text(R.id.doctor_tool_result1));
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
    }

    @Test
    public void childDailyFluid() {
        open(ToolErtong.class, 0);
        int[] in = ids(R.id.doctor_tool_first);
        assertEquals(string(R.string.tool_list_bmi_msg_1), calc(in, (String) null));
        // A value of 3 is refused with tip_4, while 15 is accepted.
        assertEquals(string(R.string.tool_list_toolertong_tip_4), calc(in, "3"));
        calc(in, "15");
        // 1250.00 equals 100×10 + 50×5 for the entered 15.
        assertEquals("1250.00", text(R.id.doctor_tool_result2));
        assertEquals("53.0", text(R.id.doctor_tool_result1));
        assertEquals("-", cleaned(R.id.doctor_tool_result2));
    }

    @Test
    public void childDailyEnergyByAge() {
        open(ToolErtongjichu.class, 0);
        int[] in = ids(R.id.doctor_tool_first);
        assertEquals(string(R.string.tool_list_bmi_msg_1), calc(in, (String) null));
        calc(in, "10");
        assertEquals("2300.00", text(R.id.doctor_tool_result1));
        assertEquals("550.00", text(R.id.doctor_tool_result2));
        // For the same input of 10, radio3 lowers the second result from 550.00 to 300.00.
        tap(R.id.radio3);
        calc(in, "10");
        assertEquals("300.00", text(R.id.doctor_tool_result2));
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
    }
}
