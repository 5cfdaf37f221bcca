/*
 * Looks up the screen's views by resource id on the source, stores four of them in the activity's
 * fields, and wires eight click targets to the activity's action methods. Every lookup is
 * required: the first id that resolves to no view throws an IllegalStateException, and any fields
 * and listeners set before it stay in place. reset undoes only the field assignments.
 */
package zj.health.fjzl.pt.activitys.contact.notice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NoticeListUserActivity$$ViewInjector {
    /**
     * The source is passed unchanged to every findById call, and the results are assigned to the
     * target's package-visible fields.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.notice.NoticeListUserActivity target, Object source) {
        View view;
        // Stored as a plain View, because the activity only toggles its visibility.
        view = finder.findById(source, R.id.layout_contact_notice_users_options);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689658' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.view = view;
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        // This cast has no type check, so a layout that gives this id to something other than a
        // ListView fails here with a ClassCastException rather than the IllegalStateException
        // above.
        target.listview = (ListView) view;
        view = finder.findById(source, R.id.list_empty_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689751' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.empty = view;
        view = finder.findById(source, R.id.list_empty_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689495' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.emptyview = (TextView) view;
        // From here on the found views are not stored; each one only gets a click listener, and
        // the local variable is reused for the next lookup.
        view = finder.findById(source, R.id.header_right_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689487' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The anonymous listener captures the final target, so each click calls straight into the
        // activity; the clicked view argument is ignored.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.options();
                    }
                });
        // Clicking this view calls close, which hides the options panel.
        view = finder.findById(source, R.id.layout_contact_notice_users_options_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689663' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.close();
                    }
                });
        // The handler for this id is named create in the activity, and it opens the name edit
        // dialog prefilled with the current name.
        view = finder.findById(source, R.id.contact_update_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689661' for method 'create' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.create();
                    }
                });
        // delete sends the request to remove the whole list right away, with no confirmation step
        // in the activity.
        view = finder.findById(source, R.id.contact_delete_group);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689662' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.delete();
                    }
                });
        // add and deleteUser both open a child screen with request code 1001; when that screen
        // returns the matching result, the member list reloads.
        view = finder.findById(source, R.id.contact_add_user);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689659' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.add();
                    }
                });
        view = finder.findById(source, R.id.contact_delete_user);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689660' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.deleteUser();
                    }
                });
        // sms and message each check on the activity side that members are loaded before they show
        // a dialog.
        view = finder.findById(source, R.id.contact_send_sms);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689656' for method 'sms' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.sms();
                    }
                });
        view = finder.findById(source, R.id.contact_send_message);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131689657' for method 'message' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View p0) {
                        target.message();
                    }
                });
    }

    /**
     * Clears only the four view fields; the click listeners set by inject stay attached to their
     * views.
     */
    public static void reset(zj.health.fjzl.pt.activitys.contact.notice.NoticeListUserActivity target) {
        target.view = null;
        target.listview = null;
        target.empty = null;
        target.emptyview = null;
    }
}
