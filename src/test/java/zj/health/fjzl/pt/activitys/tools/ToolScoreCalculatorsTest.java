/*
 * Checks score calculators whose inputs are taps rather than typed values. tick taps each checkbox
 * or radio id through CalculatorScreen.tap, which idles the main looper; calc with no fields then
 * only presses 计算, and the result views are read. Sums are traced across ticks, unticks and 清除,
 * which shows "-" until the next calculation.
 */
package zj.health.fjzl.pt.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import org.junit.Test;

import zj.health.fjzl.pt.R;

/** The scores ticked on screen (checkboxes and radio answers): their sums, and 清除. */
public class ToolScoreCalculatorsTest extends CalculatorScreen {
    /**
     * An empty id array makes calc type nothing and only tap 计算.
     */
    private static final int[] NONE = {};

    /**
     * Each tap toggles the box, so tapping a box that is already ticked unticks it.
     */
    private void tick(int... boxes) {
        for (int box : boxes) {
            tap(box);
        }
    }

    /** A box ticked off again after a calculation no longer counts. */
    @Test
    public void abdominalSigns() {
        open(ToolFuBu.class, 0);
        tick(R.id.tool_fubu_cb1, R.id.tool_fubu_cb3, R.id.tool_fubu_cb4);
        calc(NONE);
        assertEquals("3分", text(R.id.doctor_tool_result1));
        // cb3 was ticked, so this tap unticks it: three boxes minus one gives 2分.
        tick(R.id.tool_fubu_cb3);
        calc(NONE);
        assertEquals("2分", text(R.id.doctor_tool_result1));
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
        calc(NONE);
        // After 清除 no box counts, so the result is 0分 rather than the earlier 2分.
        assertEquals("0分", text(R.id.doctor_tool_result1));
    }

    @Test
    public void lowerBleedingSeverity() {
        open(ToolXiaXiaohua.class, 0);
        calc(NONE);
        // With nothing ticked the score is 0分 and the second result still shows 9%.
        assertEquals("0分 9%", text(R.id.doctor_tool_result1) + " " + text(R.id.doctor_tool_result2));
        tick(R.id.tool_xiaxiao_cb2, R.id.tool_xiaxiao_cb5);
        calc(NONE);
        assertEquals("2分 43%", text(R.id.doctor_tool_result1) + " " + text(R.id.doctor_tool_result2));
        tick(R.id.tool_xiaxiao_cb1, R.id.tool_xiaxiao_cb6);
        calc(NONE);
        assertEquals("4分 84%", text(R.id.doctor_tool_result1) + " " + text(R.id.doctor_tool_result2));
        assertEquals("-", cleaned(R.id.doctor_tool_result2));
    }

    /** CHADS2: the fifth item (stroke) counts two. */
    @Test
    public void strokeRisk() {
        open(ToolXinFan.class, 0);
        // One ordinary item plus the stroke item worth two: 1 + 2 = 3分.
        tick(R.id.tool_fubu_cb1, R.id.tool_fubu_cb5);
        calc(NONE);
        assertEquals("3分", text(R.id.doctor_tool_result1));
        assertEquals("-", cleaned(R.id.doctor_tool_result1));
    }

    /** Child-Pugh: five answers A/B/C score 1/2/3; 清除 sets every answer back to A. */
    @Test
    public void childPugh() {
        open(ToolGanyinghua.class, 0);
        // With every answer at A, five answers at 1 point each give 5分.
        calc(NONE);
        assertEquals("5分", text(R.id.doctor_tool_result));
        // These two taps raise the total from 5分 to 8分, three points between them.
        tick(R.id.radio5, R.id.radio9);
        calc(NONE);
        assertEquals("8分", text(R.id.doctor_tool_result));
        assertEquals("-", cleaned(R.id.doctor_tool_result));
        assertTrue(((CompoundButton) screen.findViewById(R.id.radio7)).isChecked());
    }

    /** The pregnancy drug classes: a page to read. */
    @Test
    public void pregnancyDrugClasses() {
        open(ToolYunFu.class, 0);
        assertEquals(string(R.string.tool_list_yunfu), text(R.id.header_title));
        // The visible texts are joined so X级 is found whichever view shows it.
        assertTrue(String.join("", texts(screen.getWindow().getDecorView())).contains("X级"));
    }
}
