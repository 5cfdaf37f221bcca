/*
 * Paged list of follow-up content items for one id. The paged base class gets an empty list, a
 * SuifangContentListTask loader configured with id, and an adapter over the items. Tapping a row
 * opens SuifangSettingActivity with that item's content as an extra and then finishes the host
 * activity. newInstance puts the id into the fragment arguments, and the id is kept through state
 * save and restore.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemSuifangContentListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemSuifangContent;
import zj.health.fjzl.pt.activitys.patient.suifang.task.SuifangContentListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;
import zj.health.fjzl.pt.util.IntentUtils;

/**
 * 随访内容选择
 */

public class SuifangContentListFragment extends PagedItemFragment<ListItemSuifangContent> {
    /**
     * createLoader sends this value as the request parameter, so it must hold the intended id
     * before loading starts.
     */
    @InjectExtra("id")
    long id;

    /**
     * Use this factory rather than the constructor: it puts the id in the arguments Bundle, which
     * Android keeps when it recreates the fragment.
     */
    public static SuifangContentListFragment newInstance(long id) {
        SuifangContentListFragment f = new SuifangContentListFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        f.setArguments(args);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemSuifangContent> createListData() {
        return new ArrayList<>();
    }


    @Override
    protected ListPagerRequestListener createLoader() {
        // Each call builds a new task with the current id and this fragment as the callback
        // target.
        return new SuifangContentListTask(getActivity(), this)
                .setParams(id);
    }

    @Override
    protected FactoryAdapter<ListItemSuifangContent> createAdapter(List<ListItemSuifangContent> items) {
        return new ListItemSuifangContentListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // A tap does nothing unless isUsable() returns true.
        if (isUsable()) {
            // Declared final so the anonymous listener below can read it; getItemAtPosition
            // resolves the row through the list's own adapter.
            final ListItemSuifangContent model = (ListItemSuifangContent) l.getItemAtPosition(position);

            IntentUtils.startActivity(getActivity(), SuifangSettingActivity.class, new IntentUtils.OnIntentPutListener() {
                @Override
                public void put(Intent intent) {
                    intent.putExtra("content", model.content);
                }
            });
            // The host activity closes right after the setting screen starts, so going back from
            // it skips this list.
            getActivity().finish();
        }
    }

}
