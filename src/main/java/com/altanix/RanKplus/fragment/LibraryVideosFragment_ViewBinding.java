/*
 * Sets the fragment's recylerview to the required RecyclerView in its layout and nulls it on
 * unbind; a missing or wrongly typed view throws during binding.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class LibraryVideosFragment_ViewBinding implements Unbinder {
  private LibraryVideosFragment target;

  @UiThread
  public LibraryVideosFragment_ViewBinding(LibraryVideosFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LibraryVideosFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
  }
}
