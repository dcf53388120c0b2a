/*
 * Sets the fragment's recylerview field from the view with id recylerview when bound, and sets it
 * back to null on unbind. findRequiredViewAsType fails if that view is missing or of another type.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class LibraryNotesFragment_ViewBinding implements Unbinder {
  private LibraryNotesFragment target;

  @UiThread
  public LibraryNotesFragment_ViewBinding(LibraryNotesFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryNotesFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
  }
}
