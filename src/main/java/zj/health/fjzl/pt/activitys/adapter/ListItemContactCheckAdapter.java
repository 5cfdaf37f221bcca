/*
 * Adapts ContactDB rows for a sticky-header list where contacts can be checked, searched by name
 * and jumped to by initial letter. Selection lives in one map from contact id to true, shared with
 * every row holder, so select, selectAll and unSelectAll show up as radio states on the next
 * redraw. Every notifyDataSetChanged rebuilds the letter-to-position index unless a search is
 * active. The filter replaces items with the matching rows, stores the search text and collapses
 * all headers into one group that shows that text. keys() exports the selected ids as a JSON
 * array.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.db.ContactDB;

public class ListItemContactCheckAdapter extends FactoryAdapter<ContactDB> implements StickyListHeadersAdapter,
        Filterable {

    private ContactLetterFilter      mFilter;
    /**
     * Copy of the full list, taken on the first filter run; later filters always search this copy,
     * so a narrowed items list never shrinks what can be found.
     */
    private ArrayList<ContactDB>     mOriginalValues;
    /**
     * Guards the copies of mOriginalValues, because performFiltering runs on the Filter's worker
     * thread.
     */
    private final Object             mLock = new Object();

    /**
     * Only true is ever stored and absence means unselected, so the map's size is the selected
     * count.
     */
    private HashMap<Long, Boolean>   selects;
    /**
     * Maps a one-character initial to the position recorded for it by updateIndex.
     */
    private HashMap<String, Integer> indexs;
    /**
     * Static, so every instance of this adapter shares the last published search text, which is
     * used as the single header label during a search.
     */
    private static CharSequence      sreachText;
    /**
     * True while a non-empty search is published; it switches off header grouping and index
     * rebuilding.
     */
    private boolean                  disShow;

    public ListItemContactCheckAdapter(Context context, List<ContactDB> datas) {
        super(context, datas);
        indexs = new HashMap<String, Integer>();
        selects = new HashMap<Long, Boolean>();
    }

    /**
     * The array follows HashMap iteration order, not list order; with nothing selected it is
     * empty.
     */
    public JSONArray keys() {
        Set<Long> ids = selects.keySet();
        JSONArray list = new JSONArray();
        Iterator<Long> it = ids.iterator();
        while (it.hasNext())
            list.put(it.next());
        return list;
    }

    /**
     * Toggles by presence: a missing id is added and a present one removed. The view argument is
     * unused; the redraw lets each holder re-read the map. Rows that share an id toggle together.
     */
    public void select(int position, View view) {

        ContactDB item = getItem(position);
        Boolean c = selects.get(item.id);
        if (c == null)
            selects.put(item.id, true);
        else
            selects.remove(item.id);
        notifyDataSetChanged();
    }

    /**
     * Walks only the current items, so under an active filter only the visible matches get
     * selected; ids already selected stay as they are.
     */
    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            Boolean c = selects.get(items.get(i).id);
            if (c == null)
                selects.put(items.get(i).id, true);
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        selects.clear();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // The index is rebuilt after super, from the current items; it is skipped during a search
        // because headers then form one group.
        super.notifyDataSetChanged();
        if (!disShow)
            updateIndex();
    }

    public int selectCount() {
        return selects.size();
    }

    /**
     * Counts only rows with resid 0 and maps an empty name_letter to '#'. Because last starts at
     * char 0, the first counted row is always recorded. An entry is written whenever the initial
     * changes, so initials A, A, B, A give A->0, B->2 and then overwrite A->3; correct jumps need
     * rows sorted by initial.
     */
    private void updateIndex() {
        indexs.clear();
        char last = 0;
        for (int i = 0, count = getCount(); i < count; i++) {
            ContactDB db = getItem(i);
            if (db.resid == 0) {
                char c = TextUtils.isEmpty(db.name_letter) ? '#' : db.name_letter.charAt(0);
                if (c != last)
                    indexs.put(String.valueOf(last = c), i);
            }
        }
    }

    /**
     * Letters with no entry return 0, the top of the list; c must not be null.
     */
    public int getIndex(CharSequence c) {
        Integer i = indexs.get(c.toString());
        return i == null ? 0 : i;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.list_title)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.inject(this, view);
        }

        public void set(CharSequence t) {
            text.setText(t);
        }

        /**
         * Type 0 shows the initial ('#' when name_letter is empty); any other type shows the
         * department name.
         */
        public void init(ContactDB item) {
            text.setText(item.getType() == 0 ? TextUtils.isEmpty(item.name_letter) ? "#" : String
                    .valueOf(item.name_letter.charAt(0)) : item.dapt_name);
        }
    }

    /**
     * Reuses the holder kept in the view's tag; during a search every header shows the search
     * text.
     */
    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(view);
            view.setTag(holder);
        } else
            holder = (HeaderViewHolder) view.getTag();
        if (disShow)
            holder.set(sreachText);
        else
            holder.init(getItem(position));
        return view;
    }

    /**
     * The header id is the initial's char code, so rows with the same initial share a header. 35
     * is the code of '#', which matches the label used for empty initials. During a search every
     * row returns 0 and falls into one group.
     */
    @Override
    public long getHeaderId(int position) {
        if (disShow)
            return 0;
        else {
            ContactDB db = getItem(position);
            return TextUtils.isEmpty(db.name_letter) ? 35 : db.name_letter.charAt(0);
        }

    }

    /**
     * Receives the adapter's own selects map in createFactory, so its checkmarks follow every
     * selection change once the row is redrawn.
     */
    static class ViewHolder implements ViewHolderFactory<ContactDB> {
        @InjectView(R.id.list_item_contact_photo)
        NetworkedCacheableImageView   photo;
        @InjectView(R.id.list_item_contact_name)
        TextView                      name;
        @InjectView(R.id.list_item_contact_dept)
        TextView                      dept;
        @InjectView(R.id.list_item_contact_radio)
        RadioButton                   check;

        private HashMap<Long, Boolean> selects;

        public ViewHolder(View view, HashMap<Long, Boolean> selects) {
            BK.inject(this, view);
            this.selects = selects;
        }

        @Override
        public void init(ContactDB item, int position, FactoryAdapter<ContactDB> adapter) {
            Boolean c = selects.get(item.id);
            // An id absent from the map is shown unchecked.
            check.setChecked(c == null ? false : c);
            name.setText(item.name);

            // dapt_name must not be null; a blank or whitespace-only value shows the dept_empty
            // string.
            if (item.dapt_name.trim().length() > 0)
                dept.setText(item.dapt_name);
            else
                dept.setText(R.string.dept_empty);

            // Requests the photo at 60 by 60 and shows ico_user_photo_60 until it loads.
            photo.loadImage(item.photo, new PicassoBitmapOptions(photo)
                    .placeholder(R.drawable.ico_user_photo_60).setTargetHeight(60).setTargetWidth(60),
                    null);
        }
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null)
            mFilter = new ContactLetterFilter();
        return mFilter;
    }

    @SuppressLint("DefaultLocale")
    private class ContactLetterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ContactDB>(items);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                ArrayList<ContactDB> list;
                synchronized (mLock) {
                    list = new ArrayList<ContactDB>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // toLowerCase without a Locale uses the default locale, which is why the lint
                // warning is suppressed.
                String prefixString = prefix.toString().toLowerCase();

                final ArrayList<ContactDB> values;
                synchronized (mLock) {
                    values = new ArrayList<ContactDB>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ContactDB> newValues = new ArrayList<ContactDB>();

                for (int i = 0; i < count; i++) {
                    final ContactDB value = values.get(i);
                    final String valueText = value.name.toLowerCase();

                    if (valueText.contains(prefixString) && value.resid == 0) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items = (List<ContactDB>) results.values;
            // Set on the UI thread together with the published items.
            sreachText = constraint;
            // Both fields must be set before the notify below, so that notifyDataSetChanged sees
            // the search state, skips updateIndex and headers read the new text. Zero results go
            // through notifyDataSetInvalidated instead, which bypasses the overridden method and
            // leaves the index untouched.
            disShow = constraint != null && constraint.length() > 0;
            if (results.count > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }
    }

    @Override
    protected ViewHolderFactory<ContactDB> createFactory(View view) {
        // Passes the shared selects map by reference, not a copy.
        return new ViewHolder(view, selects);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_contact_4;
    }
}
