/*
 * Looks up the four row views of the selectable contact list in a fixed order: photo, name,
 * department and radio button. Each one is cast to the type of its holder field. The method throws
 * IllegalStateException at the first id it cannot find, so no field after that one is assigned.
 * reset nulls all four fields and pairs with inject on the same holder class.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class ListItemContactCheckAdapter$ViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemContactCheckAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_contact_photo);
        // A null here means the layout inflated for the row lacks this id, so inject stops before
        // any later field is touched.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690196' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.photo = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.list_item_contact_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690197' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (TextView) view;
        view = finder.findById(source, R.id.list_item_contact_dept);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690198' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dept = (TextView) view;
        // The cast assumes this view is a RadioButton; any other widget type fails with a
        // ClassCastException rather than the IllegalStateException above.
        view = finder.findById(source, R.id.list_item_contact_radio);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690199' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.check = (RadioButton) view;
    }

    public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemContactCheckAdapter.ViewHolder target) {
        target.photo = null;
        target.name = null;
        target.dept = null;
        target.check = null;
    }
}
