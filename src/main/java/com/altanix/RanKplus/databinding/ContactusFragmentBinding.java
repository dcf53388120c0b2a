/*
 * Builds a typed holder for the views of the contactus_fragment layout. inflate creates the view
 * tree, optionally adds it to a parent, and hands it to bind. bind looks up seven child views by
 * id and stores them in final fields. If any id is absent, bind throws instead of returning a
 * holder, so every public field of a returned instance is non-null. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class ContactusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final CardView cardExecutive;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtTopic;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView onBack;

  @NonNull
  public final TextView txtMyTicket;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private ContactusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull CardView cardExecutive,
      @NonNull EditText edtMessage, @NonNull EditText edtTopic, @NonNull ImageView imgBottom,
      @NonNull ImageView onBack, @NonNull TextView txtMyTicket) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardExecutive = cardExecutive;
    this.edtMessage = edtMessage;
    this.edtTopic = edtTopic;
    this.imgBottom = imgBottom;
    this.onBack = onBack;
    this.txtMyTicket = txtMyTicket;
  }

  /**
   * Returns the RelativeLayout that was passed to bind; all public fields are views inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and with no parent the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // view is added by the next step. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.contactus_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so on break id names the view that was missing. For
    // example, if edt_topic is absent, the three views before it are found, id holds
    // R.id.edt_topic, and the message ends with id/edt_topic.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_executive;
      CardView cardExecutive = ViewBindings.findChildViewById(rootView, id);
      if (cardExecutive == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_topic;
      EditText edtTopic = ViewBindings.findChildViewById(rootView, id);
      if (edtTopic == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.onBack;
      ImageView onBack = ViewBindings.findChildViewById(rootView, id);
      if (onBack == null) {
        break missingId;
      }

      id = R.id.txt_my_ticket;
      TextView txtMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtMyTicket == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new ContactusFragmentBinding((RelativeLayout) rootView, appBar, cardExecutive,
          edtMessage, edtTopic, imgBottom, onBack, txtMyTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
