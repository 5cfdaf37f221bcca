/*
 * Lists duty-room phone numbers with a search filter, and places a call when a String event
 * arrives on the bus. onCreate builds the header and search view, then fills the list from the
 * disk cache. If that entry is failed, missing or unparsable, it requests the data through
 * ContactDutySearchTask instead. Both paths end in onLoadFinish, which binds the adapter once and
 * refills the shared items list.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.SerilizableCache;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactExAdapter;
import zj.health.fjzl.pt.activitys.contact.task.ContactDutySearchTask;
import zj.health.fjzl.pt.base.BaseLoadViewFragmentActivity;
import zj.health.fjzl.pt.model.ListItemContactSearch;
import zj.health.fjzl.pt.util.Utils;

public class ContactDutyListActivity extends BaseLoadViewFragmentActivity<ArrayList<ListItemContactSearch>> implements CustomSearchView.OnSearchListener {

	private CustomSearchView search;
	@InjectView(R.id.list_view)
	ListView list;
	private ListItemContactExAdapter adapter;
	private ArrayList<ListItemContactSearch> items;
	private ContactDutySearchTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list);
        new HeaderView(this).setTitle(R.string.contact_list_duty_tel);
        // search must exist before the cache path runs, because onLoadFinish hands it the
        // adapter's filter.
        search = new CustomSearchView(this)
                .setHint(R.string.contact_list_duty_search_tip)
                .setGoneButton(true)
                .setOnSearchListener(this);
        BK.inject(this);
        // items is created before the cache check because onLoadFinish may run right here and
        // fills this list.
        items = new ArrayList<ListItemContactSearch>();

        // check cache
        if(!SerilizableCache.isCacheFailure("api.get.duty.room.tel")){
            String temp = SerilizableCache.getDiskCache("api.get.duty.room.tel");
            if(temp == null){
                request();
            }
            else{
                try {
                    onLoadFinish(ContactDutySearchTask.parse2(new JSONObject(temp)));
                } catch (JSONException e) {
                    // Unparsable cached JSON falls back to a fresh request.
                    request();
                }
            }
        }
        else{
            request();
        }
    }

    @Override
	protected void onResume() {		
		super.onResume();
		BusProvider.r(this);
	}

	@Override
	protected void onPause() {		
		super.onPause();
		BusProvider.u(this);
	}

	@Subscribe
	public void call(String phone){
		Utils.call(this, phone);
	}

	@Override
	public boolean verify(String value) {
		return true;
	}

	@Override
	public void search(String value) {
		
	}

    private void request(){
        task = new ContactDutySearchTask(this, this);
		task.requestIndex();
    }

	@Override
	protected int loadResId() {
		return R.id.search_fragment_progress;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemContactSearch> t) {
        // The adapter is created once around items, so later results refresh it by clearing and
        // refilling that same list rather than replacing it.
        if(adapter == null){
            adapter = new ListItemContactExAdapter(this, items);
            adapter.setShow(true);
            list.setAdapter(adapter);
            search.setFilter(adapter.getFilter());
        }
        items.clear();
        items.addAll(t);
        adapter.clean();
	}
}
