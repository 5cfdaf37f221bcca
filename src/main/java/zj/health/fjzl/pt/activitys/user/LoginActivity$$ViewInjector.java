/*
 * Binds LoginActivity's checkbox, scroll view, name and password fields and submit button from the
 * given source, and attaches click listeners that call the activity's rember, submit and pass
 * methods. Each lookup throws IllegalStateException when its view is missing. The views are bound
 * in sequence, so a failure leaves the earlier fields already assigned. reset nulls the five
 * fields.
 */
package zj.health.fjzl.pt.activitys.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class LoginActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        View view;
        // The remember checkbox is both stored in a field and given a click listener, so the
        // activity can read its state later and react to clicks.
        view = finder.findById(source, R.id.check_item_check);
        if (view == null) 
            throw new IllegalStateException("Required view with id '2131689928' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
        target.rember = (CheckBox) view;
        view.setOnClickListener(new View.OnClickListener() { 
            @Override public void onClick(View p0) {
                target.rember();
            }
        });

        // The scroll view is only stored; no listener is attached.
        view = finder.findById(source, R.id.login_scrollview);
        if (view == null) 
            throw new IllegalStateException("Required view with id '2131689925' for field 'scrollView' was not found. If this view is optional add '@Optional' annotation.");
        target.scrollView = (ScrollView) view;

        view = finder.findById(source, R.id.user_name);
        if (view == null) 
            throw new IllegalStateException("Required view with id '2131689623' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        target.name = (EditText) view;

        view = finder.findById(source, R.id.user_pass);
        if (view == null) 
            throw new IllegalStateException("Required view with id '2131689927' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
        target.pass = (EditText) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) 
            throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        target.submit = (Button) view;
        view.setOnClickListener(new View.OnClickListener() { 
            @Override public void onClick(View p0) {
                target.submit();
            }
        });

        // The forgot-password view is required but kept in no field; it only gets a listener that
        // calls pass().
        view = finder.findById(source, R.id.user_get_password);
        if (view == null) 
            throw new IllegalStateException("Required view with id '2131689929' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
        view.setOnClickListener(new View.OnClickListener() { 
            @Override public void onClick(View p0) {
                target.pass();
            }
        });
    }

    /**
     * Clears the five stored references but not the listeners already set on the views.
     */
    public static void reset(LoginActivity target) {
        target.rember = null;
 
        target.scrollView = null;
 
        target.name = null;
 
        target.pass = null;
 
        target.submit = null;
    }

}
