/*
 * A paged contact-search list that mirrors its adapter and results into the hosting
 * ContactDeptDoctorSearchActivity. The first loader takes its query from the "search" argument. A
 * later call to search() swaps in a new loader for the typed text and forces a refresh. Each
 * finished load empties the current items before passing the page on, then hands it to the
 * activity. Tapping an entry whose type is non-zero opens its detail screen for a result. The
 * remembered position is then used to mark that entry's state from the returned result code.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.fjzl.pt.activitys.contact.task.ContactDeptDoctoSearchTask;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.model.ListItemSearchUserModel;
import zj.health.fjzl.pt.ui.ItemPageMultiFragmet;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.util.ViewUtils;

public class ContactUserSearchFragment extends ItemPageMultiFragmet<ListItemSearchUserModel> {
    /**
     * Annotated to receive the "search" extra; newInstace stores the query under this same key,
     * and the saved state carries it across recreation.
     */
    @InjectExtra("search")
    String search;

    private ContactDeptDoctoSearchTask searchTask;

    /**
     * Puts the key into the arguments under "search", the key the injected field and createLoader
     * rely on.
     */
    public static ContactUserSearchFragment newInstace(String key) {
        ContactUserSearchFragment f = new ContactUserSearchFragment();
        Bundle b = new Bundle();
        b.putString("search", key);
        f.setArguments(b);
        return f;
    }

    /**
     * Position of the last tapped row, set in onListItemClick and read in onActivityResult to find
     * the entry to update.
     */
    private int flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring after super.onCreate lets a recreated fragment reuse the previous query when
        // createLoader builds its first loader.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemSearchUserModel> createListData() {
        return new ArrayList<ListItemSearchUserModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader searches for the search field's value, so a null query reaches setParams if
        // no argument or saved value was supplied.
        return new ContactDeptDoctoSearchTask(getActivity(), this)
                .setParams(search);
    }

    public void search(String text) {
        if (searchTask == null) {
            // The keyboard is hidden, and the inherited loader field is replaced by one bound to
            // the new text. forceRefresh then reloads through that new loader.
            ViewUtils.hideInputPanel(getActivity());
            loader = new ContactDeptDoctoSearchTask(getActivity(), this)
                    .setParams(text);
            forceRefresh();
        }
    }

    @Override
    protected MultiTypeFactoryAdapter<ListItemSearchUserModel> createAdapter(
            List<ListItemSearchUserModel> items) {

        // The cast means the host must be a ContactDeptDoctorSearchActivity, or creating the
        // adapter throws ClassCastException.
        ListItemContactSearchAdapter adapter = new ListItemContactSearchAdapter(
                getActivity(), items);
        ((ContactDeptDoctorSearchActivity) getActivity())
                .setSearchAdapter(adapter);
        return adapter;
    }

    @Override
    public void onLoadFinish(List<ListItemSearchUserModel> t) {
        // Emptying items before the base class handles t keeps entries from an earlier query out
        // of the new result list.
        if (items != null) {
            items.clear();
        }
        super.onLoadFinish(t);
        // The fragment can be detached when a load finishes, so the activity is only told about t
        // while it is attached.
        if (getActivity() != null) {
            ((ContactDeptDoctorSearchActivity) getActivity()).setItems(t);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The requestCode is not checked. Result code 1001 marks the remembered entry's state "1",
        // 1002 marks it "2", and any other code leaves it unchanged. The list's adapter is a
        // HeaderViewListAdapter, so the wrapped search adapter is unwrapped to redraw.
        if (resultCode == 1001) {
            ListItemSearchUserModel m = (ListItemSearchUserModel) listView
                    .getItemAtPosition(flag);
            m.state = "1";
            HeaderViewListAdapter hadapter = (HeaderViewListAdapter) listView
                    .getAdapter();
            ListItemContactSearchAdapter adapter = (ListItemContactSearchAdapter) hadapter
                    .getWrappedAdapter();
            adapter.notifyDataSetChanged();
        } else if (resultCode == 1002) {
            ListItemSearchUserModel m = (ListItemSearchUserModel) listView
                    .getItemAtPosition(flag);
            m.state = "2";
            HeaderViewListAdapter hadapter = (HeaderViewListAdapter) listView
                    .getAdapter();
            ListItemContactSearchAdapter adapter = (ListItemContactSearchAdapter) hadapter
                    .getWrappedAdapter();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // getItemAtPosition uses the same ListView positions that onActivityResult later reads
        // through flag.
        ListItemSearchUserModel m = (ListItemSearchUserModel) listView
                .getItemAtPosition(position);
        flag = position;
        // Entries of type 0 do nothing. Others open ContactDetailActivity with type 1 and the
        // entry id, under request code 1001.
        if (m.type != 0) {
            Intent intent = new Intent(getActivity(),
                    ContactDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", m.id);
            startActivityForResult(intent, 1001);
        }

    }

}
