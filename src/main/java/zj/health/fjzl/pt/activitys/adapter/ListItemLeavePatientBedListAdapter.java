/*
 * Lists patient beds and narrows them with a text filter on patient name or bed number. The
 * two-argument constructor keeps the full list in fullData, and getFilter lazily creates one
 * MyFilter. On each pass its performFiltering builds a new match list from fullData, and its
 * publishResults hands the list to setItems. createFactory wraps each row in a ViewHolder that
 * remembers bed_no's starting background. init fills the row from a PatientBedModel: bed and name
 * text, one of two sex icons, date and diagnosis text, and three flag icons.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.adapter.FactoryAdapter;

public class ListItemLeavePatientBedListAdapter extends FactoryAdapter<PatientBedModel>
{

    private MyFilter filter;
    // 过滤后的ListView显示的集合数据
    private List<PatientBedModel> listData;
    /**
     * Unfiltered source for every pass. Only the two-argument constructor sets it, and filtering
     * never changes it, so clearing the constraint brings all patients back.
     */
    private List<PatientBedModel> fullData;


    public ListItemLeavePatientBedListAdapter(final Context context)
    {
        super(context);
    }

    public ListItemLeavePatientBedListAdapter(final Context context,
                                              final List<PatientBedModel> items)
    {
        super(context, items);
        fullData = items;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<PatientBedModel> createFactory(final View view)
    {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.list_item_patient;
    }

    /**
     * Creates the filter on first use and returns that same instance afterwards.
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
        private ArrayList<PatientBedModel> resultList;

        @Override
        @SuppressLint("DefaultLocale")
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults result = new FilterResults();
            resultList = new ArrayList<PatientBedModel>();

            if (constraint != null
                    && constraint.length() != 0)
            {
                // 正常输入内容的情况
                String constraintString = constraint.toString()
                        .toLowerCase();
                for (int i = 0; i < fullData.size(); i++)
                {
                    PatientBedModel item = fullData
                            .get(i);
                    String name = item.patient_name;
                    String bed = item.curr_bed;
                    // An item is added at most once, because the bed test runs only when the name
                    // does not match. The constraint "12" keeps a patient in bed "A12" and also
                    // one whose name contains "12". A null name or bed simply fails its test.
                    if (name != null
                            && name.toLowerCase().contains(constraintString))
                    {
                            resultList.add(item);
                    }
                    else if (bed != null
                            && bed.toLowerCase().contains(constraintString))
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
                // A null or empty constraint returns fullData itself, so every patient is listed
                // again.
                result.values = fullData;
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results)
        {
            // The items are replaced with the result whenever one is present, even with zero
            // matches; otherwise only notifyDataSetInvalidated is called.
            if (results.values != null)
            {
                // listData records the list now shown, which is fullData itself when the
                // constraint was empty.
                listData = (ArrayList<PatientBedModel>) results.values;
                ListItemLeavePatientBedListAdapter.this.setItems(listData);
            }
            else
            {
                ListItemLeavePatientBedListAdapter.this.notifyDataSetInvalidated();
            }
        }
    }

    static class ViewHolder extends
            ViewHolderFactoryAdapter<PatientBedModel>
    {
        @InjectView(R.id.bed_no)
        TextView bed_no;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.sex_man)
        ImageView sex_man;
        @InjectView(R.id.sex_women)
        ImageView sex_women;
        @InjectView(R.id.photo)
        ImageView photo;
        @InjectView(R.id.medio)
        ImageView medio;
        @InjectView(R.id.remark)
        ImageView remark;
        @InjectView(R.id.admiss_date)
        TextView admiss_date;
        @InjectView(R.id.diag_name)
        TextView diag_name;
        private Drawable defaultBedBg;
        public ViewHolder(final View view) {
            BK.inject(this, view);
            // Read right after BK.inject and before any init changes it, so it holds the layout's
            // original bed_no background.
            defaultBedBg = bed_no.getBackground();
        }

        @Override
        public void init(PatientBedModel item, int position, FactoryAdapter<PatientBedModel> adapter) {

            // Only positions 0 and 1 get the numbered badge backgrounds. Other positions get the
            // layout's own background back.
            if(position == 0){
                bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_1);
            } else if (position == 1) {
                bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_2);
            } else {
                // Without restoring it, a holder that once showed position 0 or 1 would keep that
                // badge when reused further down the list.
                bed_no.setBackgroundDrawable(defaultBedBg);
            }

            bed_no.setText(item.curr_bed);
            name.setText(item.patient_name);
            // Sex "1" shows sex_man and hides sex_women; any other value shows sex_women. Both
            // visibilities are set every time, so a reused holder never shows both icons. equals
            // is called on item.sex, so it must be non-null.
            if(item.sex.equals("1")) {
                sex_man.setVisibility(View.VISIBLE);
                sex_women.setVisibility(View.GONE);
            } else {
                sex_women.setVisibility(View.VISIBLE);
                sex_man.setVisibility(View.GONE);
            }

            // The admiss_date view shows update_time, and diag_name shows the ryzd field.
            admiss_date.setText(item.update_time);
            diag_name.setText(item.ryzd);

            // Each flag equal to "Y" makes its icon visible. Any other value hides it.
            if(item.have_pic.equals("Y")) {
                photo.setVisibility(View.VISIBLE);
            } else {
                photo.setVisibility(View.GONE);
            }

            // As with sex, equals is called on each flag string, so have_pic, have_lan and
            // have_mark must all be non-null.
            if(item.have_lan.equals("Y")) {
                medio.setVisibility(View.VISIBLE);
            } else {
                medio.setVisibility(View.GONE);
            }

            if(item.have_mark.equals("Y")) {
                remark.setVisibility(View.VISIBLE);
            } else {
                remark.setVisibility(View.GONE);
            }
        }
    }
}
