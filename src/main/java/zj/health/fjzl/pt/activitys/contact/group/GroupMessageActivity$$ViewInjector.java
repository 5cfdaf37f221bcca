/*
 * Binds GroupMessageActivity's views and click handlers by looking up each id through a
 * ButterKnife.Finder on source, which must already hold the inflated layout. inject works in a
 * fixed order: it stores each view in its field, cast to the field's type, and attaches listeners
 * that forward clicks to the activity's methods. A missing view stops injection with an
 * IllegalStateException, so earlier fields stay set and later ones are untouched. reset later
 * clears the view fields so the activity no longer points into the view tree.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class GroupMessageActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it; each listener calls back into this
   * same activity instance for as long as its view holds the listener.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each null check and cast applies to the
    // id that was just searched.
    view = finder.findById(source, R.id.layout_contact_group_message_options);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689651' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast throws ClassCastException if the layout puts a different widget type at that id,
    // for example a GridView where a ListView is expected.
    target.listview = (ListView) view;
    view = finder.findById(source, R.id.add_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689959' for field 'add_tool' and method 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.add_tool = (Button) view;
    // For fields that also have a click method, the listener goes on the same view object stored
    // in the field, so reassigning the field later does not move the listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.add_tool();
        }
      });
    // input gets no listener here; the activity adds its text watcher to it after injection.
    view = finder.findById(source, R.id.talk_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689957' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.talk_send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689958' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    // send is bound both to the field and to the send() handler, and the activity's text watcher
    // hides and shows this same view.
    target.send = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.send();
        }
      });
    // send_tool is only stored; add_tool() switches its visibility.
    view = finder.findById(source, R.id.send_tool);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689960' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_tool = (LinearLayout) view;
    view = finder.findById(source, R.id.send_crama);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689961' for field 'send_crama' and method 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The camera and gallery buttons forward to send_crama() and send_picture(), which start
    // activities whose results return through onActivityResult.
    target.send_crama = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.send_crama();
        }
      });
    view = finder.findById(source, R.id.send_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689962' for field 'send_picture' and method 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.send_picture = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.send_picture();
        }
      });
    view = finder.findById(source, R.id.add_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689955' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
    }
    // add_video forwards to a method that toggles between the text input and the hold-to-talk
    // button.
    target.add_video = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.add_video();
        }
      });
    // talk_button gets no click listener here; the activity attaches a touch listener to it after
    // injection.
    view = finder.findById(source, R.id.talk_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689956' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.talk_button = (Button) view;
    // The recording overlay views from here to recode_tip are only stored; the activity's recorder
    // code changes their visibility and images.
    view = finder.findById(source, R.id.recode_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689930' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_progress = (ProgressBar) view;
    view = finder.findById(source, R.id.layout_media);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689650' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout_media = (RelativeLayout) view;
    view = finder.findById(source, R.id.mvVolume);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689932' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mvVolume = (ImageView) view;
    view = finder.findById(source, R.id.recode_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689931' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_layout = (LinearLayout) view;
    view = finder.findById(source, R.id.cancel_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689933' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cancel_image = (ImageView) view;
    view = finder.findById(source, R.id.short_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689934' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.short_image = (ImageView) view;
    view = finder.findById(source, R.id.recode_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689935' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recode_tip = (TextView) view;
    // From here on, views are bound only for their click methods and are not kept in fields, so
    // reset has nothing to clear for them.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689487' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.options();
        }
      });
    // Tapping this view forwards to close(), which hides the options panel.
    view = finder.findById(source, R.id.layout_contact_group_message_options_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689655' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.close();
        }
      });
    // The three group actions forward to delete(), add() and deleteUser(), which open the member
    // list, open the add-member screen, or start leaving the group.
    view = finder.findById(source, R.id.contact_group_users);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689652' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.delete();
        }
      });
    view = finder.findById(source, R.id.contact_group_users_add);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689653' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.add();
        }
      });
    // Each of these listener-only bindings still throws when its view is absent, just like the
    // field bindings.
    view = finder.findById(source, R.id.contact_group_users_out);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689654' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.deleteUser();
        }
      });
  }

  /**
   * reset nulls only the 17 fields that inject assigns; listeners already attached stay on their
   * views.
   */
  public static void reset(zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity target) {
    target.view = null;
    target.listview = null;
    target.add_tool = null;
    target.input = null;
    target.send = null;
    target.send_tool = null;
    target.send_crama = null;
    target.send_picture = null;
    target.add_video = null;
    target.talk_button = null;
    target.recode_progress = null;
    target.layout_media = null;
    target.mvVolume = null;
    target.recode_layout = null;
    target.cancel_image = null;
    target.short_image = null;
    target.recode_tip = null;
  }
}
