/*
 * Replacement for the app's modified copy of the AndroidCharts line chart,
 * com.dacer.androidcharts.LineView (not served by any registry reachable here): draws each series
 * of Double values as a line with dots over a horizontal grid, with the bottom texts under the
 * points. Points are spaced length2 pixels apart at least, inside a margin of length pixels in all
 * (the caller sizes the view from these two).
 */
package com.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LineView extends View {
    /** Horizontal margin in all (half on each side), in pixels. */
    public static int length = 100;
    /** Least distance between two points, in pixels. */
    public static int length2 = 60;

    private static final int[] COLORS = {0xFF2D9CDB, 0xFFEB5757, 0xFF27AE60, 0xFFF2994A, 0xFF9B51E0};
    /** setShowPopup value that hides the value texts. */
    private static final int SHOW_POPUPS_NONE = 3;
    private static final int GRID_LINES = 5;

    private ArrayList<String> bottomTextList = new ArrayList<String>();
    private ArrayList<ArrayList<Double>> dataLists = new ArrayList<ArrayList<Double>>();
    private boolean drawDotLine;
    private int showPopup;
    private int screenWidth;
    private int colorIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final DashPathEffect dash;

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dash = new DashPathEffect(new float[]{4 * density, 4 * density}, 0);
        paint.setTextSize(12 * density);
    }

    /** true: a dashed vertical line under each point. */
    public void setDrawDotLine(boolean drawDotLine) {
        this.drawDotLine = drawDotLine;
    }

    /** 3 hides the value texts over the points; any other value shows them. */
    public void setShowPopup(int showPopup) {
        this.showPopup = showPopup;
    }

    public void setBottomTextList(ArrayList<String> bottomTextList) {
        this.bottomTextList = bottomTextList;
        requestLayout();
        invalidate();
    }

    public void setDataList(ArrayList<ArrayList<Double>> dataLists) {
        this.dataLists = dataLists;
        requestLayout();
        invalidate();
    }

    /** The least width of the chart when its width is not fixed. */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /** The first series' colour, picked by index from a fixed set. */
    public void setSingleColor(int index) {
        colorIndex = index;
        invalidate();
    }

    private int pointCount() {
        int count = bottomTextList.size();
        for (ArrayList<Double> data : dataLists) {
            count = Math.max(count, data.size());
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.max(screenWidth, length + length2 * pointCount());
        int height = (int) (200 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pointCount();
        float textHeight = paint.getTextSize();
        float top = textHeight * 2;
        float bottom = getHeight() - textHeight * 2;
        float left = length / 2f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(0xFFDDDDDD);
        for (int i = 0; i < GRID_LINES; i++) {
            float y = top + (bottom - top) * i / (GRID_LINES - 1);
            canvas.drawLine(left, y, getWidth() - left, y, paint);
        }
        if (count == 0) {
            return;
        }
        float step = Math.max(length2, (getWidth() - length) / (float) count);

        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (ArrayList<Double> data : dataLists) {
            for (Double value : data) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        double range = max > min ? max - min : 1;

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < bottomTextList.size(); i++) {
            canvas.drawText(bottomTextList.get(i), left + step * (i + 0.5f), getHeight() - textHeight / 2, paint);
        }

        for (int s = 0; s < dataLists.size(); s++) {
            ArrayList<Double> data = dataLists.get(s);
            int color = COLORS[Math.abs(colorIndex + s) % COLORS.length];
            Path path = new Path();
            for (int i = 0; i < data.size(); i++) {
                float x = left + step * (i + 0.5f);
                float y = (float) (bottom - (data.get(i) - min) / range * (bottom - top));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                if (drawDotLine) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(0xFFBBBBBB);
                    paint.setPathEffect(dash);
                    canvas.drawLine(x, y, x, bottom, paint);
                    paint.setPathEffect(null);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawCircle(x, y, 3 * density, paint);
                if (showPopup != SHOW_POPUPS_NONE) {
                    canvas.drawText(String.valueOf(data.get(i)), x, y - textHeight / 2, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(color);
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(density);
        }
    }
}
