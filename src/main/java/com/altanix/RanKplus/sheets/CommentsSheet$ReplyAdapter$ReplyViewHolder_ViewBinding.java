/*
 * Finds the five views of a reply row in the inflated view and assigns them to a ReplyViewHolder,
 * and unbind nulls the same five fields again. A missing id or wrong view type makes
 * findRequiredViewAsType throw, naming the field.
 */
package com.altanix.RanKplus.sheets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class CommentsSheet$ReplyAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are already released.
   */
  private CommentsSheet.ReplyAdapter.ReplyViewHolder target;

  public CommentsSheet$ReplyAdapter$ReplyViewHolder_ViewBinding(
      CommentsSheet.ReplyAdapter.ReplyViewHolder target, View source) {
    this.target = target;

    target.img_user_thumb = Utils.findRequiredViewAsType(source, R.id.img_user_thumb, "field 'img_user_thumb'", ImageView.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_time_ago = Utils.findRequiredViewAsType(source, R.id.txt_time_ago, "field 'txt_time_ago'", TextView.class);
    target.txt_comment_text = Utils.findRequiredViewAsType(source, R.id.txt_comment_text, "field 'txt_comment_text'", TextView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentsSheet.ReplyAdapter.ReplyViewHolder target = this.target;
    // A second unbind throws here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user_thumb = null;
    target.txt_user_name = null;
    target.txt_time_ago = null;
    target.txt_comment_text = null;
    target.img_more = null;
  }
}
