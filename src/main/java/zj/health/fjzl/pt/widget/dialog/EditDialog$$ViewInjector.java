/*
 * Binds an EditDialog's five view fields from a source searched by ButterKnife's Finder, and
 * routes clicks on the submit and cancel buttons to the dialog's submit() and calcle(). Each
 * lookup is checked before its cast, so a missing id stops binding with an IllegalStateException
 * naming the field, and any later fields stay unset. reset nulls the same five fields so the
 * dialog drops its view references.
 */
package zj.health.fjzl.pt.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class EditDialog$$ViewInjector
{
    /**
     * Must run before any dialog method that reads these fields, since they are null until set
     * here.
     */
    public static void inject(ButterKnife.Finder finder, final EditDialog target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.dialog_edit_title);
        if (view == null)
        {
            throw new IllegalStateException(
                    "Required view with id '2131689613' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.title = (TextView) view;
        view = finder.findById(source, R.id.dialog_edit_message);
        if (view == null)
        {
            throw new IllegalStateException(
                    "Required view with id '2131689615' for field 'message' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.message = (TextView) view;
        view = finder.findById(source, R.id.dialog_edit_input);
        if (view == null)
        {
            throw new IllegalStateException(
                    "Required view with id '2131689614' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.input = (EditText) view;
        view = finder.findById(source, R.id.dialog_edit_submit);
        if (view == null)
        {
            throw new IllegalStateException(
                    "Required view with id '2131689616' for field 'submin' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submin = (Button) view;
        // The listener only calls target.submit(); whether the dialog closes is decided there.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.submit();
            }
        });
        view = finder.findById(source, R.id.dialog_edit_cancle);
        if (view == null)
        {
            throw new IllegalStateException(
                    "Required view with id '2131689617' for field 'calcel' and method 'calcle' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.calcel = (Button) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.calcle();
            }
        });
    }

    /**
     * Button click listeners stay in place; only the dialog's field references are cleared.
     */
    public static void reset(EditDialog target)
    {
        target.title = null;
        target.message = null;
        target.input = null;
        target.submin = null;
        target.calcel = null;
    }
}
