/*
 * Shows a contact list whose first rows are five fixed entry rows, followed by contacts loaded
 * from ContactDB, with a search box filtering the adapter and a letter strip jumping to sections.
 * The first start builds the fixed rows, then loads contacts through a network ContactListTask or
 * a background QueryContact database query, showing a progress bar until the list is ready.
 * Between onResume and onPause it listens on the event bus, where a contact change event triggers
 * a fresh query.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.adapter.ListItemContactAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupListActivity;
import zj.health.fjzl.pt.activitys.contact.notice.NoticeListActivity;
import zj.health.fjzl.pt.activitys.contact.task.ContactListTask;
import zj.health.fjzl.pt.base.BaseFragment;
import zj.health.fjzl.pt.db.ContactDB;
import zj.health.fjzl.pt.util.ViewUtils;
import zj.health.fjzl.pt.widget.LetterListView;

public class ContactFragment extends BaseFragment implements TextWatcher,
		AdapterView.OnItemClickListener, OnLoadingDialogListener<Void>,
		LetterListView.OnLetterChangeListener {
	private static final String TAG = "ContactFragment";
	private static final boolean DEBUG = AppConfig.DEBUG;

	// Number of fixed entries at the top of the list
	private static int SIZE;

	@InjectView(R.id.contact_name_search)
	EditText search;
	@InjectView(R.id.list_view)
	StickyListHeadersListView listview;
	@InjectView(R.id.contact_fragment_progress)
	ProgressBar pb;
	@InjectView(R.id.letterlistview)
	LetterListView letter;
	@InjectView(R.id.header_left_small)
	Button header_left_small;
	@InjectView(R.id.header_right_small)
	ImageButton header_right_small;
	@InjectView(R.id.header_title)
	TextView header_title;
	@InjectView(R.id.header_progress)
	ProgressBar header_progress;

	/**
	 * Fixed rows sit at indices 0 to SIZE-1 and loaded contacts follow them; the list is built
	 * once in init and kept when the view is recreated.
	 */
	private ArrayList<ContactDB> items;
	/**
	 * Position of the last opened contact, which onActivityResult uses to drop that row; it is
	 * package-visible so the Icicle class can save and restore it.
	 */
	int flag;

	/**
	 * Set when a load ends with a non-200 message, so the next onResume calls request again; the
	 * Icicle class also saves it.
	 */
	boolean isLoad;

	private ListItemContactAdapter adapter;

	public static ContactFragment newInstace() {
		ContactFragment f = new ContactFragment();
		if (DEBUG)
			Log.i(TAG, "fragment create");
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
		if (DEBUG) {
			Log.i(TAG, "oncreate");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
		if (DEBUG) {
			Log.i(TAG, "saved instance");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (DEBUG)
			Log.i(TAG, "onActivityCreate");
		// A null list means there is no data yet; otherwise the kept rows are shown at once,
		// without reloading.
		if (items == null) {
			init();
			adapter = new ListItemContactAdapter(getActivity(), items);
			request();
		} else {
			search();
			list(false);
		}
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		letter.setLetterChangeListener(this);
	}

	private void search() {
		// The hint counts only real contacts: 5 fixed rows plus 20 loaded ones gives 25 - 5 = 20.
		search.setHint(getActivity().getString(R.string.contact_search_hint,
				(items.size() - SIZE)));
	}

	private void request() {
		if (DEBUG)
			Log.i(TAG, "request");
		// Loading is needed only while items holds nothing beyond the fixed rows: with SIZE 5, a
		// list of 5 rows loads, while 6 rows go straight to the list. Without stored contacts the
		// network task runs; otherwise the database query runs.
		if (items.size() < SIZE + 1) {
			boolean empty = UserUtils.isEmptyContact();
			if (empty)
				new ContactListTask(getActivity(), this).requestIndex();
			else
				change(null);
			list(true);
		} else {
			list(false);
		}
	}

	private void init() {
		items = new ArrayList<ContactDB>();

		ContactDB c = new ContactDB();
		c.resid = R.drawable.ico_contact_notice;
		c.name = getActivity().getString(R.string.contact_list_notice);
		c.name_letter = "$";
		c.dapt_name = getActivity().getString(R.string.contact_list_d_title);
		items.add(c);

		ContactDB c1 = new ContactDB();
		c1.resid = R.drawable.ico_contact_discuss;
		c1.name = getActivity().getString(R.string.contact_list_discuss);
		c1.dapt_name = getActivity().getString(R.string.contact_list_d_title);
		c1.name_letter = "$";
		items.add(c1);

		ContactDB c2 = new ContactDB();
		c2.resid = R.drawable.ico_contact_worker_tel;
		c2.name = getActivity().getString(R.string.contact_list_worker_tel);
		c2.name_letter = "*";
		c2.dapt_name = getActivity().getString(R.string.contact_list_tel_title);
		items.add(c2);

		ContactDB c3 = new ContactDB();
		c3.resid = R.drawable.ico_contact_dept_tel;
		c3.name = getActivity().getString(R.string.contact_list_dept_tel);
		c3.dapt_name = getActivity().getString(R.string.contact_list_tel_title);
		c3.name_letter = "*";
		items.add(c3);

		ContactDB c4 = new ContactDB();
		c4.resid = R.drawable.ico_contact_duty_tel;
		c4.name = getActivity().getString(R.string.contact_list_duty_tel);
		c4.dapt_name = getActivity().getString(R.string.contact_list_tel_title);
		c4.name_letter = "*";
		items.add(c4);


		// SIZE is static and shared by every instance; with the five rows above it becomes 5.
		SIZE = items.size();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_contact_fragment,
				container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		BK.inject(this, view);
		header_title.setText(R.string.contact_title);
		header_left_small.setText(R.string.news_get);
		ViewUtils.setInvisible(header_right_small, false);
		header_right_small.setImageResource(R.drawable.btn_add_friend_selector);
		// The watcher is attached before onActivityCreated creates the adapter, which is why
		// afterTextChanged checks the adapter for null.
		search.addTextChangedListener(this);

	}

	@OnClick(R.id.header_left_small)
	public void header_left_small() {
		// Always refreshes from the network and shows only the small header progress, leaving the
		// list visible.
		new ContactListTask(getActivity(), this).requestIndex();
		this.newslist(true);
	}

	@OnClick(R.id.header_right_small)
	public void header_right_small() {
		startActivity(new Intent(getActivity(), ContactDeptDoctorSearchActivity.class).putExtra("flag", 1));
	}

	@Override
	public void onResume() {
		super.onResume();
		BusProvider.r(this);
		// A failed earlier load is retried here; otherwise the global reload flag triggers a new
		// database query.
		if (isLoad) {
			this.request();
		} else {
			if (AppContext.reloadContact) {
				this.change(null);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		BusProvider.u(this);
	}

	/**
	 * true is passed while a load runs, showing the large progress bar and hiding the list and
	 * letters; false hides both progress bars and shows the list and letters.
	 */
	private void list(boolean isShow) {
		if (!isShow) {
			ViewUtils.setGone(pb, true);
			ViewUtils.setGone(header_progress, true);
			ViewUtils.setGone(listview, false);
			ViewUtils.setGone(letter, false);
		} else {
			ViewUtils.setGone(pb, false);
			ViewUtils.setGone(listview, true);
			ViewUtils.setGone(letter, true);
		}
	}
	
	private void newslist(boolean isShow) {
		if (!isShow) {
			ViewUtils.setGone(header_progress, true);
		} else {
			ViewUtils.setGone(header_progress, false);
		}
	}

	@Subscribe
	public void change(Events.ContactChangeEvent event) {
		if (DEBUG)
			Log.i(TAG, "query db");
		// Also called directly with null; the query uses the current user name, and its result
		// replaces all non-fixed rows.
		new QueryContact().execute(UserUtils.getUserName());
	}

	@Subscribe
	public void dismiss(Events.ContactLetterChangerEvent event) {
		ViewUtils.setGone(letter, event.isShow);
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (adapter != null)
			adapter.getFilter().filter(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The letter strip's visibility is the mode switch: while it is hidden, every row,
		// including positions 0 to 4, opens as a contact with no result expected.
		if (letter.getVisibility() != View.VISIBLE) {
			Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
			flag = position;
			intent.putExtra("type", 0);
			intent.putExtra("contact", (ContactDB) listview.getItemAtPosition(position));
			startActivity(intent);
		} else {
			// Positions 0 to 4 match the fixed rows from init, in order; position 2 opens the
			// doctor search with flag 0, while the header button uses flag 1.
			switch (position) {
			case 0:
				startActivity(new Intent(getActivity(), NoticeListActivity.class));
				break;
			
			case 1:
				startActivity(new Intent(getActivity(), GroupListActivity.class));
				break;
			case 2:
				startActivity(new Intent(getActivity(), ContactDeptDoctorSearchActivity.class).putExtra("flag", 0));
				break;
			case 3:
				startActivity(new Intent(getActivity(), ContactDeptSearchActivity.class));
				break;
			case 4:
				startActivity(new Intent(getActivity(), ContactDutyListActivity.class));
				break;
			// Later rows open details for request code 1000, so a 1002 reply can remove that row.
			default:
				Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
				intent.putExtra("type", 0);
				flag = position;
				intent.putExtra("contact", (ContactDB) listview.getItemAtPosition(position));
				startActivityForResult(intent, 1000);
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is not checked; any 1002 result removes items[flag].
		if (resultCode == 1002) {
			items.remove(flag);
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void show() {
	}

	@Override
	public void dismiss(Message msg) {
		// A code other than 200 shows the list and sets isLoad so onResume retries; a code of 200
		// does nothing here.
		if (msg.what != 200) {
			list(false);
			isLoad = true;
		}
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	class QueryContact extends AsyncTask<String, Void, List<ContactDB>> {

		@Override
		protected List<ContactDB> doInBackground(String... params) {
			return ContactDB.queryAll(getActivity(), params[0]);
		}

		@Override
		protected void onPostExecute(List<ContactDB> result) {
			super.onPostExecute(result);

			remove();

			// Old contacts were already removed, so a null result leaves only the fixed rows.
			if (result != null && isAdded()) {
				items.addAll(result);
				if (DEBUG)
					Log.i(TAG, "items size" + items.size());
			}

			// The fragment may have lost its activity or view while querying; UI work stops here.
			if (!isAdded() || getView() == null)
				return;

			// If the adapter's count differs from items, a new adapter is set on the listview; an
			// equal count only needs a notify.
			if (adapter.getCount() != items.size()) {
				adapter = new ListItemContactAdapter(getActivity(), items);
				listview.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
				if (DEBUG)
					Log.i(TAG, "notify data set changed ");
			}

			if (DEBUG)
				Log.i(TAG, "adapter size: " + adapter.getCount());

			search();

			list(false);

		}

		// Drops every entry after the fixed ones
		private void remove() {
			int i = SIZE;
			int size = items.size();
			// Each removal at index SIZE shifts the tail down, so size - SIZE removals are enough:
			// 25 rows with SIZE 5 take 20 removals and leave 5.
			for (; i < size; i++) {
				items.remove(SIZE);
			}
		}

	}

	@Override
	public void onLoadFinish(Void result) {
	}

	@Override
	public void onChanage(CharSequence letter, int position) {
		if (adapter != null && listview != null) {
			int p = adapter.getIndex(letter);
			// An index of 0 is ignored, so choosing a letter never scrolls the list to its first
			// row.
			if (p != 0) {
				listview.setSelection(p);
			}
		}
	}
}
