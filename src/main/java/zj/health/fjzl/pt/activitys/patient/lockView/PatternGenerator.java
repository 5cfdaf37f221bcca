package zj.health.fjzl.pt.activitys.patient.lockView;

/**
 * Holds the bounds of a lock pattern: the grid's side length and the least and most nodes a
 * pattern may use. The locking screen keeps it in step with its settings.
 */
public class PatternGenerator {
    protected int mGridLength = Defaults.GRID_LENGTH;
    protected int mMinNodes = Defaults.PATTERN_MIN;
    protected int mMaxNodes = Defaults.PATTERN_MAX;

    public void setGridLength(int length) {
        mGridLength = length;
    }

    public void setMinNodes(int nodes) {
        mMinNodes = nodes;
    }

    public void setMaxNodes(int nodes) {
        mMaxNodes = nodes;
    }
}
