/*
 * Shows the discussion-group list with a header button to create a new group. onCreate binds the
 * views and starts GroupListTask. Each onLoadFinish appends a page to items, which sit behind a
 * HeaderFooterListAdapter; the adapter and loading indicator are built on the first result.
 * hasRunning is set by show() and cleared by dismiss() and onLoadFinish, and it stops onScroll
 * from asking for another page mid-load. onNewIntent lets other screens remove a row by position
 * or ask for a full reload.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.fjzl.pt.activitys.contact.group.task.GroupListTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.model.ListItemGroupModel;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ResourceLoadingIndicator;
import zj.health.fjzl.pt.util.ViewUtils;

public class GroupListActivity extends
        BaseLoadViewActivity<ArrayList<ListItemGroupModel>> implements
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.list_empty_view)
    View empty;
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.list_empty_text)
    TextView emptyview;
    private ResourceLoadingIndicator loadingIndicator;
    private GroupListTask loader;
    private boolean hasRunning;
    private HeaderFooterListAdapter<ListItemContactGroupAdapter> adapter;
    private ArrayList<ListItemGroupModel> items;
    @InjectView(R.id.header_right_small)
    Button create;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any of the view fields below are used.
        setContentView(R.layout.layout_top_list_view);
        BK.inject(this);
        title.setText(R.string.contact_list_discuss);
        listview.setOnItemClickListener(this);
        listview.setOnScrollListener(this);
        create.setBackgroundResource(R.drawable.btn_header_right_selector);
        create.setText(R.string.contact_group_notice_add);
        // The loader is kept in a field because request() reloads through it and onScroll asks it
        // for later pages.
        loader = new GroupListTask(this, this);
        loader.requestIndex();
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.header_right_small)
    public void create() {
        startActivity(new Intent(this, GroupListAddActivity.class));
    }

    @Override
    protected int loadResId() {
        return R.id.ico_pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void show() {
        super.show();
        // While loading, the empty view is hidden and scroll paging is blocked.
        ViewUtils.setGone(empty, true);
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {

        super.dismiss(msg);

        // Reverses show(): the empty view's state is reset and scroll paging is allowed again.
        ViewUtils.setGone(empty, false);
        hasRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen refreshes the wrapped adapter, but only once a first load has
        // built it.
        if (adapter != null)
            adapter.getWrappedAdapter().update();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemGroupModel> t) {
        hasRunning = false;
        // The first result creates items and the adapter sharing it, the footer indicator and the
        // empty view. The empty view is not attached before the first load.
        if (adapter == null) {
            items = new ArrayList<ListItemGroupModel>();
            adapter = new HeaderFooterListAdapter<ListItemContactGroupAdapter>(
                    listview, new ListItemContactGroupAdapter(this, items));
            listview.setAdapter(adapter);
            loadingIndicator = new ResourceLoadingIndicator(this,
                    R.string.list_end_load_text);
            loadingIndicator.setList(adapter, false);
            emptyview.setText(R.string.contact_notice_list_empty);
            listview.setEmptyView(empty);
        }
        // Results are appended, so request() clears items first to make a reload replace the list.
        items.addAll(t);
        adapter.getWrappedAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wrapped adapter is cleaned only if a load ever created it.
        if (adapter != null) {
            adapter.getWrappedAdapter().clean();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // For example, position 3 with five items removes items[3]. A value of -1, or any value at
        // or past the size, is ignored.
        int p = intent.getIntExtra("position", -1);
        if (p != -1) {
            if (items != null && p < items.size()) {
                items.remove(p);
                if (adapter != null) {
                    adapter.getWrappedAdapter().notifyDataSetChanged();
                }
            }
        }
        // GroupListAddActivity.success sends isUpdate true. This clears the list and reloads it
        // from the first page.
        boolean b = intent.getBooleanExtra("isUpdate", false);
        if (b) {
            request();
        }
    }

    private void request() {
        if (items != null) {
            items.clear();
        }
        loader.requestIndex();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(this, GroupMessageActivity.class);
        ListItemGroupModel m = (ListItemGroupModel) listview
                .getItemAtPosition(position);
        // The position is sent under the same key that onNewIntent reads to remove a row.
        intent.putExtra("position", position);
        intent.putExtra("id", m.id);
        intent.putExtra("name", m.name);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Nothing happens until 20 or more items are loaded and no request is running. When the
        // loader has more, the indicator is hidden. Otherwise the indicator is first shown. A
        // later scroll with the top row not first and the last visible position at or past
        // items.size() then calls requestNext. For example, 20 items with position 20 visible
        // triggers it.
        if (!hasRunning && items != null && items.size() >= 20) {
            if (loader.hasMore()) {
                loadingIndicator.setVisible(false);
            } else {
                if (!loadingIndicator.isShow()) {
                    loadingIndicator.setVisible(!loader.hasMore());
                } else if (firstVisibleItem != 0) {
                    if (listview != null
                            && listview.getLastVisiblePosition() >= items.size()) {
                        // hasRunning is set before the request so that the next scroll callbacks
                        // do not start duplicate requests.
                        hasRunning = true;
                        loader.requestNext();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

}
