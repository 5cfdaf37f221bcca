/*
 * Shows RegisterFacultyModel names in a single-text list and narrows them by a search string. The
 * adapter keeps the list every search runs against in fullData; MyFilter collects the items whose
 * name contains the typed text, ignoring case, and publishResults passes that list to setItems so
 * the rows show only matches. getFilter builds the filter on first use and returns that same
 * instance afterwards.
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
import zj.health.fjzl.pt.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemRegisterFacultyClassListAdapter extends FactoryAdapter<RegisterFacultyModel> {

    private MyFilter filter;
    /**
     * Holds the last filter result passed to setItems.
     */
    private List<RegisterFacultyModel> listData;
    /**
     * The list searched on every filter pass, taken at construction: the objects list from the
     * list constructor, or the inherited items from the context-only one.
     */
    private List<RegisterFacultyModel> fullData;


    public ListItemRegisterFacultyClassListAdapter(Context context) {
        super(context);
        this.fullData = items;
    }

    public ListItemRegisterFacultyClassListAdapter(Context context, List<RegisterFacultyModel> objects) {
        super(context, objects);
        this.fullData = objects;
    }

    @Override
    protected ViewHolderFactory<RegisterFacultyModel> createFactory(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_single_text;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<RegisterFacultyModel> {
        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(RegisterFacultyModel data, int position, FactoryAdapter<RegisterFacultyModel> holder) {
            key.setText(data.name);
        }
    }

    /**
     * Builds the MyFilter on the first call only, so every caller shares one filter and its last
     * resultList.
     */
    public MyFilter getFilter() {
        if (filter == null) {
            filter = new MyFilter();
        }
        return filter;
    }

    @SuppressLint("DefaultLocale")
    public class MyFilter extends Filter {

        /**
         * Replaced by a fresh list on each non-empty search, and handed to publishResults as the
         * result values.
         */
        private ArrayList<RegisterFacultyModel> resultList;

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults result = new FilterResults();
            // A new result list for each search, so the list already shown is never cleared here.
            resultList = new ArrayList<>();
            if (constraint != null && constraint.length() != 0) {
                // Lowercasing both the constraint and each name with the default locale is what
                // makes the match ignore case.
                constraint = constraint.toString().toLowerCase();

                for (int i = 0, l = fullData.size(); i < l; i++) {
                    RegisterFacultyModel item = fullData.get(i);
                    String name = item.name;
                    // Null names are skipped so toLowerCase is never called on null; such items
                    // still appear when the constraint is empty.
                    if (name != null && name.toLowerCase().contains(constraint)) {
                        resultList.add(item);
                    }
                }
                result.count = resultList.size();
                result.values = resultList;
            } else {
                // no filter, add entire original list to results
                result.count = fullData.size();
                // The same fullData object is returned, not a copy, so clearing the search shows
                // every item again, including those with null names.
                result.values = fullData;
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Every result replaces the shown list, so zero matches show an empty list.
            if (results.values != null) {
                // Android's Filter calls this on the UI thread after performFiltering, so setItems
                // updates the shown rows from the thread that owns the list view.
                listData = (ArrayList<RegisterFacultyModel>) results.values;
                setItems(listData);
            } else {
                // Reached only when values is null; the adapter then tells its observers the data
                // is invalid instead of replacing the items.
                notifyDataSetInvalidated();
            }
        }
    }
}
