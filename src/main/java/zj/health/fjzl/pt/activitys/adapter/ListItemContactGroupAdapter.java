/*
 * Lists group models with a fixed icon, name and count, and applies a pending change held in
 * public static fields shared by every instance. Other code sets position, count and optionally
 * name, and update() then merges them into that row and redraws. clean() drops a pending name and
 * count but keeps position.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemGroupModel;

public class ListItemContactGroupAdapter extends FactoryAdapter<ListItemGroupModel> {

    /**
     * -1 means no update is pending.
     */
    public static int    position = -1;
    public static int    count;
    public static String name;

    public ListItemContactGroupAdapter(Context context, List<ListItemGroupModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemGroupModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    public void clean() {
        name = null;
        count = 0;
    }

    /**
     * Does nothing when no position is pending or it lies past the data. Position 2 with count 3
     * turns a stored count of 5 into 8. name is not cleared here, so it is applied again on the
     * next update unless clean() runs first.
     */
    public void update() {
        if (position != -1 && position < getCount()) {
            ListItemGroupModel model = getItem(position);
            model.count += count;
            if (name != null)
                model.name = name;
            position = -1;
            count = 0;
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_contact_notice;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemGroupModel> {
        @InjectView(R.id.list_item_contact_notice_img)
        ImageView img;
        @InjectView(R.id.list_item_contact_notice_name)
        TextView  name;
        @InjectView(R.id.list_item_contact_notice_count)
        TextView  count;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemGroupModel item, int position, FactoryAdapter<ListItemGroupModel> adapter) {
            img.setImageResource(R.drawable.ico_contact_discuss);
            name.setText(item.name);
            count.setText(String.valueOf(item.count));
        }
    }

}
