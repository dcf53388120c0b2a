/*
 * Binds rec_common from the inflated layout into AllTestFragment and throws if the id is missing.
 * unbind clears that field, and a second unbind call throws IllegalStateException.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class AllTestFragment_ViewBinding implements Unbinder {
  private AllTestFragment target;

  public AllTestFragment_ViewBinding(AllTestFragment target, View source) {
    this.target = target;

    target.rec_common = Utils.findRequiredViewAsType(source, R.id.rec_common, "field 'rec_common'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_common = null;
  }
}
