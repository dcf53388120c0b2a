/*
 * Fills the three view fields of a ticket row holder from its item view, and clears them again on
 * unbind. Each lookup checks both presence and class, so a missing id or a view of another type
 * throws as soon as the holder is bound.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyTicketFrag$TicketAdapter$TicketViewHolder_ViewBinding implements Unbinder {
  private MyTicketFrag.TicketAdapter.TicketViewHolder target;

  @UiThread
  public MyTicketFrag$TicketAdapter$TicketViewHolder_ViewBinding(
      MyTicketFrag.TicketAdapter.TicketViewHolder target, View source) {
    this.target = target;

    target.txt_ticket_name = Utils.findRequiredViewAsType(source, R.id.txt_ticket_name, "field 'txt_ticket_name'", TextView.class);
    target.txt_active_pending = Utils.findRequiredViewAsType(source, R.id.txt_active_pending, "field 'txt_active_pending'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after the instance
    // field is nulled. A second unbind throws.
    MyTicketFrag.TicketAdapter.TicketViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ticket_name = null;
    target.txt_active_pending = null;
    target.lin_row = null;
  }
}
