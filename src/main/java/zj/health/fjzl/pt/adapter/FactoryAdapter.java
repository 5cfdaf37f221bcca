/*
 * Feeds an adapter view from a list of items. Subclasses supply a layout id and a holder factory.
 * getView inflates that layout only when there is no recycled view to reuse, and it stores the
 * holder in the view's tag. Every bind then calls the holder's init with the item, its position
 * and this adapter. The add, addAll and setItems methods change the shared items list and call
 * notifyDataSetChanged so the view re-reads getCount and getItem.
 */
package zj.health.fjzl.pt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 基类BaseAdapter的工厂模式
 */
public abstract class FactoryAdapter<E> extends BaseAdapter {

    /**
     * Backing list read by getCount and getItem; the list passed to the constructor is stored as
     * this reference, so it is the same list the adapter mutates.
     */
    protected List<E> items;

    public FactoryAdapter(Context context) {
        this(context, new ArrayList<E>());
    }

    /**
     * Stores datas as given; if it is null, getCount still returns 0, but add, addAll and getItem
     * would throw.
     */
    public FactoryAdapter(Context context, List<E> datas) {
        this.inflater = LayoutInflater.from(context);
        this.items = datas;
    }

    /**
     * 添加单个元素
     *
     * @param item
     */
    public void add(E item) {
        // A null item is ignored and no change is notified.
        if (item != null) {
            items.add(item);

            notifyDataSetChanged();
        }
    }

    /**
     * 将给定数组插入适配器的数据队列
     *
     * @param arrays
     */
    public void add(E[] arrays) {
        // A null or empty array is skipped without notifying; null elements inside a non-empty
        // array are still appended.
        if (arrays != null && arrays.length > 0) {
            int lenght = arrays.length;
            for (int i = 0; i < lenght; i++) {
                items.add(arrays[i]);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 将给定集合插入适配器的数据队列
     *
     * @param items
     */
    public void addAll(Collection<? extends E> items) {
        // The parameter shadows the field, so this.items is the adapter's list and items is the
        // incoming collection.
        if (items != null) {
            this.items.addAll(items);

            notifyDataSetChanged();
        }
    }

    /**
     * 清空原数据，插入新数据集合
     *
     * @param items
     */
    public void setItems(Collection<? extends E> items) {
        if (items != null) {
            // The given collection replaces the backing list instead of being copied into it.
            this.items = (List<E>) items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public E getItem(int position) {
        // No bounds check: a position outside 0..size-1 throws from the list.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated into parent without attaching it, and it gets one holder;
        // recycled views reuse the holder kept in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);

            final ViewHolderFactory<E> holder = createFactory(convertView);

            convertView.setTag(holder);

            holder.init(getItem(position), position, this);
        } else {
            @SuppressWarnings("unchecked")
            ViewHolderFactory<E> holder = (ViewHolderFactory<E>) convertView.getTag();
            holder.init(getItem(position), position, this);
        }
        return convertView;
    }

    protected final LayoutInflater inflater;

    protected abstract ViewHolderFactory<E> createFactory(View convertView);

    protected abstract int getLayoutResourceId();

    public interface ViewHolderFactory<E> {

        public void init(final E item, final int position, final FactoryAdapter<E> adapter);
    }


    /**
     * Default holder: the three-argument init forwards to init(item), which does nothing, so
     * subclasses override whichever form they need.
     */
    public static class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {

        @Override
        public void init(final E item, int position, FactoryAdapter<E> adapter) {
            init(item);
        }

        public void init(final E item) {

        }
    }

    public interface ViewHolderFactory2<E> extends ViewHolderFactory<E> {
        public void init(final E item, final int position);
    }


    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
