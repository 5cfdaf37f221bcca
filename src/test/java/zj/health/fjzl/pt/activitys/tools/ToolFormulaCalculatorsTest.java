/*
 * Runs every type of the two shared formula screens in a loop, with one row of inputs and one
 * expected result per type. Each pass opens a fresh screen with the tpye extra, checks the title
 * and the shared fill-every-field message, then calculates and clears. Because the row index is
 * tpye − 1, adding a type means extending both the title and case arrays.
 */
package zj.health.fjzl.pt.activitys.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zj.health.fjzl.pt.R;

/**
 * The shared two-input screen (ToolMeibo, tpye 1-12) and three-input screen (ToolFeishunying,
 * tpye 1-7): each type opened as the list does, with its title, one input, its result and the
 * check that every field is filled.
 */
public class ToolFormulaCalculatorsTest extends CalculatorScreen {
    private static final int[] TWO = {R.id.doctor_tool_first, R.id.doctor_tool_second};
    private static final int[] THREE = {R.id.doctor_tool_first, R.id.doctor_tool_second, R.id.doctor_tool_third};

    @Test
    public void twoInputFormulas() {
        int[] titles = {R.string.tool_list_meibo_tip_4, R.string.tool_list_meibo_tip_8, R.string.tool_list_meibo_tip_12,
            R.string.tool_list_meibo_tip_16, R.string.tool_list_meibo_tip_20, R.string.tool_list_meibo_tip_24,
            R.string.tool_list_meibo_tip_28, R.string.tool_list_meibo_tip_32, R.string.tool_list_meibo_tip_36,
            R.string.tool_list_meibo_tip_40, R.string.tool_list_meibo_tip_44, R.string.tool_list_meibo_tip_48};
        // Each row holds the first input, the second input and the expected text. For example,
        // tpye 1 gives 100 ÷ 80 = 1.25, tpye 9 gives 120 − 80 = 40.00, and tpye 12 gives (120 +
        // 2×80) ÷ 3 = 93.33. Decimals differ by type, such as 1920.0 with one.
        String[][] cases = {{"100", "80", "1.25"}, {"100", "40", "250.00"}, {"40", "25", "65.00"},
            {"200", "250", "0.80"}, {"50", "100", "0.50"}, {"80", "100", "0.80"}, {"150", "60", "1920.0"},
            {"24", "14", "2.00"}, {"120", "80", "40.00"}, {"100", "1.73", "100.00"}, {"10", "100", "16.67"},
            {"80", "120", "93.33"}};
        for (int tpye = 1; tpye <= 12; tpye++) {
            String[] c = cases[tpye - 1];
            open(ToolMeibo.class, tpye);
            assertEquals(string(titles[tpye - 1]), text(R.id.header_title));
            // Every type shows the same fill-every-field message, taken from the shenshuai
            // strings.
            assertEquals(string(R.string.tool_list_shenshuai_tip_2), calc(TWO, c[0], null));
            calc(TWO, c[0], c[1]);
            // The message names the tpye, so a failure points at its row.
            assertEquals("tpye " + tpye, c[2], text(R.id.doctor_tool_result));
            assertEquals("-", cleaned(R.id.doctor_tool_result));
        }
    }

    @Test
    public void threeInputFormulas() {
        int[] titles = {R.string.tool_list_fxyx_tip_1, R.string.tool_list_fxyx_tip_6, R.string.tool_list_fxyx_tip_11,
            R.string.tool_list_fxyx_tip_16, R.string.tool_list_fxyx_tip_21, R.string.tool_list_fxyx_tip_26,
            R.string.tool_list_fxyx_tip_31};
        // Each row holds three inputs and the expected text. For example, tpye 5 gives 8000 ÷ 100
        // × 1 = 80.00.
        String[][] cases = {{"500", "20", "5", "33.33"}, {"30", "20", "0.5", "20.00"}, {"10", "4", "2", "29.60"},
            {"4", "3", "5", "30.00"}, {"8000", "100", "1", "80.00"}, {"40", "30", "60", "1050.00"},
            {"20", "75", "98", "4.60"}};
        for (int tpye = 1; tpye <= 7; tpye++) {
            String[] c = cases[tpye - 1];
            open(ToolFeishunying.class, tpye);
            assertEquals(string(titles[tpye - 1]), text(R.id.header_title));
            // Only the third field is left empty here, so the check must cover every field, not
            // just the first.
            assertEquals(string(R.string.tool_list_shenshuai_tip_2), calc(THREE, c[0], c[1], null));
            calc(THREE, c[0], c[1], c[2]);
            assertEquals("tpye " + tpye, c[3], text(R.id.doctor_tool_result));
            assertEquals("-", cleaned(R.id.doctor_tool_result));
        }
    }
}
