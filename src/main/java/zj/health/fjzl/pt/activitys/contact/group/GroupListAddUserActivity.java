/*
 * Lets the user tick contacts from a list loaded for the group id and submit the selection.
 * onCreate fills in state, builds the header and search view, and starts UnGroupUserListTask. Each
 * result arrives in onLoadFinish, which creates the adapter once and then refills the shared items
 * list. Row taps and the select-all toggle both update the submit button from
 * adapter.selectCount(). Submit passes adapter.keys() and id to GroupListMemberAddTask. success()
 * adds the selected count to static fields of ListItemContactGroupAdapter, sets result 1002 and
 * finishes.
 */
package zj.health.fjzl.pt.activitys.contact.group;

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

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.fjzl.pt.activitys.contact.group.task.GroupListMemberAddTask;
import zj.health.fjzl.pt.activitys.contact.group.task.UnGroupUserListTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.LetterListView;

public class GroupListAddUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>> implements CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener, AdapterView.OnItemClickListener, View.OnClickListener
{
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

    @InjectExtra(value = "id")
    long id;

    @InjectExtra(value = "position")
    int position;

    /**
     * Null until the first load finishes. submit(), onItemClick and onClick dereference it, so
     * they rely on data having arrived first.
     */
    private ListItemContactCheckAdapter adapter;
    /**
     * The one list the adapter was built on. Later loads refill it in place rather than replacing
     * it, so the adapter keeps seeing it.
     */
    private ArrayList<ContactDB> items;

    private CustomSearchView searchView;

    /**
     * 0 means the next press of select ticks everything, and 1 means it unticks everything. It is
     * saved and restored with the instance state.
     */
    int select_flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_contact_check);

        BI.restoreInstanceState(this, savedInstanceState);

        new HeaderView(this)
                .setTitle(R.string.contact_select_number);

        BK.inject(this);

        searchView = new CustomSearchView(this)
                .setGoneButton(true);

        // Submit starts disabled and shows a count of 0 until at least one contact is ticked.
        submit.setText(getString(R.string.submit_number, 0));
        submit.setEnabled(false);

        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);
        // Select stays disabled until onLoadFinish enables it, so selectAll is not called on a
        // null adapter.
        select.setEnabled(false);

        new UnGroupUserListTask(this, this)
                .setParams(id)
                .requestIndex();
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
        new GroupListMemberAddTask(this, this)
                .setParams(adapter.keys(), id)
                .requestIndex();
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
        select.setEnabled(true);

        // Runs only on the first load. The search hint therefore keeps the size of that first
        // result, even if later loads return more or fewer contacts.
        if (adapter == null)
        {
            items = new ArrayList<>();
            adapter = new ListItemContactCheckAdapter(this, items);
            listview.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
            searchView.setHint(getString(R.string.contact_search_hint, t.size()));
            // A new adapter starts with nothing ticked, so the toggle starts at select-all.
            select_flag = 0;
            select.setText(R.string.select_all);
        }
        // Clear, then add, then notify, so the adapter redraws from the new contents of the same
        // list object.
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
            int p = adapter.getIndex(letter);
            // An index of 0 leaves the list where it is rather than scrolling to the top.
            if (p != 0)
            {
                listview.setSelection(p);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3)
    {
        // Toggles the tapped row, then recounts. For example, with 3 ticked the button shows 3 and
        // is enabled, and unticking the last one shows 0 and disables it. select_flag is not
        // changed here.
        adapter.select(position, view);
        int count = adapter.selectCount();
        if (count > 0)
        {
            submit.setText(getString(R.string.submit_number, count));
            submit.setEnabled(true);
        } else
        {
            submit.setEnabled(false);
            submit.setText(getString(R.string.submit_number, 0));
        }
    }

    public void success()
    {
        // Updates static fields of ListItemContactGroupAdapter: it stores this group's row
        // position and adds the number of ticked contacts to count. It then finishes with result
        // code 1002.
        ListItemContactGroupAdapter.position = position;
        ListItemContactGroupAdapter.count += adapter.selectCount();
        setResult(1002);
        finish();
    }

    @Override
    public void onClick(View v)
    {
        // Toggles between selecting and unselecting every contact
        if (select_flag == 0)
        {
            // Flips the flag before acting, so the next press runs the other branch.
            select_flag = 1;
            adapter.selectAll();

            select.setText(R.string.unselect_all);
            int count = adapter.selectCount();
            // Even after selectAll, the count can be 0 when the list is empty, which leaves submit
            // disabled.
            if (count > 0)
            {
                submit.setText(getString(R.string.submit_number, count));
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
            // After unSelectAll the count is normally 0, so this usually lands in the branch that
            // disables submit.
            int count = adapter.selectCount();
            if (count > 0)
            {
                submit.setText(getString(R.string.submit_number, count));
                submit.setEnabled(true);
            } else
            {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        }
    }
}
