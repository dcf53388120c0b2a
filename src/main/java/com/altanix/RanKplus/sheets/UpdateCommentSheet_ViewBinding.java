/*
 * Connects the comment edit sheet to its layout: the constructor looks up the required text editor
 * and wires the back and submit views to the sheet's handlers. unbind clears the editor field and
 * both listeners once, and throws on a second call.
 */
package com.altanix.RanKplus.sheets;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class UpdateCommentSheet_ViewBinding implements Unbinder {
  private UpdateCommentSheet target;

  private View view7f0a020c;

  private View view7f0a04be;

  @UiThread
  public UpdateCommentSheet_ViewBinding(final UpdateCommentSheet target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or is not an EditText.
    target.edt_review = Utils.findRequiredViewAsType(source, R.id.edt_review, "field 'edt_review'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClick'");
    view7f0a020c = view;
    // The listener captures the target parameter, so it keeps the sheet reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit_ratting, "method 'onRattingSubmitClick'");
    view7f0a04be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRattingSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateCommentSheet target = this.target;
    // A null target means the bindings are already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_review = null;

    // Detaching each listener drops the last reference the view holds to the sheet.
    view7f0a020c.setOnClickListener(null);
    view7f0a020c = null;
    view7f0a04be.setOnClickListener(null);
    view7f0a04be = null;
  }
}
