/*
 * Attaches the fragment's test list RecyclerView field by looking up its id in the inflated view,
 * and sets it back to null on unbind. Because the target is cleared, a second unbind throws
 * IllegalStateException.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class TestSeriesFragment_ViewBinding implements Unbinder {
  private TestSeriesFragment target;

  @UiThread
  public TestSeriesFragment_ViewBinding(TestSeriesFragment target, View source) {
    this.target = target;

    target.rec_test_list = Utils.findRequiredViewAsType(source, R.id.rec_test_list, "field 'rec_test_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_test_list = null;
  }
}
