/*
 * Gives typed access to the views of the suggest_book_item_design layout: a RelativeLayout root
 * with a book image, two LinearLayout containers named linAdd and linRemove, an image named
 * logo123 and a title text. inflate creates the tree and passes its root to bind. bind looks up
 * the five children in a fixed order. On the first missing one it throws with that id's resource
 * name, so no binding is returned with a null field.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * All fields are final and set only by the private constructor, which bind alone calls.
 */
public final class SuggestBookItemDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout linRemove;

  @NonNull
  public final ImageView logo123;

  @NonNull
  public final TextView txtBookTitle;

  private SuggestBookItemDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBook, @NonNull LinearLayout linAdd, @NonNull LinearLayout linRemove,
      @NonNull ImageView logo123, @NonNull TextView txtBookTitle) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.linAdd = linAdd;
    this.linRemove = linRemove;
    this.logo123 = logo123;
    this.txtBookTitle = txtBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestBookItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestBookItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during inflation; addView attaches the
    // root afterwards when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.suggest_book_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestBookItemDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Lookups go img_book, lin_add, lin_remove, logo123, txt_book_title, each searching beneath
      // rootView; a null result stops the sequence with id on that resource.
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      id = R.id.lin_remove;
      LinearLayout linRemove = ViewBindings.findChildViewById(rootView, id);
      if (linRemove == null) {
        break missingId;
      }

      id = R.id.logo123;
      ImageView logo123 = ViewBindings.findChildViewById(rootView, id);
      if (logo123 == null) {
        break missingId;
      }

      id = R.id.txt_book_title;
      TextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, and only
      // after all five children are found.
      return new SuggestBookItemDesignBinding((RelativeLayout) rootView, imgBook, linAdd, linRemove,
          logo123, txtBookTitle);
    }
    // If img_book and lin_add are found but lin_remove is not, id is R.id.lin_remove and the
    // message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
