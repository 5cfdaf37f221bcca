/*
 * Binds the five views of a patient row (name, the two sex icons, age and the news icon) to the
 * holder's fields by id, and nulls them all in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemMyPatientListAdapter$ViewHolder$$ViewInjector {
    /**
     * Each id is looked up in source and cast to the field's declared type, in the order name,
     * sex_man, sex_women, age, news. The first view not found throws IllegalStateException. Fields
     * bound before it keep their values and the ones after it stay unset, so a layout missing only
     * news still fills the other four before failing.
     */
    public static void inject(ButterKnife.Finder finder, ListItemMyPatientListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689757' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (TextView) view;
        view = finder.findById(source, R.id.sex_man);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690157' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.sex_man = (ImageView) view;
        view = finder.findById(source, R.id.sex_women);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690158' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.sex_women = (ImageView) view;
        view = finder.findById(source, R.id.age);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689759' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.age = (TextView) view;
        view = finder.findById(source, R.id.news);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690242' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.news = (ImageView) view;
    }

    /**
     * Sets every field the inject method assigns back to null, so the holder no longer references
     * those views.
     */
    public static void reset(ListItemMyPatientListAdapter.ViewHolder target) {
        target.name = null;
        target.sex_man = null;
        target.sex_women = null;
        target.age = null;
        target.news = null;
    }
}
