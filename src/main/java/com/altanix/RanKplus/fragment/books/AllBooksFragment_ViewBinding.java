/*
 * Looks up the RecyclerView with id rec_common in the inflated layout and stores it in
 * AllBooksFragment's rec_common. unbind nulls that field again and throws if the binding was
 * already cleared.
 */
package com.altanix.RanKplus.fragment.books;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class AllBooksFragment_ViewBinding implements Unbinder {
  private AllBooksFragment target;

  @UiThread
  public AllBooksFragment_ViewBinding(AllBooksFragment target, View source) {
    this.target = target;

    // Fails with the quoted description when the view is missing or is not a RecyclerView.
    target.rec_common = Utils.findRequiredViewAsType(source, R.id.rec_common, "field 'rec_common'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBooksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_common = null;
  }
}
