/*
 * Connects SupportChatFrag's list, title and input fields to the inflated layout. Taps on img_send
 * go to onSend and taps on onBack go to onBackClick through DebouncingOnClickListener, which
 * ignores repeat taps arriving before the previous click has finished dispatching. unbind clears
 * the three fields and detaches both listeners. It may run only once per binding.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class SupportChatFrag_ViewBinding implements Unbinder {
  private SupportChatFrag target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View imgSendView;

  private View onBackView;

  @UiThread
  public SupportChatFrag_ViewBinding(final SupportChatFrag target, View source) {
    this.target = target;

    target.rec_chat = Utils.findRequiredViewAsType(source, R.id.rec_chat, "field 'rec_chat'", RecyclerView.class);
    target.txt_ticket_title = Utils.findRequiredViewAsType(source, R.id.txt_ticket_title, "field 'txt_ticket_title'", TextView.class);
    target.edt_message = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edt_message'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onSend'");
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SupportChatFrag target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_chat = null;
    target.txt_ticket_title = null;
    target.edt_message = null;

    // Removing the listeners stops the views from holding on to the fragment through the anonymous
    // classes.
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
