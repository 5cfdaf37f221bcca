/*
 * Holds compile-time constants for the lockView package: a grid length of 3, pattern bounds of 4
 * and 5, three boolean flags and a highlight mode string.
 */
package zj.health.fjzl.pt.activitys.patient.lockView;

public class Defaults {
    public static final int PATTERN_MAX = 5;
    public static final int PATTERN_MIN = 4;
    public static final int GRID_LENGTH = 3;
    public static final boolean EXITED_HARD = false;
    public static final boolean REMIND_OF_SEPARATION = true;
    public static final boolean TACTILE_FEEDBACK = false;
    public static final String HIGHLIGHT_MODE = "first";
}
