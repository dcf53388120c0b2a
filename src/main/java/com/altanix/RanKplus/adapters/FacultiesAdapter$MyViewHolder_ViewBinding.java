/*
 * Wires a FacultiesAdapter.MyViewHolder to its row layout: the constructor looks up six views by
 * id inside the source view and assigns them to the holder's fields, and unbind sets those fields
 * back to null. The constructor must run before the holder's view fields are read, and unbind may
 * be called only once per binding object.
 */
package com.altanix.RanKplus.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class FacultiesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FacultiesAdapter.MyViewHolder target;

  @UiThread
  public FacultiesAdapter$MyViewHolder_ViewBinding(FacultiesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs a view with that id and type in the source view; the quoted text names the
    // field in the error raised when it is missing or of another type.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.txt_subject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txt_subject'", TextView.class);
    target.txt_certi_1 = Utils.findRequiredViewAsType(source, R.id.txt_certi_1, "field 'txt_certi_1'", TextView.class);
    target.txt_certi_2 = Utils.findRequiredViewAsType(source, R.id.txt_certi_2, "field 'txt_certi_2'", TextView.class);
    target.txt_view_more = Utils.findRequiredViewAsType(source, R.id.txt_view_more, "field 'txt_view_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultiesAdapter.MyViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user = null;
    target.title = null;
    target.txt_subject = null;
    target.txt_certi_1 = null;
    target.txt_certi_2 = null;
    target.txt_view_more = null;
  }
}
