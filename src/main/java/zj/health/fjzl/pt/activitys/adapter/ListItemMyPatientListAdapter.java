/*
 * Lists MyPatientModel entries in the list_item_patient_my_patient layout, showing each patient's
 * name, a sex icon, the age and a news marker. Two lists are involved. fullData keeps every
 * patient, while the inherited items list is what the rows show. MyFilter narrows items to the
 * patients whose name contains the typed text and restores fullData when the text is empty. delete
 * removes an id from both lists and refreshes. Filtering follows the platform Filter contract:
 * matching is done in performFiltering off the main thread, and the displayed list is swapped only
 * in publishResults.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.util.ViewUtils;

public class ListItemMyPatientListAdapter extends
        FactoryAdapter<MyPatientModel> {

    /**
     * The source that both filtering and delete read. It is assigned only by the two-argument
     * constructor, so with the one-argument constructor it stays null until a caller sets it, and
     * delete or a filter pass needs it set first.
     */
    public List<MyPatientModel> fullData;

    /**
     * Compares each entry's id with the given id, first in fullData and then in the displayed
     * items. Any match is removed with remove(i) at the index where it was found.
     */
    public void delete(long id) {
        for (int i = 0; i < fullData.size(); i++) {
            if (id == fullData.get(i).id)
                fullData.remove(i);
        }

        for (int i = 0; i < items.size(); i++) {
            if (id == items.get(i).id)
                items.remove(i);
        }
        // Called once after both lists are updated, so the rows redraw from the new items in a
        // single refresh.
        notifyDataSetChanged();

    }

    public ListItemMyPatientListAdapter(Context context) {
        super(context);
    }

    public ListItemMyPatientListAdapter(Context context,
                                        List<MyPatientModel> items) {
        super(context, items);
        // Keeps the reference that was passed in, so the filter's empty-text branch hands this
        // same list back as the displayed data.
        this.fullData = items;
    }

    @Override
    protected
    ViewHolderFactory<MyPatientModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_patient_my_patient;
    }

    // --search----------------------------
    private MyFilter filter;

    /**
     * Creates the filter on first use and returns that same instance afterwards, so every search
     * shares one MyFilter and its resultList field.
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
         * Reallocated at the start of each filtering pass, so a list that is already displayed
         * is never modified.
         */
        private ArrayList<MyPatientModel> resultList;

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults result = new FilterResults();
            // A new list is made even when the text is empty; in that case it stays unused and
            // fullData is returned instead.
            resultList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) { // 在输入为空时还原数据源
                result.count = fullData.size();
                result.values = fullData;
            } else { // 输入不为空时过滤数据源
                // Lower-cases the query once, with the default locale, so each name only needs
                // lower-casing per entry. For example, "Li" becomes "li", matching a name "Zhang
                // Li" through "zhang li" but not a name "Wang".
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < fullData.size(); i++) {
                    MyPatientModel item = fullData.get(i);
                    String name = item.name;

                    // Entries whose name is null can never match and are skipped rather than
                    // lower-cased.
                    if (name != null) {
                        String nameLowcase = name.toLowerCase();
                        if (nameLowcase.contains(constraint.toString()))
                            resultList.add(item);

                    }

                }
                result.count = resultList.size();
                result.values = resultList;
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // An empty text yields fullData, whose count may be zero. For instance, with no
            // patients at all the else branch runs and the empty fullData becomes the displayed
            // list.
            if (results.count > 0) { // 有过滤结果，显示
                // The displayed list becomes either fullData or the filter's result list.
                items = (ArrayList) results.values;
                notifyDataSetChanged();
            } else { // 无过滤结果，刷新
                // The displayed list becomes the empty result before the invalidation is signalled.
                items = (ArrayList) results.values;
                notifyDataSetInvalidated();
            }
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<MyPatientModel> {

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.sex_man)
        ImageView sex_man;
        @InjectView(R.id.sex_women)
        ImageView sex_women;
        @InjectView(R.id.age)
        TextView age;
        @InjectView(R.id.news)
        ImageView news;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(MyPatientModel item, int position,
                         FactoryAdapter<MyPatientModel> adapter) {
            name.setText(item.name);
            // Only the exact string "1" shows sex_man. Every other sex value, such as "2" or "",
            // shows sex_women, and exactly one of the two icons is visible at a time.
            if (item.sex.equals("1")) {
                sex_man.setVisibility(View.VISIBLE);
                sex_women.setVisibility(View.GONE);
            } else {
                sex_women.setVisibility(View.VISIBLE);
                sex_man.setVisibility(View.GONE);
            }
            // Concatenating with "" yields a String, so the text overload of setText is chosen
            // whatever type age has. A value such as 45 appears as "45".
            age.setText(item.age + "");
            // An is_update of "1" leads to setGone(news, false), and any other value to
            // setGone(news, true).
            if (item.is_update.equals("1")) {
                ViewUtils.setGone(news, false);
            } else {
                ViewUtils.setGone(news, true);
            }
        }
    }
}
