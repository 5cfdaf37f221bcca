/*
 * Shows the members of one notice list and lets the user pick some or all of them, then sends the
 * chosen keys with the list id to NoticeListMemberDeleteTask. onCreate sets up the header, search
 * view and the disabled submit button, then asks NoticeUserListTask for the members of id.
 * onLoadFinish fills a shared items list behind the adapter. Row taps and the select button change
 * the selection and relabel submit with the count. success() passes the position and the reduced
 * member count to ListItemContactNoticeAdapter's static fields, sets result 1002 and closes.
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
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeListMemberDeleteTask;
import zj.health.fjzl.pt.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.LetterListView;

public class NoticeListDeleteUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>>
        implements CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener, AdapterView.OnItemClickListener,View.OnClickListener {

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
     * Row position of this list on the previous screen. success() copies it to
     * ListItemContactNoticeAdapter.position.
     */
    @InjectExtra("position")
    int position;
    private CustomSearchView searchView;


    /**
     * The same instance is given to the adapter, so it is refilled in place rather than replaced.
     */
    private ArrayList<ContactDB> items;
    private ListItemContactCheckAdapter adapter;
    @InjectExtra("id")
    long id;
    /**
     * 0 means the next tap on select selects all, and 1 means it clears all. It is saved and
     * restored with the instance state.
     */
    int select_flag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_contact_check);
        BI.restoreInstanceState(this, savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.contact_select_number);

        BK.inject(this);

        searchView = new CustomSearchView(this).setGoneButton(true);
        // Starts at zero selected and disabled, so submit cannot run before the adapter exists and
        // something is chosen.
        submit.setText(getString(R.string.submit_number, 0));
        submit.setEnabled(false);

        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);

        NoticeUserListTask contactListTask = new NoticeUserListTask(this, this);
        // Requests the members of the list identified by the id extra. The result is expected in
        // onLoadFinish.
        contactListTask.setParams(id).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        NoticeListMemberDeleteTask task = new NoticeListMemberDeleteTask(this, this);
        // adapter.keys() supplies the selected members. This relies on the adapter being set,
        // which the disabled button ensures until a selection exists.
        task.setParams(adapter.keys(),id).requestIndex();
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

        // Only the first load builds the adapter, attaches it to the list and links the search
        // filter to it. The search hint shows the size of that first result only.
        if (adapter == null) {
            items = new ArrayList<>();
            adapter = new ListItemContactCheckAdapter(this, items);
            listview.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());

            searchView.setHint(getString(R.string.contact_search_hint, result.size()));
            select_flag=0;
        }

        // result must be non-null. Clearing and refilling the shared list, then notifying,
        // replaces the rows without a new adapter.
        items.clear();
        items.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void search(String content) {
    }

    @Override
    public boolean verify(String content) {
        return true;
    }

    @Override
    public void onChanage(CharSequence letter, int position) {
        if (adapter != null && listview != null) {
            // The letter's index overwrites the parameter, which also hides the position field.
            // Index 0 skips scrolling, so a letter whose section is at the top leaves the list
            // where it is.
            position = adapter.getIndex(letter);
            if (position != 0) {
                listview.setSelection(position);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.select(position, view);
        // The label follows the count. With 3 selected it shows submit_number with 3 and is
        // enabled; with 0 it shows 0 and is disabled.
        int count = adapter.selectCount();
        if (count > 0) {

            submit.setText(getString(R.string.submit_number, count));
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
            submit.setText(getString(R.string.submit_number, 0));
        }
    }

    public void success(){
        // These static fields reach the previous screen's adapter. A member count of 10 with 3
        // selected becomes 7. This needs a loaded adapter for selectCount.
        ListItemContactNoticeAdapter.position=position;
        ListItemContactNoticeAdapter.count-=adapter.selectCount();
        setResult(1002);
    	finish();
    }

    @Override
    public void onClick(View v) {
        // the list may still be loading
        if (adapter == null) {
            return;
        }
        // select_flag alternates between the two modes, and the button text flips to show what the
        // next tap will do.
        if(select_flag==0){
            select_flag=1;
            adapter.selectAll();
            select.setText(R.string.unselect_all);
            // The count is read back rather than assumed. Selecting all over an empty list gives 0
            // and keeps submit disabled.
            int count = adapter.selectCount();
            if (count > 0) {

                submit.setText(getString(R.string.submit_number, count));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        }else {
            select_flag=0;
            adapter.unSelectAll();
            select.setText(R.string.select_all);
            // After clearing, the same count check restores the label and the enabled state from
            // the adapter's own selection.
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
