/*
 * Exercises the sodium, hyponatraemia, creatinine clearance, renal failure index, infusion,
 * osmolality and burn fluid calculators through CalculatorScreen. Each test checks the
 * missing-field message first, then compares typed inputs with the shown results. Where a screen
 * has options, it repeats the same inputs after a dialog choice, gender tap or radio to show the
 * branch changes. Clearing must leave the named result at "-".
 */
package zj.health.fjzl.pt.activitys.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import zj.health.fjzl.pt.R;

/** Sodium, kidney, infusion, osmolality and burn fluid calculators: a typed input, its result, its input check. */
public class ToolFluidCalculatorsTest extends CalculatorScreen {
    /**
     * These generic field ids are shared by several screens, which fill them in on-screen order.
     */
    private static final int FIRST = R.id.doctor_tool_first, SECOND = R.id.doctor_tool_second,
            THIRD = R.id.doctor_tool_third, FORTH = R.id.doctor_tool_forth;

    /** Weight and serum sodium, the method from its dialog, male or female factors. */
    @Test
    public void sodiumByMethodAndGender() {
        open(ToolNa.class, 0);
        int[] in = ids(R.id.doctor_tool_tizhong, R.id.doctor_tool_shengao);
        assertEquals(string(R.string.tool_list_buna_tip_2), calc(in, "60", null));
        calc(in, "60", "130");
        assertEquals("432.000 mL", text(R.id.doctor_tool_result));
        tap(R.id.doctor_tool_na);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.tool_list_buna_tip_3), Shadows.shadowOf(dialog).getTitle().toString());
        // Item 1 picks the NaCl method. Its label replaces the method field's text and the result
        // switches from mL to grams.
        Shadows.shadowOf(dialog).clickOnItem(1);
        assertEquals("NaCl", text(R.id.doctor_tool_na));
        calc(in, "60", "130");
        assertEquals("25.200 g", text(R.id.doctor_tool_result));
        tap(R.id.condition_search_department);
        calc(in, "60", "130");
        assertEquals("20.880 g", text(R.id.doctor_tool_result));
        // After the gender tap, the method note shows tip_11.
        assertEquals(string(R.string.tool_list_buna_tip_11), text(R.id.doctor_tool_add_method));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
    }

    /** Ids 34 and 35: NaCl grams and saline millilitres for hyponatraemia, male and female. */
    @Test
    public void hyponatraemiaSaltAndSaline() {
        int[] titles = {R.string.tool_list_tooldina_tip_1, R.string.tool_list_tooldina_tip_5};
        String[][] maleFemale = {{"25.20", "21.60"}, {"2799.36", "2383.92"}};
        // tpye 1 and 2 open the same ToolDina screen. Each one's title and male/female pair is
        // taken from row tpye − 1, and every pass opens a fresh screen, so the gender tap starts
        // from the default.
        for (int tpye = 1; tpye <= 2; tpye++) {
            open(ToolDina.class, tpye);
            assertEquals(string(titles[tpye - 1]), text(R.id.header_title));
            assertEquals(string(R.string.tool_list_shenshuai_tip_2), calc(ids(FIRST, SECOND), "130", null));
            calc(ids(FIRST, SECOND), "130", "60");
            assertEquals(maleFemale[tpye - 1][0], text(R.id.doctor_tool_result));
            tap(R.id.condition_search_department);
            calc(ids(FIRST, SECOND), "130", "60");
            assertEquals(maleFemale[tpye - 1][1], text(R.id.doctor_tool_result));
            assertEquals("-", cleaned(R.id.doctor_tool_result));
        }
    }

    /** Weight, age (under 140) and serum creatinine; 1.23 for men, 1.03 for women. */
    @Test
    public void creatinineClearance() {
        open(ToolXuJiNongDu.class, 0);
        int[] in = ids(R.id.doctor_tool_tizhong, R.id.doctor_tool_shengao, R.id.doctor_tool_xuejinong);
        // An age of 150 is refused with tip_6 even though every field is filled; a missing
        // creatinine gives tip_5.
        assertEquals(string(R.string.tool_list_neishengji_tip_6), calc(in, "70", "150", "100"));
        assertEquals(string(R.string.tool_list_neishengji_tip_5), calc(in, "70", "40", null));
        calc(in, "70", "40", "100");
        // (140 − 40) × 70 × 1.23 ÷ 100 = 86.10. With 1.03 after the gender tap, it gives 72.10.
        assertEquals("86.10 mL/min", text(R.id.doctor_tool_result));
        tap(R.id.condition_search_department);
        calc(in, "70", "40", "100");
        assertEquals("72.10 mL/min", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
    }

    @Test
    public void renalFailureIndex() {
        open(ToolShenshuai.class, 0);
        int[] in = ids(R.id.doctor_tool_niaona, R.id.doctor_tool_xuejigan, R.id.doctor_tool_niaojigan);
        assertEquals(string(R.string.tool_list_shenshuai_tip_8), calc(in, "40", "100", null));
        calc(in, "40", "100", "8000");
        // 40 × 100 ÷ 8000 = 0.50.
        assertEquals("0.50", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
    }

    /** Drug amount, solution volume and ordered rate give mL/h, mL/min and drops by the chosen set. */
    @Test
    public void infusionRate() {
        open(ToolShuye.class, 0);
        int[] in = ids(R.id.doctor_tool_yaowuliang, R.id.doctor_tool_rongyeliang, R.id.doctor_tool_yizhuyaosu);
        assertEquals(string(R.string.tool_list_shuye_tip_14), calc(in, "100", "500", null));
        calc(in, "100", "500", "10");
        // The results agree with 500 ÷ 100 × 10 = 50 per minute and 3000 per hour, and 500 at 10
        // drops per unit. After radio3 the drops double to 1000.
        assertEquals("3000.0", text(R.id.doctor_tool_result1));
        assertEquals("50.0", text(R.id.doctor_tool_result2));
        assertEquals("500.0", text(R.id.doctor_tool_result3));
        tap(R.id.radio3);
        calc(in, "100", "500", "10");
        assertEquals("1000.0", text(R.id.doctor_tool_result3));
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
    }

    @Test
    public void plasmaOsmolality() {
        open(ToolXuejiang.class, 0);
        int[] in = ids(FIRST, SECOND, THIRD, FORTH);
        assertEquals(string(R.string.tool_list_zxs_tip_2), calc(in, "140", "4", null, "5"));
        calc(in, "140", "4", "5", "5");
        // 2 × (140 + 4) + 5 + 5 = 298.00.
        assertEquals("298.00", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
    }

    /** Burn area and weight, hours since the burn and fluid already given: the eight volumes. */
    @Test
    public void burnFluids() {
        open(ToolShaoShang.class, 0);
        int[] in = ids(FIRST, SECOND, THIRD, FORTH);
        assertEquals(string(R.string.tool_list_shenshuai_tip_2), calc(in, "10", "60", "2", null));
        calc(in, "10", "60", "2", "500");
        int[] out = ids(R.id.doctor_tool_result1, R.id.doctor_tool_result2, R.id.doctor_tool_result3,
                R.id.doctor_tool_result4, R.id.doctor_tool_result5, R.id.doctor_tool_result6,
                R.id.doctor_tool_result7, R.id.doctor_tool_result8);
        String[] shown = new String[out.length];
        for (int i = 0; i < out.length; i++) {
            shown[i] = text(out[i]);
        }
        // 3200.0 equals 900 + 300 + 2000, 1600.0 is half of it, and 1100.0 is 1600 less the 500
        // already given. 2000 is shown without a decimal.
        assertArrayEquals(new String[] {"3200.0", "900.0", "300.0", "2000", "1100.0",
            "184.0", "1600.0", "100.0"}, shown);
        // With 8 hours entered instead of 2, the sixth result shows "-".
        calc(in, "10", "60", "8", "500");
        assertEquals("-", text(R.id.doctor_tool_result6));
        assertEquals("-", cleaned(R.id.doctor_tool_result8));
    }
}
