/*
 * Butter Knife binding for FullImageFrag. img_pic is filled from the layout, and the img_back
 * view, kept only as a click source, calls onBackClick.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class FullImageFrag_ViewBinding implements Unbinder {
  private FullImageFrag target;

  private View onBackView;

  @UiThread
  public FullImageFrag_ViewBinding(final FullImageFrag target, View source) {
    this.target = target;

    View view;
    // Fails here, naming the field, when img_pic is missing or is not an ImageView.
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClick'");
    onBackView = view;
    // Debounced, so repeat taps in quick succession are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullImageFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of clearing again.
    this.target = null;

    target.img_pic = null;

    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
