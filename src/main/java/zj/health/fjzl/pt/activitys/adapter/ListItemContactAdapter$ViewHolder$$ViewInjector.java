/*
 * Binds the photo, name and department views of a contact row to
 * ListItemContactAdapter.ViewHolder, and clears them in reset. inject looks the three ids up in
 * this order, throws IllegalStateException naming the id and field as soon as one is absent, and
 * casts each view to the field's type.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class ListItemContactAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ListItemContactAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_contact_photo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.list_item_contact_photo + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The photo view must be a NetworkedCacheableImageView, since the holder loads a network
        // image into it.
        target.photo = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.list_item_contact_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.list_item_contact_name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (TextView) view;
        view = finder.findById(source, R.id.list_item_contact_dept);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.list_item_contact_dept + "' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dept = (TextView) view;
    }

    /**
     * All three fields are nulled together, so the holder must be injected again before its init
     * is used.
     */
    public static void reset(ListItemContactAdapter.ViewHolder target) {
        target.photo = null;
        target.name = null;
        target.dept = null;
    }
}
