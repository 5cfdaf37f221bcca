package zj.health.fjzl.pt.activitys.patient.lockView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A square grid of nodes on which a pattern is drawn by touch. A touch passing near a node adds
 * it to the pattern (each node once, in the order touched); when the finger lifts, the
 * OnValidInputListener gets the pattern. In practice mode the user may draw; otherwise the view
 * only shows the pattern given to setPattern.
 */
public class LockPatternView extends View {

    public interface OnValidInputListener {
        void valid(List<Point> pattern);
    }

    /**
     * Gives the colour of the node at index of a pattern of count nodes.
     */
    public interface HighlightMode {
        int select(int index, int count, int defaultColor);
    }

    /** Every node of the pattern in the same colour. */
    public static class NoHighlight implements HighlightMode {
        @Override
        public int select(int index, int count, int defaultColor) {
            return defaultColor;
        }
    }

    /** The first node of the pattern stands out, so the start can be seen. */
    public static class FirstHighlight implements HighlightMode {
        @Override
        public int select(int index, int count, int defaultColor) {
            return index == 0 ? FIRST_COLOR : defaultColor;
        }
    }

    /** The nodes run through the hues in drawing order. */
    public static class RainbowHighlight implements HighlightMode {
        @Override
        public int select(int index, int count, int defaultColor) {
            return Color.HSVToColor(new float[]{300f * index / Math.max(1, count - 1), 1f, 0.9f});
        }
    }

    private static final int NODE_COLOR = Color.GRAY;
    private static final int PATTERN_COLOR = 0xFF2E86DE;
    private static final int FIRST_COLOR = 0xFFF39C12;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Point> mPattern = new ArrayList<Point>();
    private int mGridLength = Defaults.GRID_LENGTH;
    private HighlightMode mHighlightMode = new FirstHighlight();
    private boolean mPracticeMode;
    private boolean mTactileFeedback = Defaults.TACTILE_FEEDBACK;
    private OnValidInputListener mListener;
    private boolean mDrawing;
    private float mTouchX, mTouchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnValidInputListener(OnValidInputListener listener) {
        mListener = listener;
    }

    /**
     * Shows the given pattern; null shows none.
     */
    public void setPattern(List<Point> pattern) {
        mPattern.clear();
        if (pattern != null) {
            mPattern.addAll(pattern);
        }
        invalidate();
    }

    public void setPracticeMode(boolean practiceMode) {
        mPracticeMode = practiceMode;
        mDrawing = false;
    }

    /**
     * Nodes per side. The shown pattern is dropped, as its nodes may not exist on the new grid.
     */
    public void setGridLength(int length) {
        mGridLength = length;
        mPattern.clear();
        invalidate();
    }

    public void setHighlightMode(HighlightMode mode) {
        mHighlightMode = mode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        mTactileFeedback = enabled;
    }

    private float cellSize() {
        return (float) Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / mGridLength;
    }

    private float left() {
        return (getWidth() - cellSize() * mGridLength) / 2;
    }

    private float top() {
        return (getHeight() - cellSize() * mGridLength) / 2;
    }

    private float centerX(Point p) {
        return left() + cellSize() * (p.column + 0.5f);
    }

    private float centerY(Point p) {
        return top() + cellSize() * (p.row + 0.5f);
    }

    /**
     * Adds the node under (x, y) if the touch is within its hit circle and it is not yet used.
     */
    private void hit(float x, float y) {
        float cell = cellSize();
        int column = (int) Math.floor((x - left()) / cell);
        int row = (int) Math.floor((y - top()) / cell);
        if (row < 0 || column < 0 || row >= mGridLength || column >= mGridLength) {
            return;
        }
        Point p = new Point(row, column);
        float dx = x - centerX(p), dy = y - centerY(p);
        if (dx * dx + dy * dy > cell * cell * 0.35f * 0.35f || mPattern.contains(p)) {
            return;
        }
        mPattern.add(p);
        if (mTactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mPracticeMode) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPattern.clear();
                mDrawing = true;
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDrawing) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!mDrawing) {
                    return false;
                }
                hit(event.getX(), event.getY());
                mDrawing = false;
                invalidate();
                if (mListener != null) {
                    mListener.valid(new ArrayList<Point>(mPattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                mPattern.clear();
                break;
            default:
                return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(NODE_COLOR);
        for (int row = 0; row < mGridLength; row++) {
            for (int column = 0; column < mGridLength; column++) {
                Point p = new Point(row, column);
                canvas.drawCircle(centerX(p), centerY(p), cell * 0.1f, mPaint);
            }
        }
        int count = mPattern.size();
        if (count == 0) {
            return;
        }
        mPaint.setColor(PATTERN_COLOR);
        mPaint.setStrokeWidth(cell * 0.08f);
        for (int i = 1; i < count; i++) {
            Point a = mPattern.get(i - 1), b = mPattern.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), mPaint);
        }
        Point last = mPattern.get(count - 1);
        if (mDrawing) {
            canvas.drawLine(centerX(last), centerY(last), mTouchX, mTouchY, mPaint);
        }
        for (int i = 0; i < count; i++) {
            Point p = mPattern.get(i);
            mPaint.setColor(mHighlightMode.select(i, count, PATTERN_COLOR));
            canvas.drawCircle(centerX(p), centerY(p), cell * 0.16f, mPaint);
        }
    }
}
