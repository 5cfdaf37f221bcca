/*
 * Lists education entries by name and lets the list be narrowed with a case-insensitive substring
 * filter. fullData holds the unfiltered list and items the list being shown; MyFilter builds its
 * matches from fullData, and publishResults makes them the new items. delete removes an id from
 * both lists, and addModel points items back at fullData. fullData is set only by the two-argument
 * constructor.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemMyEducationListAdapter extends FactoryAdapter<ListItemEducationClass> {
    private MyFilter filter;
    public List<ListItemEducationClass> fullData;

    /**
     * Walks fullData and then items, removing the entry at the current index whenever its id
     * equals the argument, and calls notifyDataSetChanged once at the end.
     */
    public void delete(long id) {
        for (int i = 0; i < fullData.size(); i++) {
            if (id == fullData.get(i).id) {
                fullData.remove(i);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (id == items.get(i).id) {
                items.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The new model goes to index 0, so it shows first, and the whole of fullData is shown again
     * even while a filter was active.
     */
    public void addModel(ListItemEducationClass model) {
        fullData.add(0, model);
        items = fullData;
        notifyDataSetChanged();
    }

    public ListItemMyEducationListAdapter(Context context) {
        super(context);
    }

    public ListItemMyEducationListAdapter(Context context, List<ListItemEducationClass> data) {
        super(context, data);
        this.fullData = data;
    }

    @Override
    protected ViewHolderFactory<ListItemEducationClass> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    /**
     * Builds the filter on the first call and returns that same instance afterwards.
     */
    public MyFilter getFilter() {
        if (filter == null)
            filter = new MyFilter();
        return filter;
    }

    @SuppressLint("DefaultLocale")
    public class MyFilter extends Filter{
        /**
         * This list is reallocated on each call, so a result already published
         * to the adapter is never modified by a later filtering pass.
         */
        private ArrayList<ListItemEducationClass> resultList;

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            resultList = new ArrayList<ListItemEducationClass>();
            // A null or empty constraint returns fullData itself, not a copy, so clearing the
            // filter shows every entry.
            if (constraint == null || constraint.length() == 0) {
                results.count = fullData.size();
                results.values = fullData;
            } else {
                // Both sides are lower-cased with the default locale before the substring test, so
                // "Diab" matches a name "diabetes diet". Entries with a null name never match.
                String cons = constraint.toString().toLowerCase();
                for (int i = 0; i < fullData.size(); i++) {
                    ListItemEducationClass model = fullData.get(i);
                    String key = model.name;
                    if (key != null && key.toLowerCase().contains(cons)) {
                        resultList.add(model);
                    }
                }
                results.count = resultList.size();
                results.values = resultList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // items becomes the result list, the empty one included when nothing matches.
            items = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemEducationClass> {
        @InjectView(R.id.list_text)
        TextView content;

        public ViewHolder(View root) {
            BK.inject(this, root);
        }

        @Override
        public void init(ListItemEducationClass model, int position, FactoryAdapter<ListItemEducationClass> factory) {
            content.setText(model.name);
        }
    }
}
