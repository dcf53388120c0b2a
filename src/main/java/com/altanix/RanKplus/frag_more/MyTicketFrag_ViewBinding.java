/*
 * Butter Knife binding for MyTicketFrag. It sets rec_tickets from the layout and sends clicks on
 * onBack to onBackClick; unbind clears the field and the click listener.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyTicketFrag_ViewBinding implements Unbinder {
  private MyTicketFrag target;

  private View onBackView;

  @UiThread
  public MyTicketFrag_ViewBinding(final MyTicketFrag target, View source) {
    this.target = target;

    View view;
    // Throws, naming rec_tickets, if the layout lacks that id or the view there is not a
    // RecyclerView.
    target.rec_tickets = Utils.findRequiredViewAsType(source, R.id.rec_tickets, "field 'rec_tickets'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of clearing again.
    this.target = null;

    target.rec_tickets = null;

    // Removing the listener leaves the view with no reference to the fragment.
    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
