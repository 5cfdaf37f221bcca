/*
 * Shows every item of a ListAdapter as a direct child of this LinearLayout. setAdapter registers a
 * DataSetObserver, and any change or invalidation rebuilds all children through setupChildren.
 * Each position's view is kept in cacheView and handed back to the adapter as its convert view on
 * the next rebuild, while per-position listeners in cacheClick report clicks to
 * OnItemClickListener. An optional empty view is shown, and this layout hidden, when the adapter
 * is null or empty.
 */
package zj.health.fjzl.pt.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {
    private ListAdapter mAdapter;

    private View mEmptyView;

    private OnItemClickListener mOnItemClickListener;

    private DataSetObserver mDataObserver = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            setupChildren();
        }

        @Override
        public void onInvalidated()
        {
            setupChildren();
        }
    };
    private SparseArray<View> cacheView;
    private SparseArray<InternalOnClickListener> cacheClick;

    public LinearListView(Context context)
    {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ListAdapter getAdapter()
    {
        return mAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener()
    {
        return mOnItemClickListener;
    }

    public void setEmptyView(View emptyView)
    {
        this.mEmptyView = emptyView;

        ListAdapter adapter = getAdapter();
        boolean empty = ((adapter == null) || adapter.isEmpty());
        updateEmptyStatus(empty);
    }

    public void setAdapter(ListAdapter adapter)
    {
        // Unhooks the previous adapter so its later changes no longer rebuild this layout.
        if (mAdapter != null)
        {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null)
        {
            mAdapter.registerDataSetObserver(mDataObserver);

            // Cleared for a new adapter because views built by the old one may not suit it;
            // cacheClick is kept since each listener holds only a position that setupChildren
            // rewrites.
            if (cacheView == null) cacheView = new SparseArray<View>(mAdapter.getCount());
            else cacheView.clear();

            if (cacheClick == null) cacheClick = new SparseArray<LinearListView.InternalOnClickListener>(mAdapter.getCount());
        }
        setupChildren();
    }

    private void setupChildren()
    {
        // Removing first matters: cached views are still children from the last pass, and addView
        // rejects a view that already has a parent.
        removeAllViews();
        updateEmptyStatus(mAdapter == null || mAdapter.isEmpty());
        if (mAdapter == null)
        {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++)
        {
            // A position past the previous count has no cached view, so the adapter gets null and
            // builds a new one.
            View child = mAdapter.getView(i, cacheView.get(i), this);
            if (mAdapter.isEnabled(i))
            {
                child.setClickable(true);
                InternalOnClickListener internal = cacheClick.get(i);
                if (internal == null) {
                    internal = new InternalOnClickListener();
                    cacheClick.put(i, internal);
                }
                internal.setPosition(i);
                child.setOnClickListener(internal);
            }
            else
            {
                // Cleared because a cached view may still carry a listener from a pass when this
                // position was enabled.
                child.setOnClickListener(null);
                child.setClickable(false);
            }
            cacheView.put(i, child);
            addView(child);
        }
    }

    private void updateEmptyStatus(boolean empty)
    {
        if (empty)
        {
            // With an empty view set, it takes this layout's place.
            if (mEmptyView != null)
            {
                mEmptyView.setVisibility(View.VISIBLE);
                setVisibility(View.GONE);
            } else
            {
                // If the caller just removed our empty view, make sure the list
                // view is visible
                setVisibility(View.VISIBLE);
            }
        } else
        {
            if (mEmptyView != null) mEmptyView.setVisibility(View.GONE);
            setVisibility(View.VISIBLE);
        }
    }

    public static interface OnItemClickListener
    {
        void onItemClick(LinearListView parent, View view, int position,
                         long id);
    }

    private class InternalOnClickListener implements OnClickListener
    {
        int mPosition;

        public void setPosition(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v)
        {
            // The adapter is read at click time, so the id comes from whichever adapter is
            // current.
            if (mOnItemClickListener != null && mAdapter != null) {
                mOnItemClickListener.onItemClick(LinearListView.this, v, mPosition, mAdapter.getItemId(mPosition));
            }
        }
    }
}
