/*
 * Binds the icon, title, date, content and image views of a news row to the holder's fields, with
 * the icon typed as a NetworkedCacheableImageView from the bitmapcache library, and nulls them
 * again in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.pt.R;

public class ListItemNewsAdapter$ViewHolder$$ViewInjector {
    /**
     * Looks up each id in source in the order ico, title, date, content, image and casts it to the
     * field's type. A missing view throws IllegalStateException and stops the remaining lookups,
     * leaving any fields before it assigned.
     */
    public static void inject(ButterKnife.Finder finder, ListItemNewsAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.ico);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690193' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.ico = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689573' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.title = (TextView) view;
        view = finder.findById(source, R.id.date);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689952' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.date = (TextView) view;
        view = finder.findById(source, R.id.content);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.content = (TextView) view;
        view = finder.findById(source, R.id.image);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689569' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.image = (ImageView) view;
    }

    /**
     * Clears all five references that inject sets, in the same order.
     */
    public static void reset(ListItemNewsAdapter.ViewHolder target) {
        target.ico = null;
        target.title = null;
        target.date = null;
        target.content = null;
        target.image = null;
    }
}
