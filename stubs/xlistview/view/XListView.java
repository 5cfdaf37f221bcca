/*
 * Replacement for the XListView library's xlistview.view.XListView (not served by any registry
 * reachable here): a ListView with pull-down refresh and load-more. Pulling the list down from
 * its top and letting go tells IXListViewListener.onRefresh; tapping the footer (shown once
 * setPullLoadEnable(true)) tells onLoadMore. The caller ends each with stopRefresh / stopLoadMore.
 */
package xlistview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** How far (dp) the list must be pulled down to refresh. */
    private static final int PULL_DP = 60;

    private final TextView header;
    private final TextView footer;
    private IXListViewListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = makeText(context, "下拉刷新");
        header.setVisibility(View.GONE);
        FrameLayout headerBox = new FrameLayout(context);
        headerBox.addView(header);
        addHeaderView(headerBox, null, false);

        footer = makeText(context, "查看更多");
        footer.setVisibility(View.GONE);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this stub, load-more starts only when the footer is tapped; the XListView
                // library also starts it when the list is pulled up past its footer and let go.
                if (!loading && listener != null) {
                    loading = true;
                    footer.setText("正在加载...");
                    listener.onLoadMore();
                }
            }
        });
        FrameLayout footerBox = new FrameLayout(context);
        footerBox.addView(footer);
        addFooterView(footerBox, null, false);
    }

    private static TextView makeText(Context context, String text) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        footer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        refreshing = false;
        header.setVisibility(View.GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && downY >= 0 && atTop() && ev.getY() > downY) {
                    // In this stub, the header row only appears with a text hint; the XListView
                    // library's header instead grows with the pull distance and shows an arrow and
                    // progress indicator.
                    header.setVisibility(View.VISIBLE);
                    header.setText(pulledEnough(ev) ? "松开刷新数据" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!refreshing && header.getVisibility() == View.VISIBLE) {
                    if (pulledEnough(ev) && listener != null) {
                        refreshing = true;
                        header.setText("正在刷新...");
                        listener.onRefresh();
                    } else {
                        header.setVisibility(View.GONE);
                    }
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    header.setVisibility(View.GONE);
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The hidden header row has no height, so the list lays out from the first item: that is the top too. */
    private boolean atTop() {
        return getFirstVisiblePosition() <= getHeaderViewsCount()
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private boolean pulledEnough(MotionEvent ev) {
        return ev.getY() - downY >= PULL_DP * getResources().getDisplayMetrics().density;
    }
}
