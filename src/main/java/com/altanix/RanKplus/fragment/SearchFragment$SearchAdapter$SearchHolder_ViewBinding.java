/*
 * Looks up a search row's title and description TextViews in the row view and stores them on the
 * holder, then clears those references again on unbind.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

/**
 * Holds the bound holder until unbind, which uses a null target to detect a second call.
 */
public class SearchFragment$SearchAdapter$SearchHolder_ViewBinding implements Unbinder {
  private SearchFragment.SearchAdapter.SearchHolder target;

  @UiThread
  public SearchFragment$SearchAdapter$SearchHolder_ViewBinding(SearchFragment.SearchAdapter.SearchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or its view has another type, so a
    // broken row layout fails when the holder is created.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment.SearchAdapter.SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind hits the check above.
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;
  }
}
