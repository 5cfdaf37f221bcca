/*
 * Backs an expandable list of ListItemContactSearch entries, with title rows labelled by office
 * and content rows offering call and store actions. The isShow flag is read when each content
 * holder is built. It decides whether the inner-line button is visible and which number the main
 * call button dials. A filter narrows items by office name and keeps an unfiltered copy for later
 * searches. Calls go through BusProvider.call and storing through Utils.store, each falling back
 * to another number field when the preferred one is empty.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemContactSearch;
import zj.health.fjzl.pt.util.Utils;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemContactExAdapter extends Ex<ListItemContactSearch> implements Filterable {

    /**
     * Read only when a content holder is constructed, so a later setShow affects newly built
     * holders, while existing ones keep the value they were built with.
     */
    private boolean                isShow;

    private ContactLetterFilter    mFilter;

    private ArrayList<ListItemContactSearch> mOriginalValues;
    private final Object           mLock = new Object();

    public ListItemContactExAdapter(Context context, List<ListItemContactSearch> data) {
        super(context, data);
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemContactSearch> createTitleFactory(View view) {
        return new TitleViewHolder(view);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemContactSearch> createContentFactory(View view) {
        // The flag is copied by value into the holder at this moment.
        return new ContentViewHolder(view, isShow);
    }

    @Override
    protected int getLayoutTitleResourceId() {
        return R.layout.list_item_single_text;
    }

    @Override
    protected int getLayoutContentResourceId() {
        return R.layout.list_item_contact_content;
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
            // The copy is taken from items only on the first run, and every later search works
            // from it.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ListItemContactSearch>(items);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemContactSearch> list;
                synchronized (mLock) {
                    list = new ArrayList<ListItemContactSearch>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();

                final ArrayList<ListItemContactSearch> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemContactSearch>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ListItemContactSearch> newValues = new ArrayList<ListItemContactSearch>();

                for (int i = 0; i < count; i++) {
                    final ListItemContactSearch value = values.get(i);
                    final String valueText = value.office.toLowerCase();

                    if (valueText.contains(prefixString))
                        newValues.add(value);
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only items changes here; no search text or mode is recorded. With no results the
            // list is invalidated rather than refreshed.
            items = (List<ListItemContactSearch>) results.values;
            if (results.count > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }
    }

    static class TitleViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemContactSearch> implements
            Ex.ExpandClickListener {
        @InjectView(R.id.list_text)
        TextView key;

        public TitleViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemContactSearch item, int position, FactoryAdapter<ListItemContactSearch> adapter) {
            // Every bind registers this holder again as the adapter's expand listener, and its
            // onExpandClicked is empty.
            key.setText(item.office);
            ((ListItemContactExAdapter) adapter).setExpandClickListener(this);
        }

        @Override
        public void onExpandClicked(View view) {}

    }

    static class ContentViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemContactSearch> {
        @InjectView(R.id.list_item_contact_call)
        TextView                     outCallView;
        @InjectView(R.id.list_item_contact_call_in)
        TextView                     inCallView;

        private boolean                  show;

        private ListItemContactSearch    item;

        /**
         * Visibility and labels are fixed once at construction: with show false the inner-call
         * view is gone and the layout's own text stays on the outgoing button.
         */
        public ContentViewHolder(View view, boolean isShow) {
            BK.inject(this, view);
            this.show = isShow;
            ViewUtils.setGone(inCallView, !this.show);
            if (this.show) {
                outCallView.setText(R.string.contact_out_call);
                inCallView.setText(R.string.contact_in_call);
            }
        }

        @Override
        public void init(ListItemContactSearch item, int position, FactoryAdapter<ListItemContactSearch> adapter) {
            // Stores the bound row so that the click handlers act on it; init must run before any
            // click reaches call, in or store.
            this.item = item;
        }

        /**
         * With show true it dials outline, or interline when outline is empty; otherwise it dials
         * interline, or other when that is empty. With show true, an empty outline and interline
         * 8021 dial 8021.
         */
        @OnClick(R.id.list_item_contact_call)
        public void call() {
            if (this.show)
                BusProvider.call(TextUtils.isEmpty(item.outline) ? item.interline : item.outline);
            else
                BusProvider.call(TextUtils.isEmpty(item.interline) ? item.other : item.interline);
        }

        @OnClick(R.id.list_item_contact_call_in)
        public void in() {
            BusProvider.call(TextUtils.isEmpty(item.interline) ? item.other : item.interline);
        }

        @OnClick(R.id.list_item_contact_store)
        public void store() {
            Utils.store(AppContext.getAppContext(), item.office,
                    TextUtils.isEmpty(item.outline) ? item.interline : item.outline);
        }
    }

}
