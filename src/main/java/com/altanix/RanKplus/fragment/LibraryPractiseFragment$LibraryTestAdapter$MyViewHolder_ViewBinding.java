/*
 * Fills the grid card holder's title, counter and cardMain fields from views with those ids in the
 * card layout, and sets them back to null on unbind. Each lookup fails at bind time if its view is
 * missing or has the wrong type.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class LibraryPractiseFragment$LibraryTestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LibraryPractiseFragment.LibraryTestAdapter.MyViewHolder target;

  @UiThread
  public LibraryPractiseFragment$LibraryTestAdapter$MyViewHolder_ViewBinding(LibraryPractiseFragment.LibraryTestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryPractiseFragment.LibraryTestAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.counter = null;
    target.cardMain = null;
  }
}
