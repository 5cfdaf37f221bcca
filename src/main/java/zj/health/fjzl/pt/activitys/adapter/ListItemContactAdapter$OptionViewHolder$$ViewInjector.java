/*
 * Binds the icon and label of an option row to OptionViewHolder's ico and text fields, and clears
 * them in reset. inject looks up the image id first, then the text id, and throws
 * IllegalStateException naming the first id it cannot find.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemContactAdapter$OptionViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter.OptionViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_image_category_ico);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.list_item_image_category_ico + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        }
        // A missing or wrongly typed icon view stops injection before text is assigned.
        target.ico = (ImageView) view;
        view = finder.findById(source, R.id.list_item_image_category_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.list_item_image_category_text + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.text = (TextView) view;
    }

    public static void reset(ListItemContactAdapter.OptionViewHolder target) {
        target.ico = null;
        target.text = null;
    }
}
