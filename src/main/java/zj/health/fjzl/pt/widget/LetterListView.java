/*
 * Draws a vertical column of letters taken from styled attributes and turns touches on it into a
 * selected index. init loads sizes, colours, the letters and the starting background flag into one
 * shared Paint and fields. dispatchTouchEvent maps each touch's y to an index, stores it in
 * choose, tells the listener and invalidates. onDraw then repaints every letter, giving the chosen
 * one the touch colour and fake bold.
 */
package zj.health.fjzl.pt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import zj.health.fjzl.pt.R;

/**
 * A view for slide select A-Z letter.
 */
public class LetterListView extends View {
    private Paint paint;
    private int textSize;
    private int textColor;
    private int touchTextColor;
    private int touchBackgroundColor;

    /**
     * Starts from the styled attribute, is set on ACTION_DOWN and is cleared on ACTION_UP, so
     * after the first release the background fill shows only while a finger is down.
     */
    private boolean isShowTouchStatus;

    /**
     * -1 means no letter is highlighted, and ACTION_UP restores it.
     */
    private int choose = -1;// 默认的选择的值
    private CharSequence[] letters;

    private OnLetterChangeListener letterChangeListener;

    public void setLetterChangeListener(OnLetterChangeListener letterChangeListener) {
        this.letterChangeListener = letterChangeListener;
    }

    public LetterListView(Context context) {
        super(context);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public interface OnLetterChangeListener {
        void onChanage(CharSequence letter, int position);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LetterListView, R.attr.LetterListView,
                R.style.LetterListView);

        // indices into R.styleable.LetterListView
        isShowTouchStatus = typedArray.getBoolean(3, false);
        textSize = typedArray
                .getDimensionPixelSize(0, 0);
        textColor = typedArray.getColor(
                1, 0);
        touchBackgroundColor = typedArray.getColor(
                5, 0);
        touchTextColor = typedArray.getColor(
                4, 0);
        letters = typedArray.getTextArray(2);
        typedArray.recycle();

        paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters != null) {
            if (isShowTouchStatus) {
                canvas.drawColor(touchBackgroundColor);
            }

            int height = getHeight(); // 获取view高度
            int width = getWidth(); // 获取view宽度
            // Integer division, so leftover pixels sit at the bottom: height 530 with 26 letters
            // gives bands of 20 and 10 unused pixels.
            int singleHeight = height / letters.length; // 获取每一个字母的高度

            // The Paint is shared across frames, so a frame that ended on the chosen letter's
            // style must not leak into letter 0.
            resetPaint();

            for (int i = 0; i < letters.length; i++) {
                if (i == choose) {
                    paint.setColor(touchTextColor);
                    paint.setFakeBoldText(true);
                }
                // Restores normal style right after the chosen letter; with choose at -1 this
                // fires at index 0 and changes nothing.
                if (i == choose + 1) {
                    resetPaint();
                }
                float xPos = Float.valueOf(width / 2)
                        - (paint.measureText(letters[i].toString()) / 2);
                // The baseline sits at the bottom of band i: with bands of 20, letter 0 is drawn
                // at 20 and letter 25 at 520.
                float yPos = singleHeight * i + singleHeight;

                canvas.drawText(letters[i].toString(), xPos, yPos, paint);
            }
        }
    }

    private void resetPaint() {
        paint.setColor(textColor);
        paint.setFakeBoldText(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // Scales y to an index by truncation: height 520, 26 letters and y 105 give 105 / 520 * 26
        // = 5.25, so index 5.
        final int temp = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isShowTouchStatus = true;
                // Fires only when the finger enters a different in-range letter, so sliding within
                // one band or past either end does not repeat the callback.
                if (oldChoose != temp && temp >= 0 && temp < letters.length) {
                    onChange(letters[temp], temp);
                    choose = temp;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != temp && temp >= 0 && temp < letters.length) {
                    choose = temp;
                    onChange(letters[temp], temp);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                isShowTouchStatus = false;
                choose = -1;
                invalidate();
                break;
        }
        // Returning true for every event claims the whole gesture, so MOVE and UP keep arriving
        // here.
        return true;
    }

    private void onChange(CharSequence c, int position) {
        if (letterChangeListener != null) letterChangeListener.onChanage(c, position);
    }
}
