/*
 * Attaches the fragment's solutions RecyclerView field by looking up its id in the inflated view,
 * and sets it to null on unbind. Clearing the target first means a second unbind throws instead of
 * running again.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class SolutionFragment_ViewBinding implements Unbinder {
  private SolutionFragment target;

  @UiThread
  public SolutionFragment_ViewBinding(SolutionFragment target, View source) {
    this.target = target;

    target.rec_solutions = Utils.findRequiredViewAsType(source, R.id.rec_solutions, "field 'rec_solutions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolutionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_solutions = null;
  }
}
