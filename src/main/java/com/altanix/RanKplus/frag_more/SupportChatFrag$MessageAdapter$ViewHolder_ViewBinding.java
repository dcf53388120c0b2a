/*
 * Looks up the five views of one chat row by id in the inflated row, casts each one and stores it
 * in the ViewHolder's fields, then nulls those fields again on unbind. The constructor needs the
 * inflated row view. unbind works once per binding object.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class SupportChatFrag$MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupportChatFrag.MessageAdapter.ViewHolder target;

  @UiThread
  public SupportChatFrag$MessageAdapter$ViewHolder_ViewBinding(
      SupportChatFrag.MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field when the id is absent or the view
    // has another type, so a row layout without any of these ids fails when the row is bound.
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.show_message = Utils.findRequiredViewAsType(source, R.id.show_message, "field 'show_message'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.card_image = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'card_image'", CardView.class);
    target.img_attechment = Utils.findRequiredViewAsType(source, R.id.img_attechment, "field 'img_attechment'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupportChatFrag.MessageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_time = null;
    target.show_message = null;
    target.txt_name = null;
    target.card_image = null;
    target.img_attechment = null;
  }
}
