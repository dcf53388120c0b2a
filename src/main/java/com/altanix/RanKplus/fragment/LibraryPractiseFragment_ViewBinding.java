/*
 * Sets the fragment's recylerview field from the view with id recylerview when bound, and sets it
 * back to null on unbind. The fragment calls unbind from onDestroyView.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class LibraryPractiseFragment_ViewBinding implements Unbinder {
  private LibraryPractiseFragment target;

  @UiThread
  public LibraryPractiseFragment_ViewBinding(LibraryPractiseFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryPractiseFragment target = this.target;
    // Unbinding a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
  }
}
