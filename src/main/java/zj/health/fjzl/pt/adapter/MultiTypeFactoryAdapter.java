package zj.health.fjzl.pt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多样式BaseAdapter的工厂模式: 每个item的getType()选择布局与ViewHolder。
 * Subclasses override getViewTypeCount to cover every type their items return.
 */
public abstract class MultiTypeFactoryAdapter<E extends MultiTypeViewTypeListener> extends BaseAdapter {

    /**
     * Kept, not copied, like FactoryAdapter's items.
     */
    protected List<E> items;

    protected final LayoutInflater inflater;

    public MultiTypeFactoryAdapter(Context context) {
        this(context, new ArrayList<E>());
    }

    public MultiTypeFactoryAdapter(Context context, List<E> datas) {
        this.inflater = LayoutInflater.from(context);
        this.items = datas;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list recycles a row only into a position of the same view type, so the holder in
        // the tag always matches the row's layout.
        MultiTypeViewHolderFactory<E> holder;
        if (convertView == null) {
            int type = getItemViewType(position);
            convertView = inflater.inflate(getChildLayoutId(type), parent, false);
            holder = createViewHolder(convertView, type);
            convertView.setTag(holder);
        } else {
            @SuppressWarnings("unchecked")
            MultiTypeViewHolderFactory<E> tag = (MultiTypeViewHolderFactory<E>) convertView.getTag();
            holder = tag;
        }
        holder.init(getItem(position), position, this);
        return convertView;
    }

    /**
     * @return the layout of rows of the given type
     */
    protected abstract int getChildLayoutId(int type);

    protected abstract MultiTypeViewHolderFactory<E> createViewHolder(View convertView, int type);

    public interface MultiTypeViewHolderFactory<E> {

        public void init(final E item, final int position, final MultiTypeFactoryAdapter<?> adapter);
    }
}
