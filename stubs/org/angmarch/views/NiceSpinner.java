/*
 * Replacement for the NiceSpinner library's org.angmarch.views.NiceSpinner (not served by any
 * registry reachable here): a TextView that shows the selected item of its adapter and, when
 * tapped, drops down the list; picking an item selects it and tells the OnItemSelectedListener.
 * setSelectedIndex selects quietly, without telling the listener.
 */
package org.angmarch.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

public class NiceSpinner extends TextView {
    private final ListPopupWindow popup;
    private ListAdapter adapter;
    private int selectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showSelected();
        }
    };

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getCount() > 0) {
                    popup.show();
                }
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        popup.setAdapter(adapter);
        selectedIndex = 0;
        showSelected();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        showSelected();
    }

    /** Shows the selected item's text; the first item when the list has shrunk below it. */
    private void showSelected() {
        if (adapter == null || adapter.getCount() == 0) {
            setText("");
            return;
        }
        if (selectedIndex >= adapter.getCount()) {
            selectedIndex = 0;
        }
        setText(String.valueOf(adapter.getItem(selectedIndex)));
    }
}
