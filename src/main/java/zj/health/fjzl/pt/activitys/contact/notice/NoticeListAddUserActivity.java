/*
 * Lets the user pick contacts to add to the notice group given by the "id" extra.
 * NoticeUserAddListTask loads the candidates into a sticky-header list that uses
 * ListItemContactCheckAdapter. Tapping rows or the select-all toggle changes the selection, and
 * each change updates the count and enabled state of the submit button. Submit sends the selected
 * keys with the group id through NoticeListMemberAddTask. success() writes the row position and
 * the number added into static fields of ListItemContactNoticeAdapter, sets result code 1002 and
 * finishes. id, position and select_flag are saved with the instance state and restored in
 * onCreate.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListMemberAddTask;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeUserAddListTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.LetterListView;

public class NoticeListAddUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>> implements
        CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener, AdapterView.OnItemClickListener,
        View.OnClickListener
{

    @InjectExtra("id")
    long id;

    @InjectExtra("position")
    int position;

    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;

    @InjectView(R.id.list_empty_view)
    View empty;

    @InjectView(R.id.list_empty_text)
    TextView emptyview;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.select)
    Button select;

    /**
     * Holds ContactDB, yet onLoadFinish adds ListItemContactModel items, so that model has to be a
     * ContactDB subtype for addAll to compile.
     */
    private ArrayList<ContactDB> items;
    private CustomSearchView searchView;
    private ListItemContactCheckAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contact_check);
        BI.restoreInstanceState(this, savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.contact_select_number);
        BK.inject(this);
        searchView = new CustomSearchView(this).setGoneButton(true);
        // Submit starts disabled, with a count of 0, until a selection exists.
        submit.setText(getString(R.string.submit_number, 0));
        submit.setEnabled(false);
        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);
        // Loads the candidate contacts for group id; the result arrives in onLoadFinish.
        new NoticeUserAddListTask(this, this).setParams(id).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit()
    {
        // adapter is created in onLoadFinish. Submit is enabled only once a selection exists,
        // which needs that adapter.
        new NoticeListMemberAddTask(this, this).setParams(adapter.keys(), id).requestIndex();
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
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg)
    {
        super.dismiss(msg);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemContactModel> t)
    {
        // The first result builds the adapter, connects the search view to its filter and puts
        // that result's size into the search hint.
        if (adapter == null)
        {
            items = new ArrayList<ContactDB>();
            adapter = new ListItemContactCheckAdapter(this, items);
            listview.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
            searchView.setHint(getString(R.string.contact_search_hint, t.size()));
            // Resets the toggle to select-all mode. On a re-created activity this overrides the
            // restored value.
            select_flag = 0;
        }
        // Each result replaces the list contents instead of appending to them.
        items.clear();
        items.addAll(t);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void search(String text)
    {
    }

    @Override
    public boolean verify(String text)
    {
        return true;
    }

    @Override
    public void onChanage(CharSequence letter, int position)
    {
        if (adapter != null && listview != null)
        {
            int index = adapter.getIndex(letter);
            // An index of 0 does not move the list, so a letter that maps to 0 leaves the scroll
            // position where it is.
            if (index != 0) listview.setSelection(index);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        adapter.select(position, view);
        // The button follows the count: with 3 rows selected it shows the count 3 and is enabled,
        // and with 0 it is disabled.
        int select = adapter.selectCount();
        if (select > 0)
        {
            submit.setText(getString(R.string.submit_number, select));
            submit.setEnabled(true);
        } else
        {
            submit.setEnabled(false);
            submit.setText(getString(R.string.submit_number, 0));
        }
    }

    public void success()
    {
        // These static fields are shared with ListItemContactNoticeAdapter. count accumulates, so
        // a count of 2 plus 3 newly selected contacts becomes 5.
        ListItemContactNoticeAdapter.position = position;
        ListItemContactNoticeAdapter.count += adapter.selectCount();
        setResult(1002);
        finish();
    }

    int select_flag = 0;

    @Override
    public void onClick(View v)
    {
        // Handles the select button, the only view given this listener. select_flag 0 selects
        // every row and switches the label to unselect-all; 1 clears the selection and switches it
        // back.
        if (select_flag == 0)
        {
            select_flag = 1;
            adapter.selectAll();
            select.setText(R.string.unselect_all);
            int select = adapter.selectCount();
            if (select > 0)
            {
                submit.setText(getString(R.string.submit_number, select));
                submit.setEnabled(true);
            } else
            {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        } else
        {
            select_flag = 0;
            adapter.unSelectAll();
            select.setText(R.string.select_all);
            int select = adapter.selectCount();
            if (select > 0)
            {
                submit.setText(getString(R.string.submit_number, select));
                submit.setEnabled(true);
            } else
            {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        }
    }
}
