/*
 * Looks up the seven row views of a notification view holder by resource id and stores them in the
 * holder's fields. Unbinding reverses this by clearing those fields, and it can run only once for
 * each binding.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class NotificationFragment$NotificationAdapter$NotificaitonViewHolder_ViewBinding implements Unbinder {
  private NotificationFragment.NotificationAdapter.NotificaitonViewHolder target;

  public NotificationFragment$NotificationAdapter$NotificaitonViewHolder_ViewBinding(
      NotificationFragment.NotificationAdapter.NotificaitonViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing from the source
    // view or the view is not of the given class. A layout lacking any of these ids therefore
    // cannot be bound at all.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.img_attachment = Utils.findRequiredViewAsType(source, R.id.img_attachment, "field 'img_attachment'", ImageView.class);
    target.txt_message = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    target.lin_detailView = Utils.findRequiredViewAsType(source, R.id.lin_detailView, "field 'lin_detailView'", LinearLayout.class);
    target.img_up_down = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'img_up_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment.NotificationAdapter.NotificaitonViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_date = null;
    target.img_attachment = null;
    target.txt_message = null;
    target.lin_row = null;
    target.lin_detailView = null;
    target.img_up_down = null;
  }
}
