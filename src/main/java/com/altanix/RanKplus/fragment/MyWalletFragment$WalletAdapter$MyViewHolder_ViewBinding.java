/*
 * Binds the three text fields of a wallet row holder to the views with matching ids in the row
 * view, and clears them when unbound. The holder must be bound before the adapter sets any text,
 * and unbind may be called only once.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyWalletFragment$WalletAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyWalletFragment.WalletAdapter.MyViewHolder target;

  public MyWalletFragment$WalletAdapter$MyViewHolder_ViewBinding(
      MyWalletFragment.WalletAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout has no view with that id or the view is not a
    // TextView, naming the field in the error.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletFragment.WalletAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_description = null;
    target.txt_amount = null;
  }
}
