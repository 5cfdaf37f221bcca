/*
 * Binds ContactDetailActivity's views and click handlers from a layout source, and clears them
 * again. inject looks up each id through the finder and casts the view into its field. For
 * clickable views it also attaches a listener that calls back into the activity, and reset nulls
 * the ten view fields. Every lookup is required: a missing view throws IllegalStateException
 * naming the field or method, and fields assigned before the failure stay set.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.view.View;

import butterknife.ButterKnife;

public class ContactDetailActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it. Each listener ignores the
   * clicked view and only forwards to one activity method.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.ContactDetailActivity target, Object source) {
    View view;
    // Ids are passed to the finder unchanged, and each error message repeats the id so a failed
    // lookup can be traced back to its layout.
    view = finder.findById(source, 2131689635);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689635' for field 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes a TextView at this id; a different widget type throws ClassCastException
    // here instead of IllegalStateException.
    target.login = (android.widget.TextView) view;
    view = finder.findById(source, 2131689636);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689636' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, 2131689637);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689637' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (android.widget.TextView) view;
    view = finder.findById(source, 2131689646);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689646' for field 'mobile' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mobile = (android.widget.TextView) view;
    view = finder.findById(source, 2131689641);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689641' for field 'tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tel = (android.widget.TextView) view;
    view = finder.findById(source, 2131689642);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689642' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // view keeps the plain View type, so no cast is needed.
    target.view = view;
    view = finder.findById(source, 2131689634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689634' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    // img must be a NetworkedCacheableImageView because the activity calls loadImage on it.
    target.img = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131689632);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689632' for field 'register' and method 'reigster' was not found. If this view is optional add '@Optional' annotation.");
    }
    // register is both stored and wired to reigster(), so the activity can change its visibility
    // later while clicks still reach the handler.
    target.register = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.reigster();
        }
      });
    view = finder.findById(source, 2131689633);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689633' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    // send forwards to the activity's send(), which opens a chat with the loaded contact.
    target.send = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.send();
        }
      });
    view = finder.findById(source, 2131689631);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689631' for field 'andOrdelete' and method 'doa' was not found. If this view is optional add '@Optional' annotation.");
    }
    // andOrdelete's click goes to doa(), which chooses between adding and deleting from the
    // activity's current isDelete flag.
    target.andOrdelete = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.doa();
        }
      });
    // The next five views are bound only to methods and get no field, so reset has nothing to
    // clear for them.
    view = finder.findById(source, 2131689484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    // lcall and scall use model.phone. ltel and stel, further down, use model.cornet, or
    // contactmodel.user_tel before loading.
    view = finder.findById(source, 2131689645);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689645' for method 'lcall' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.lcall();
        }
      });
    view = finder.findById(source, 2131689644);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689644' for method 'scall' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.scall();
        }
      });
    view = finder.findById(source, 2131689640);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689640' for method 'ltel' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.ltel();
        }
      });
    view = finder.findById(source, 2131689639);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689639' for method 'stel' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.stel();
        }
      });
  }

  /**
   * Nulls exactly the ten fields that inject assigns; the click listeners stay attached to the
   * views themselves.
   */
  public static void reset(zj.health.fjzl.pt.activitys.contact.ContactDetailActivity target) {
    target.login = null;
    target.name = null;
    target.dept = null;
    target.mobile = null;
    target.tel = null;
    target.view = null;
    target.img = null;
    target.register = null;
    target.send = null;
    target.andOrdelete = null;
  }
}
