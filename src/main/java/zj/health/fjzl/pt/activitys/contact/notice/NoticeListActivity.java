/*
 * Shows a paged list of notice groups, lets the user add a group by name, and opens a member
 * screen for a tapped group. NoticeListTask loads the first page in onCreate and further pages
 * from onScroll. Each result reaches onLoadFinish, which builds the adapter once and then appends
 * rows to the shared items list. The hasRunning flag is set in show() and cleared in dismiss() and
 * onLoadFinish; while it is set, onScroll requests no further page. A new intent that carries a
 * "position" extra removes that row.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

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
import zj.health.fjzl.pt.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListAddTask;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.model.ListItemGroupModel;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ResourceLoadingIndicator;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.dialog.EditDialog;

public class NoticeListActivity extends BaseLoadViewActivity<ArrayList<ListItemGroupModel>> implements
        EditDialog.OnDialogEditListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener
{

    /**
     * Stays null until the first onLoadFinish; onScroll and onNewIntent test for null before using
     * it.
     */
    private ArrayList<ListItemGroupModel> items;

    private HeaderFooterListAdapter<ListItemContactNoticeAdapter> adapter;

    private ResourceLoadingIndicator loadingIndicator;

    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.list_empty_view)
    View empty;
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.list_empty_text)
    TextView emptyview;
    @InjectView(R.id.header_right_small)
    Button create;
    private NoticeListTask loader;

    /**
     * True from show() until dismiss() or onLoadFinish, and also set just before requestNext.
     */
    private boolean hasRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_list_view);
        BK.inject(this);
        title.setText(R.string.contact_list_notice);
        listview.setOnItemClickListener(this);
        listview.setOnScrollListener(this);
        create.setBackgroundResource(R.drawable.btn_header_right_selector);
        create.setText(R.string.contact_notice_add);
        // Kept in a field because onScroll calls hasMore/requestNext on it and success() calls
        // requestIndex again.
        loader = new NoticeListTask(this, this);
        loader.requestIndex();
    }

    @OnClick(R.id.header_left_small)
    public void back()
    {
        finish();
    }

    @OnClick(R.id.header_right_small)
    public void create()
    {
        // The dialog is built once and reused; setText(null) below clears any text left from the
        // previous use.
        if (editDialog == null)
        {
            editDialog = new EditDialog(this);
            editDialog.setTitle(R.string.contact_notice_add);
            editDialog.setDialogEditListener(this);
            editDialog.setEmptyToast(R.string.contact_notice_edit_empty);
            editDialog.setValidText(R.string.contact_notice_edit_valid);
        }
        editDialog.setText(null);
        editDialog.show();
    }

    @Override
    protected int loadResId()
    {
        return R.id.ico_pb_loading;
    }

    @Override
    protected int contentResId()
    {
        return R.id.list_view;
    }

    @Override
    public void show()
    {
        super.show();
        // Hides the empty-state view while loading, so it does not flash before rows arrive;
        // dismiss shows it again.
        ViewUtils.setGone(empty, true);
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg)
    {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
        hasRunning = false;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refreshes the rows each time the screen returns to the front, for example after the
        // member screen finishes.
        if (adapter != null) adapter.getWrappedAdapter().update();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemGroupModel> t)
    {
        hasRunning = false;
        // Only the first result builds the adapter, the footer loading indicator and the empty
        // view; later pages reuse them.
        if (adapter == null)
        {
            items = new ArrayList<ListItemGroupModel>();
            adapter = new HeaderFooterListAdapter<ListItemContactNoticeAdapter>(listview,
                    new ListItemContactNoticeAdapter(this, items));
            listview.setAdapter(adapter);
            loadingIndicator = new ResourceLoadingIndicator(this, R.string.list_end_load_text);
            loadingIndicator.setList(adapter, false);
            emptyview.setText(R.string.contact_notice_list_empty);
            listview.setEmptyView(empty);
        }
        // Pages are appended. items is the same list object given to the wrapped adapter, so
        // notifying that adapter is enough to show the new rows.
        items.addAll(t);
        adapter.getWrappedAdapter().notifyDataSetChanged();
    }

    /**
     * Clears the list and reloads it from the first page.
     */
    public void success()
    {
        // Clearing first makes the next onLoadFinish start from an empty list, so the reload does
        // not duplicate rows.
        items.clear();
        loader.requestIndex();
    }

    @Override
    public void text(EditDialog dialog, String text)
    {
        // Sends the name entered in the dialog to NoticeListAddTask.
        new NoticeListAddTask(this, this).setParams(text).requestIndex();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // -1 stands for no extra. The size check skips a position that no longer exists, for
        // example after the list was reloaded with fewer rows.
        int position = intent.getIntExtra("position", -1);
        if (position != -1 && items != null && position < items.size())
        {
            items.remove(position);
            if (adapter != null) adapter.getWrappedAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (adapter != null) adapter.getWrappedAdapter().clean();
    }

    private EditDialog editDialog;

    @Override
    public boolean valid(String text)
    {
        // Accepts 0 to 14 characters: a 14-character name passes and a 15-character name fails.
        return text.length() < 15;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(this, NoticeListUserActivity.class);
        // The row is read through the list view rather than from items.get, so the item comes from
        // whatever adapter the list holds.
        ListItemGroupModel item = (ListItemGroupModel) listview.getItemAtPosition(position);
        // "position" is the same key that onNewIntent reads to remove a row.
        intent.putExtra("position", position);
        intent.putExtra("id", item.id);
        intent.putExtra("name", item.name);
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Paging is considered only when no load is running and at least 20 rows are loaded; with
        // 19 rows this returns at once.
        if (hasRunning || items == null || items.size() < 20) return;
        // When more pages exist, the indicator is hidden. Otherwise it is shown on the first pass.
        // Once it is shown, a scroll away from the top whose last visible position reaches
        // items.size() (for example 20 or more with 20 rows) triggers requestNext.
        if (loader.hasMore())
        {
            loadingIndicator.setVisible(false);
        } else
        {
            if (!loadingIndicator.isShow())
            {
                loadingIndicator.setVisible(!loader.hasMore());
            } else
            {
                if (firstVisibleItem != 0 && listview != null
                        && listview.getLastVisiblePosition() >= items.size())
                {
                    // Set before the request so that scroll events arriving meanwhile do not start
                    // a second request.
                    hasRunning = true;
                    loader.requestNext();
                }
            }
        }
    }
}
