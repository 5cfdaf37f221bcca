/*
 * Shows contacts in a sticky-header list with two row kinds and a name search. View type 0 uses
 * list_item_contact_3 with ViewHolder (photo, name, department), and type 1 uses
 * list_item_contact_1 with OptionViewHolder (icon, label). Outside a search, headers group rows by
 * the first character of name_letter, and indexs maps each character to the row where its group
 * starts so a letter bar can jump there. The filter keeps a snapshot of the full list, swaps the
 * filtered rows into items, sets disShow and sreachText, and posts a ContactLetterChangerEvent.
 * While disShow is true, every row shares one header that shows the search text, and the index is
 * left unchanged.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.db.ContactDB;

public class ListItemContactAdapter extends MultiTypeFactoryAdapter<ContactDB> implements
        StickyListHeadersAdapter, Filterable {

    // 保存索引位置
    private HashMap<String, Integer> indexs = new HashMap<String, Integer>();

    public ListItemContactAdapter(Context context, List<ContactDB> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Must match the cases handled in getChildLayoutId and createViewHolder.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.list_item_contact_3;
            case 1:
                return R.layout.list_item_contact_1;
            default:
                return 0;
        }
    }

    @Override
    protected MultiTypeViewHolderFactory<ContactDB> createViewHolder(View view, int viewType) {
        switch (viewType) {
            case 1:
                return new OptionViewHolder(view);
            case 0:
            // Any view type other than 1 falls back to the contact holder.
            default:
                return new ViewHolder(view);
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The inflated header keeps its holder as the view tag, so recycled headers skip the view
        // lookups.
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // In search mode getHeaderId returns 0 for every row, so one header shows the current
        // search text.
        if (disShow)
            holder.set(sreachText);
        else
            holder.init(getItem(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The index is rebuilt only outside a search, so the positions it stores always refer to
        // the full list.
        if (!disShow)
            updateIndex();
    }

    /**
     * 更新索引数组
     */
    private void updateIndex() {
        indexs.clear();
        // old starts at char 0, so the first contact row always gets an entry.
        char old = 0;
        for (int i = 0, size = getCount(); i < size; ++i) {
            ContactDB item = getItem(i);
            // Rows with a nonzero resid (option rows) are skipped and never start a letter group.
            if (item.resid != 0)
                continue;
            char head = TextUtils.isEmpty(item.name_letter) ? '#' : item.name_letter.charAt(0);
            // Only a change from the previous character records a position. For example, a, a, b
            // at rows 0 to 2 give {"a":0, "b":2}, but a, b, a gives "a" = 2, overwriting its first
            // entry.
            if (head != old) {
                old = head;
                indexs.put(String.valueOf(head), i);
            }
        }
    }

    /**
     * 根据字母获取位置
     * @param key 索引
     * @return index
     */
    public int getIndex(CharSequence key) {
        // An unknown letter yields 0, so the list jumps to the top; key must not be null.
        Integer index = indexs.get(key.toString());
        return index == null ? 0 : index;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the character's code, e.g. 'A' gives 65 and an empty name_letter gives
        // '#' (35), so adjacent rows with the same first character share a header.
        if (disShow)
            return 0L;
        else {
            ContactDB item = getItem(position);
            return TextUtils.isEmpty(item.name_letter) ? '#' : item.name_letter.charAt(0);
        }
    }

    /**
     * True while a non-empty search constraint is shown; only publishResults changes it.
     */
    private boolean disShow;
    /**
     * Static, so it is shared by all instances. It is written in publishResults.
     */
    private static CharSequence sreachText;

    static class HeaderViewHolder {

        @InjectView(R.id.list_title)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.inject(this, view);
        }

        public void set(CharSequence t) {
            text.setText(t);
        }

        public void init(ContactDB item) {
            // Type 0 items show their first letter, or "#" when name_letter is empty, and other
            // items show dapt_name.
            text.setText(item.getType() == 0 ? (TextUtils.isEmpty(item.name_letter) ? "#" :
                    String.valueOf(item.name_letter.charAt(0))) : item.dapt_name);
        }
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<ContactDB> {

        @InjectView(R.id.list_item_contact_photo)
        NetworkedCacheableImageView photo;
        @InjectView(R.id.list_item_contact_name)
        TextView name;
        @InjectView(R.id.list_item_contact_dept)
        TextView dept;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ContactDB item, int position, MultiTypeFactoryAdapter<?> adapter) {
            name.setText(item.name);
            if (TextUtils.isEmpty(item.dapt_name)) {
                dept.setText(R.string.dept_empty);
            } else {
                dept.setText(item.dapt_name);
            }
            // The placeholder shows until the photo loads, which is requested at a 60 by 60 target
            // size.
            photo.loadImage(item.photo, new PicassoBitmapOptions(photo).placeholder(
                    R.drawable.ico_user_photo_60).setTargetHeight(60).setTargetWidth(60), null);
        }
    }

    static class OptionViewHolder implements MultiTypeViewHolderFactory<ContactDB> {

        @InjectView(R.id.list_item_image_category_ico)
        ImageView ico;
        @InjectView(R.id.list_item_image_category_text)
        TextView text;

        public OptionViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ContactDB item, int position, MultiTypeFactoryAdapter<?> adapter) {
            // For option rows, resid is used as the icon's drawable resource.
            ico.setImageResource(item.resid);
            text.setText(item.name);
        }
    }

    private final Object mLock = new Object();
    /**
     * Copied from items on the first filtering; every later search starts from this snapshot, not
     * from the current items.
     */
    private ArrayList<ContactDB> mOriginalValues;
    private ContactLetterFilter mFilter;

    @Override
    public Filter getFilter() {
        // Created on first request and then reused.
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

            // An empty prefix restores a copy of the whole snapshot, option rows included.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ContactDB> list;
                synchronized (mLock) {
                    list = new ArrayList<ContactDB>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // The match is a case-insensitive substring test in the default locale, e.g. "bc"
                // matches "ABCD"; value.name must not be null.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<ContactDB> values;
                synchronized (mLock) {
                    values = new ArrayList<ContactDB>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ContactDB> newValues = new ArrayList<ContactDB>();

                for (int i = 0; i < count; i++) {
                    final ContactDB value = values.get(i);
                    final String valueText = value.name.toLowerCase();
                    // 仅显示名字搜索的结果
                    if (valueText.contains(prefixString) && value.resid == 0) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // sreachText is static, so this search text reaches the headers of every instance.
            sreachText = constraint;
            disShow = !(constraint == null || constraint.length() == 0);
            // The filtered list becomes the adapter's data, while mOriginalValues still holds the
            // full list.
            items = (List<ContactDB>) results.values;

            BusProvider.p(new Events.ContactLetterChangerEvent(disShow));

            // An empty result invalidates the list rather than notifying a change, so
            // notifyDataSetChanged and its index rebuild are skipped.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // 没有数据
                notifyDataSetInvalidated();
            }
        }
    }

}
