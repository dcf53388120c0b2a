/*
 * Connects a comments bottom sheet to its inflated layout: the constructor looks up each required
 * child view, stores it in the sheet's fields and attaches click listeners that call the sheet's
 * attach, back and send handlers. unbind reverses this once, nulling the sheet's fields and
 * detaching every listener, and throws if it is called a second time.
 */
package com.altanix.RanKplus.sheets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class CommentsSheet_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private CommentsSheet target;

  /**
   * Each clickable view is kept in its own field only so unbind can remove its listener later.
   */
  private View view7f0a020a;

  private View view7f0a020c;

  private View view7f0a00db;

  @UiThread
  public CommentsSheet_ViewBinding(final CommentsSheet target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or has another type, and the
    // quoted text names the field in that error.
    target.img_user_thumb = Utils.findRequiredViewAsType(source, R.id.img_user_thumb, "field 'img_user_thumb'", ImageView.class);
    target.rec_comments = Utils.findRequiredViewAsType(source, R.id.rec_comments, "field 'rec_comments'", RecyclerView.class);
    target.edt_comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edt_comment'", EditText.class);
    target.img_attached = Utils.findRequiredViewAsType(source, R.id.img_attached, "field 'img_attached'", ImageView.class);
    target.txt_comment_count = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'txt_comment_count'", TextView.class);
    target.lin_reply_view = Utils.findRequiredViewAsType(source, R.id.lin_reply_view, "field 'lin_reply_view'", LinearLayout.class);
    target.txt_reply_userName = Utils.findRequiredViewAsType(source, R.id.txt_reply_userName, "field 'txt_reply_userName'", TextView.class);
    // This view is both a bound field and a click target, so it is found once untyped, then cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.img_attachment, "field 'img_attachment' and method 'onAttachClick'");
    target.img_attachment = Utils.castView(view, R.id.img_attachment, "field 'img_attachment'", ImageView.class);
    view7f0a020a = view;
    // The listener captures the final target parameter rather than the field, so clearing the
    // field alone would not release the sheet; unbind must also detach the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClick'");
    view7f0a020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendMsgClick'");
    view7f0a00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMsgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsSheet target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user_thumb = null;
    target.rec_comments = null;
    target.edt_comment = null;
    target.img_attached = null;
    target.txt_comment_count = null;
    target.lin_reply_view = null;
    target.txt_reply_userName = null;
    target.img_attachment = null;

    // Removing the listener drops the anonymous class's reference to the sheet, so the view no
    // longer keeps it reachable.
    view7f0a020a.setOnClickListener(null);
    view7f0a020a = null;
    view7f0a020c.setOnClickListener(null);
    view7f0a020c = null;
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
  }
}
