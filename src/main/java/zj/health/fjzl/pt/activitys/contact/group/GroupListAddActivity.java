/*
 * Lets the user pick contacts from a sticky-header list and create a group under a typed name.
 * onCreate binds the views, disables submit and select, then starts ContactUserListTask.
 * onLoadFinish fills items and the check adapter and enables select. Item taps and the select
 * button change the adapter's selection. After each change, submit's count label and enabled state
 * are reset from adapter.selectCount(). submit() checks the name and sends the selected keys with
 * it through GroupAddLisTask. success() opens GroupListActivity with isUpdate so it reloads.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.fjzl.pt.activitys.contact.group.task.ContactUserListTask;
import zj.health.fjzl.pt.activitys.contact.group.task.GroupAddLisTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.util.ActivityUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.LetterListView;

public class GroupListAddActivity extends
        BaseLoadViewActivity<ArrayList<ListItemContactModel>> implements
        CustomSearchView.OnSearchListener,
        LetterListView.OnLetterChangeListener, AdapterView.OnItemClickListener,
        android.view.View.OnClickListener {

    /**
     * Null until the first load. select stays disabled until then, so onClick never runs without
     * an adapter.
     */
    private ListItemContactCheckAdapter adapter;
    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;
    @InjectView(R.id.list_empty_view)
    View empty;
    @InjectView(R.id.list_empty_text)
    TextView emptyview;
    private CustomSearchView searchView;
    /**
     * Shared by reference with the adapter; onLoadFinish clears and refills it in place.
     */
    private ArrayList<ContactDB> items;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.contact_group_name)
    EditText nane;
    @InjectView(R.id.select)
    Button select;
    /**
     * 0 means the next press of select selects all, 1 means it clears all. The value is reset to 0
     * on recreation, because the selections are not kept.
     */
    int select_flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contact_check);
        BI.restoreInstanceState(this, savedInstanceState);
        select_flag = 0;
        HeaderView header = new HeaderView(this);

        header.setTitle(R.string.contact_select_number);

        BK.inject(this);
        // The search view's filter is only connected to the adapter after the first load.
        searchView = new CustomSearchView(this).setGoneButton(true);
        // Submit starts at a count of 0 and stays disabled until at least one contact is selected.
        submit.setText(getString(R.string.submit_number, 0));
        submit.setEnabled(false);
        ViewUtils.setGone(nane, false);
        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);
        select.setEnabled(false);
        new ContactUserListTask(this, this).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        String n = nane.getText().toString();
        // Names must have 1 to 14 characters: a 14-character name is sent, while an empty or
        // 15-character name shows a warning.
        if (TextUtils.isEmpty(n) || n.length() >= 15) {
            Toaster.show(this, R.string.contact_notice_edit_valid);
        } else {
            new GroupAddLisTask(this, this).setParams(adapter.keys(),
                    nane.getText().toString()).requestIndex();
        }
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
        ViewUtils.setGone(empty, true);

    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);

    }

    @Override
    public void onLoadFinish(ArrayList<ListItemContactModel> result) {
        select.setEnabled(true);
        // Only the first result builds the adapter, connects the search filter and sets the search
        // hint. The hint's count therefore comes from that first result's size.
        if (adapter == null) {
            items = new ArrayList<ContactDB>();
            adapter = new ListItemContactCheckAdapter(this, items);
            listview.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
            searchView.setHint(getString(R.string.contact_search_hint,
                    result.size()));
        }
        // Clearing before adding makes a repeated load replace the list rather than duplicate it.
        items.clear();
        items.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void search(String text) {

    }

    @Override
    public boolean verify(String text) {
        // Every search text is accepted.
        return true;
    }

    @Override
    public void onChanage(CharSequence letter, int position) {
        if (adapter != null && listview != null) {
            // An index of 0 leaves the list where it is; any other index scrolls there.
            int p = adapter.getIndex(letter);
            if (p == 0)
                return;
            listview.setSelection(p);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // After adapter.select updates the tapped row, the label follows the new count. For
        // example, 3 selected shows 3 and enables submit, while 0 shows 0 and disables it.
        adapter.select(position, view);
        int count = adapter.selectCount();
        if (count > 0) {
            submit.setText(getString(R.string.submit_number, count));
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
            submit.setText(getString(R.string.submit_number, 0));
        }

    }

    /**
     * The isUpdate extra is what GroupListActivity.onNewIntent reads to clear and reload its
     * groups.
     */
    public void success() {
        ActivityUtils.startActivity(this, GroupListActivity.class,
                new ActivityUtils.OnIntentPutListener() {
                    @Override
                    public void put(Intent intent) {
                        intent.putExtra("isUpdate", true);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // When the flag is 0, every contact is selected and the button offers to unselect all.
        // Otherwise every selection is cleared. Selecting all in an empty list still counts 0, so
        // submit stays disabled.
        if (select_flag == 0) {
            select_flag = 1;
            adapter.selectAll();
            select.setText(R.string.unselect_all);
            int count = adapter.selectCount();
            if (count > 0) {
                submit.setText(getString(R.string.submit_number, count));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        } else {
            select_flag = 0;
            adapter.unSelectAll();
            select.setText(R.string.select_all);
            int count = adapter.selectCount();
            if (count > 0) {
                submit.setText(getString(R.string.submit_number, count));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        }
    }

}
