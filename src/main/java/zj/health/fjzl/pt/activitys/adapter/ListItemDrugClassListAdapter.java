/*
 * Lists drug classes by name and narrows them with a text filter. The two-argument constructor
 * keeps the full list in fullData, and getFilter lazily creates one MyFilter. Its performFiltering
 * matches names against the typed text, and its publishResults hands the chosen list to setItems.
 * fullData itself is never changed, so each new constraint is matched against every item again.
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
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemDrugClassListAdapter extends FactoryAdapter<DrugClassModel>
{

    private MyFilter filter;
    // 过滤后的ListView显示的集合数据
    private List<DrugClassModel> listData;
    /**
     * Unfiltered source for every filter pass. Only the two-argument constructor sets it, so
     * filtering relies on an adapter built that way.
     */
    private List<DrugClassModel> fullData;


    public ListItemDrugClassListAdapter(final Context context)
    {
        super(context);
    }

    public ListItemDrugClassListAdapter(final Context context,
                                        final List<DrugClassModel> items)
    {
        super(context, items);
        fullData = items;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<DrugClassModel> createFactory(final View view)
    {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.list_item_single_text;
    }

    /**
     * Returns the same MyFilter on every call, so successive filter requests all go through one
     * Filter instance.
     */
    public MyFilter getFilter()
    {
        if (filter == null)
        {
            filter = new MyFilter();
        }

        return filter;
    }

    @SuppressLint("DefaultLocale")
    public class MyFilter extends Filter
    {

        /**
         * This list is reallocated at the start of each pass, so a result already shown is never
         * cleared by a later pass on the filter thread.
         */
        private ArrayList<DrugClassModel> resultList;

        @Override
        @SuppressLint("DefaultLocale")
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults result = new FilterResults();
            resultList = new ArrayList<DrugClassModel>();

            if (constraint != null
                    && constraint.length() != 0)
            {
                // 正常输入内容的情况
                String constraintString = constraint.toString()
                        .toLowerCase();
                for (int i = 0; i < fullData.size(); i++)
                {
                    DrugClassModel item = fullData
                            .get(i);
                    String name = item.name;
                    // Case-insensitive substring test with both sides lowercased: the constraint
                    // "AM" keeps a class named "Amino acids". Items whose name is null never
                    // match.
                    if (name != null
                            && name.toLowerCase().contains(constraintString))
                    {
                            resultList.add(item);
                    }
                }
                result.count = resultList.size();
                result.values = resultList;
            }
            else
            {
                // 什么也没输入的情况，结果为原数据
                result.count = fullData.size();
                // A null or empty constraint hands back fullData itself, not a copy, so publishing
                // it shows every item again.
                result.values = fullData;
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results)
        {
            // The items are always replaced by the results. With zero matches, the list is emptied.
            if (results.count > 0)
            {
                listData = (ArrayList<DrugClassModel>) results.values;
                ListItemDrugClassListAdapter.this.setItems(listData);
            }
            else
            {
                // Zero matches publish a fresh empty list. An empty fullData with no constraint
                // also lands here, because count is then zero.
                listData = new ArrayList<DrugClassModel>();
                ListItemDrugClassListAdapter.this.setItems(listData);
            }

        }
    }


    static class ViewHolder extends
            ViewHolderFactoryAdapter<DrugClassModel>
    {
        @InjectView(R.id.list_text)
        TextView key;

        public ViewHolder(final View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(DrugClassModel item, int position, FactoryAdapter<DrugClassModel> adapter) {
            // Only the name is shown, and it goes into the list_text view bound as key.
            key.setText(item.name);
        }
    }
}
