package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

/**
 * Expandable list: each row is the item's title row, with its content row below, hidden until the
 * title is tapped; a second tap hides it again. An item stays expanded until clean(), also after
 * the list is filtered.
 */
public abstract class Ex<T> extends FactoryAdapter<T> {

    private final Set<T> expanded = Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());

    private ExpandClickListener expandClickListener;

    public Ex(Context context, List<T> datas) {
        super(context, datas);
    }

    protected abstract FactoryAdapter.ViewHolderFactory<T> createTitleFactory(View view);

    protected abstract FactoryAdapter.ViewHolderFactory<T> createContentFactory(View view);

    protected abstract int getLayoutTitleResourceId();

    protected abstract int getLayoutContentResourceId();

    /**
     * Told after each tap on a title, with the tapped title view.
     */
    public void setExpandClickListener(ExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    /**
     * Collapses every item and redraws the list, e.g. after its items were replaced.
     */
    public void clean() {
        expanded.clear();
        notifyDataSetChanged();
    }

    /**
     * The row container: the title and content rows are added by createFactory.
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.layout_list_item_expand;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<T> createFactory(View convertView) {
        return new ExpandViewHolder((LinearLayout) convertView);
    }

    private class ExpandViewHolder implements FactoryAdapter.ViewHolderFactory<T> {
        private final View title;
        private final View content;
        private final FactoryAdapter.ViewHolderFactory<T> titleFactory;
        private final FactoryAdapter.ViewHolderFactory<T> contentFactory;
        private T item;

        ExpandViewHolder(LinearLayout root) {
            title = inflater.inflate(getLayoutTitleResourceId(), root, false);
            content = inflater.inflate(getLayoutContentResourceId(), root, false);
            root.addView(title);
            root.addView(content);
            titleFactory = createTitleFactory(title);
            contentFactory = createContentFactory(content);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!expanded.remove(item))
                        expanded.add(item);
                    content.setVisibility(expanded.contains(item) ? View.VISIBLE : View.GONE);
                    if (expandClickListener != null)
                        expandClickListener.onExpandClicked(v);
                }
            });
        }

        @Override
        public void init(T item, int position, FactoryAdapter<T> adapter) {
            this.item = item;
            titleFactory.init(item, position, adapter);
            contentFactory.init(item, position, adapter);
            content.setVisibility(expanded.contains(item) ? View.VISIBLE : View.GONE);
        }
    }

    public interface ExpandClickListener {
        void onExpandClicked(View view);
    }
}
