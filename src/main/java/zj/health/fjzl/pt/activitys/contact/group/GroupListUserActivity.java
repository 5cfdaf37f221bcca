/*
 * Shows a read-only list of contacts loaded for the group id through GroupUserListTask. onCreate
 * sets up the header and starts the load. onLoadFinish creates the adapter on the first result and
 * refills the shared items list on each result. back() only finishes the activity. The search,
 * letter and item-click callbacks are empty, and verify accepts every text.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.fjzl.pt.activitys.contact.group.task.GroupUserListTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.model.ListItemContactModel;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.LetterListView;

public class GroupListUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>> implements CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener, AdapterView.OnItemClickListener
{
    @InjectView(R.id.list_view)
    ListView listview;
    @InjectView(R.id.list_empty_view)
    View empty;
    @InjectView(R.id.list_empty_text)
    TextView emptyview;

    @InjectView(R.id.header_right_small)
    Button right;
    @InjectView(R.id.header_title)
    TextView title;

    @InjectExtra(value = "id")
    long id;

    @InjectExtra(value = "position")
    int position;

    private ListItemContactUnEnableAdapter adapter;
    private ArrayList<ContactDB> items;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_top_list_view);

        BI.restoreInstanceState(this, savedInstanceState);

        BK.inject(this);

        title.setText(R.string.contact_list_discuss);
        // The header's right button is hidden, because this screen offers no action besides going
        // back.
        ViewUtils.setInvisible(right, true);

        new GroupUserListTask(this, this)
                .setParams(id)
                .requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.header_left_small)
    public void back()
    {
        finish();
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
        // Once content is shown, the separate empty view is hidden.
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
        // The adapter is created only once, on the first result. Later results reuse it with the
        // same items list.
        if (adapter == null)
        {
            items = new ArrayList<>();
            adapter = new ListItemContactUnEnableAdapter(this, items);
            listview.setAdapter(adapter);
        }
        // Clearing before adding keeps rows from a previous load out of the list, and notifying
        // makes the adapter redraw.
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
        // Every text is accepted, and search itself does nothing.
        return true;
    }

    @Override
    public void onChanage(CharSequence letter, int position)
    {
    }

    /**
     * Tapping a row has no effect on this screen.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3)
    {

    }
}
