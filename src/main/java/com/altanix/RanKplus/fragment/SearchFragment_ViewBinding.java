/*
 * Binds a SearchFragment to its inflated layout. It looks up the search EditText and RecyclerView
 * into the fragment's fields and attaches debounced click listeners that call onBackPress and
 * onSearchClick. The two clicked views are kept in fields so unbind can detach their listeners;
 * unbind also clears the fragment's fields and throws on a second call.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View view7f0a0318;

  private View view7f0a0205;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, or for typed lookups of another
    // view type, so a layout without these ids fails at bind time.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackPress'");
    view7f0a0318 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onBackPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onSearchClick'");
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;

    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
  }
}
