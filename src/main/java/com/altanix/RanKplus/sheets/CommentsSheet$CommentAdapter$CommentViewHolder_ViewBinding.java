/*
 * Looks up the nine views a comment row needs in the inflated row view and stores each one in the
 * matching field of a CommentViewHolder; unbind later sets those same fields back to null so the
 * holder stops referencing the row's views. findRequiredViewAsType throws, naming the field, when
 * an id is missing or the view has a different type, so the row layout must contain every id used
 * here.
 */
package com.altanix.RanKplus.sheets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class CommentsSheet$CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in the constructor; it becomes null after unbind, which is how
   * a repeated unbind is detected.
   */
  private CommentsSheet.CommentAdapter.CommentViewHolder target;

  public CommentsSheet$CommentAdapter$CommentViewHolder_ViewBinding(CommentsSheet.CommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    target.img_user_thumb = Utils.findRequiredViewAsType(source, R.id.img_user_thumb, "field 'img_user_thumb'", ImageView.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_time_ago = Utils.findRequiredViewAsType(source, R.id.txt_time_ago, "field 'txt_time_ago'", TextView.class);
    target.txt_comment_text = Utils.findRequiredViewAsType(source, R.id.txt_comment_text, "field 'txt_comment_text'", TextView.class);
    target.img_attached = Utils.findRequiredViewAsType(source, R.id.img_attached, "field 'img_attached'", ImageView.class);
    target.rec_reply = Utils.findRequiredViewAsType(source, R.id.rec_reply, "field 'rec_reply'", RecyclerView.class);
    target.txt_view_reply = Utils.findRequiredViewAsType(source, R.id.txt_view_reply, "field 'txt_view_reply'", TextView.class);
    target.txt_reply = Utils.findRequiredViewAsType(source, R.id.txt_reply, "field 'txt_reply'", TextView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentsSheet.CommentAdapter.CommentViewHolder target = this.target;
    // Clearing is allowed only once: the target is dropped before the fields are nulled, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user_thumb = null;
    target.txt_user_name = null;
    target.txt_time_ago = null;
    target.txt_comment_text = null;
    target.img_attached = null;
    target.rec_reply = null;
    target.txt_view_reply = null;
    target.txt_reply = null;
    target.img_more = null;
  }
}
