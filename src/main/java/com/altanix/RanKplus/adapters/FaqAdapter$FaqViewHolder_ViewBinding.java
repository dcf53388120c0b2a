/*
 * Connects a FaqAdapter.FaqViewHolder to its row layout: the constructor finds the question and
 * answer texts, the expand icon and the row container by id and stores them in the holder, and
 * unbind nulls them again. unbind works once per binding object; a second call throws.
 */
package com.altanix.RanKplus.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class FaqAdapter$FaqViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.FaqViewHolder target;

  @UiThread
  public FaqAdapter$FaqViewHolder_ViewBinding(FaqAdapter.FaqViewHolder target, View source) {
    this.target = target;

    target.txt_faq_question = Utils.findRequiredViewAsType(source, R.id.txt_faq_question, "field 'txt_faq_question'", TextView.class);
    target.txt_faq_ans = Utils.findRequiredViewAsType(source, R.id.txt_faq_ans, "field 'txt_faq_ans'", TextView.class);
    target.img_expand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'img_expand'", ImageView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.FaqViewHolder target = this.target;
    // target is set to null before the fields are cleared, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_faq_question = null;
    target.txt_faq_ans = null;
    target.img_expand = null;
    target.lin_row = null;
  }
}
