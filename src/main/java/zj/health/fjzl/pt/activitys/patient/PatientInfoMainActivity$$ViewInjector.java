/*
 * Looks up each widget of the patient screen by resource id through ButterKnife's finder and
 * stores it in the matching field of PatientInfoMainActivity. For the six detail_type rows it also
 * attaches a click listener that calls the activity method of the same name. inject needs the
 * layout with all these ids to be in place already: the first missing view throws
 * IllegalStateException, and no later lookup runs. reset clears every field that inject set, which
 * leaves the activity holding no references to these views.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.ui.ScrollGridView;
import zj.health.fjzl.pt.ui.ScrollListView;

public class PatientInfoMainActivity$$ViewInjector {
    /**
     * Finds the views one by one in a fixed order and casts each to its field's declared type.
     * source is whatever object the finder searches, such as the activity itself. A view of the
     * wrong class fails at its cast with ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final PatientInfoMainActivity target, Object source) {
        View view;
        // Each result is checked for null before the cast. A layout that lacks the id then fails
        // here, with a message naming the field, instead of with a NullPointerException later when
        // the activity first uses the field.
        view = finder.findById(source, R.id.patient_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689793' for field 'patient_name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.patient_name = (TextView) view;
        view = finder.findById(source, R.id.sex_man);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690157' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.sex_man = (ImageView) view;
        // Both sex icons are bound; the activity makes one of them visible from the patient's sex
        // value.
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
        view = finder.findById(source, R.id.bah);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690159' for field 'bah' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bah = (TextView) view;
        view = finder.findById(source, R.id.dname);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690160' for field 'dname' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dname = (TextView) view;
        view = finder.findById(source, R.id.diag_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690161' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.diag_name = (TextView) view;
        view = finder.findById(source, R.id.admiss_date);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690162' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.admiss_date = (TextView) view;
        // From here on the six detail rows are both stored and made clickable. Their error
        // messages also name the method, because the listener attached below needs the view to
        // exist.
        view = finder.findById(source, R.id.detail_type1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690101' for field 'detail_type1' and method 'detail_type1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.detail_type1 = (LinearLayout) view;
        // Each tap calls target.detail_type1(). target is declared final so the anonymous listener
        // can capture it.
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View p0) {
                    target.detail_type1();
                }
            });
        view = finder.findById(source, R.id.detail_type2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690165' for field 'detail_type2' and method 'detail_type2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.detail_type2 = (LinearLayout) view;
        // Same binding as detail_type1, with taps routed to target.detail_type2().
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View p0) {
                    target.detail_type2();
                }
            });
        view = finder.findById(source, R.id.detail_type3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690166' for field 'detail_type3' and method 'detail_type3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.detail_type3 = (LinearLayout) view;
        // Taps open the photo-source dialog through target.detail_type3().
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View p0) {
                    target.detail_type3();
                }
            });
        view = finder.findById(source, R.id.detail_type4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690168' for field 'detail_type4' and method 'detail_type4' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.detail_type4 = (LinearLayout) view;
        // Taps open the voice recording dialog through target.detail_type4().
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View p0) {
                    target.detail_type4();
                }
            });
        view = finder.findById(source, R.id.detail_type5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690170' for field 'detail_type5' and method 'detail_type5' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.detail_type5 = (LinearLayout) view;
        // Taps route to target.detail_type5(), which starts a drawing screen for a result.
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View p0) {
                    target.detail_type5();
                }
            });
        // detail_type6 is bound and clickable here whatever its visibility; the activity hides or
        // shows it afterwards from its flag field.
        view = finder.findById(source, R.id.detail_type6);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690163' for field 'detail_type6' and method 'detail_type6' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.detail_type6 = (LinearLayout) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override public void onClick(View p0) {
                    target.detail_type6();
                }
            });
        // The photo and remark lists are cast to ScrollGridView and the voice and follow-up lists
        // to ScrollListView. Each cast must match the class declared for that id in the layout.
        view = finder.findById(source, R.id.myphotoview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690167' for field 'myphotoview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.myphotoview = (ScrollGridView) view;
        view = finder.findById(source, R.id.mymedioview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690169' for field 'mymedioview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mymedioview = (ScrollListView) view;
        view = finder.findById(source, R.id.myremarkview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690171' for field 'myremarkview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.myremarkview = (ScrollGridView) view;
        view = finder.findById(source, R.id.mysuifangview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131690164' for field 'mysuifangview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mysuifangview = (ScrollListView) view;
    }

    /**
     * Nulls every field that inject assigned, in the same order. The click listeners attached in
     * inject stay on the views and still reference target.
     */
    public static void reset(PatientInfoMainActivity target) {
        target.patient_name = null;
        target.sex_man = null;
        target.sex_women = null;
        target.age = null;
        target.bah = null;
        target.dname = null;
        target.diag_name = null;
        target.admiss_date = null;
        target.detail_type1 = null;
        target.detail_type2 = null;
        target.detail_type3 = null;
        target.detail_type4 = null;
        target.detail_type5 = null;
        target.detail_type6 = null;
        target.myphotoview = null;
        target.mymedioview = null;
        target.myremarkview = null;
        target.mysuifangview = null;
    }
}
