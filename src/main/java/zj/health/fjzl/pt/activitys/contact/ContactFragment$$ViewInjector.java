/*
 * Looks up each view the contact fragment needs through the ButterKnife finder, casts it into the
 * fragment's matching field, and sends the two header buttons' clicks to the fragment's methods of
 * the same name; reset nulls every field again. inject must run before the fragment touches any of
 * these fields, and a missing view stops injection at once rather than leaving that field null.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.pt.widget.LetterListView;

public class ContactFragment$$ViewInjector {
  /**
   * The finder decides how a view is found in source, so the same code works for an Activity or an
   * inflated View. Each cast throws ClassCastException if the layout uses a different widget type
   * for that id.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.ContactFragment target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.contact_name_search);
    // A missing required view throws IllegalStateException naming the id and field, so fields
    // assigned earlier stay set and later ones are never assigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689648" + "' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (EditText) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689498" + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (StickyListHeadersListView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.contact_fragment_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689649" + "' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb = (ProgressBar) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.letterlistview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689492" + "' for field 'letter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.letter = (LetterListView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689484" + "' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_left_small = (Button) view;
    // The anonymous listener captures target, so a click calls target.header_left_small() for as
    // long as the button exists, even after reset has cleared the fields.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.header_left_small();
        }
      });
    view = finder.findById(source, zj.health.fjzl.pt.R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689487" + "' for field 'header_right_small' and method 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_right_small = (ImageButton) view;
    // Forwards clicks to the fragment's header_right_small, which opens the doctor search screen
    // with flag 1.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.header_right_small();
        }
      });
    view = finder.findById(source, zj.health.fjzl.pt.R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689488" + "' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_title = (TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.header_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689647" + "' for field 'header_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_progress = (ProgressBar) view;
  }

  /**
   * Clears only the field references; the click listeners attached during inject stay on the
   * buttons.
   */
  public static void reset(zj.health.fjzl.pt.activitys.contact.ContactFragment target) {
    target.search = null;
    target.listview = null;
    target.pb = null;
    target.letter = null;
    target.header_left_small = null;
    target.header_right_small = null;
    target.header_title = null;
    target.header_progress = null;
  }
}
