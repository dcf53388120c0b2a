/*
 * Binds the FAQ item layout, giving typed access to its root ConstraintLayout and four children:
 * an expand image, a row container and the question and answer text views. inflate loads the
 * layout and passes it to bind, which looks up each child in turn and either builds the binding or
 * throws naming the first id it could not find.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class FaqItemDesignBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast means the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout linRow;

  @NonNull
  public final TextView txtFaqAns;

  @NonNull
  public final TextView txtFaqQuestion;

  private FaqItemDesignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgExpand,
      @NonNull LinearLayout linRow, @NonNull TextView txtFaqAns,
      @NonNull TextView txtFaqQuestion) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.linRow = linRow;
    this.txtFaqAns = txtFaqAns;
    this.txtFaqQuestion = txtFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the item root itself; a true attachToParent with a null
    // parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.faq_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that view's id, so the four checks report only
    // the first missing child, e.g. txt_faq_ans before txt_faq_question.
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.lin_row;
      LinearLayout linRow = ViewBindings.findChildViewById(rootView, id);
      if (linRow == null) {
        break missingId;
      }

      id = R.id.txt_faq_ans;
      TextView txtFaqAns = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqAns == null) {
        break missingId;
      }

      id = R.id.txt_faq_question;
      TextView txtFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqQuestion == null) {
        break missingId;
      }

      return new FaqItemDesignBinding((ConstraintLayout) rootView, imgExpand, linRow, txtFaqAns,
          txtFaqQuestion);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
