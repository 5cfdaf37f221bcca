package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemIcoCategoryModel;

/**
 * A list of categories: each row shows the text, with the icon (if any) on its left, in the
 * R.id.list_text TextView of the given row layout.
 */
public class ListIemCategoryAdapter extends FactoryAdapter<ListItemIcoCategoryModel> {

    private final int layoutResId;

    public ListIemCategoryAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @Override
    protected ViewHolderFactory<ListItemIcoCategoryModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return layoutResId;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemIcoCategoryModel> {
        private final TextView text;

        ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.list_text);
        }

        @Override
        public void init(ListItemIcoCategoryModel item) {
            text.setText(item.text);
            text.setCompoundDrawablesWithIntrinsicBounds(item.ico, null, null, null);
        }
    }
}
