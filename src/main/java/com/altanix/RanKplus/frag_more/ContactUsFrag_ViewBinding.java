/*
 * Connects a ContactUsFrag to its inflated layout in the form ButterKnife expects. The constructor
 * looks up the two text fields and assigns them to the fragment, then attaches click listeners to
 * three views that forward to onBackClick, onCardExecutiveClick and onMyTicketClick. The clicked
 * views are kept in fields so unbind can remove their listeners and release the fragment; unbind
 * works once per binding.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class ContactUsFrag_ViewBinding implements Unbinder {
  private ContactUsFrag target;

  private View onBackView;

  private View cardExecutiveView;

  private View txtMyTicketView;

  public ContactUsFrag_ViewBinding(final ContactUsFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from the layout
    // or names a view of another type.
    target.edt_topic = Utils.findRequiredViewAsType(source, R.id.edt_topic, "field 'edt_topic'", EditText.class);
    target.edt_message = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edt_message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    onBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself after the
    // previous one, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_executive, "method 'onCardExecutiveClick'");
    cardExecutiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardExecutiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_ticket, "method 'onMyTicketClick'");
    txtMyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTicketClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFrag target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_topic = null;
    target.edt_message = null;

    // Detaching the listeners stops the retained views from calling back into a fragment that has
    // been released.
    onBackView.setOnClickListener(null);
    onBackView = null;
    cardExecutiveView.setOnClickListener(null);
    cardExecutiveView = null;
    txtMyTicketView.setOnClickListener(null);
    txtMyTicketView = null;
  }
}
