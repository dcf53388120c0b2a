/*
 * Fills the six annotated view fields of the library video row holder from its row view, and
 * clears them again on unbind. Each lookup is required: a missing id or a view of another type
 * throws, naming the field in the message.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public class LibraryVideosFragment$LibraryVideosAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the same fields; null once unbind has run.
   */
  private LibraryVideosFragment.LibraryVideosAdapter.MyViewHolder target;

  @UiThread
  public LibraryVideosFragment$LibraryVideosAdapter$MyViewHolder_ViewBinding(LibraryVideosFragment.LibraryVideosAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call both finds the view by id and checks its class, so a layout change that drops or
    // retypes a view fails here rather than at first use.
    target.created_at = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'created_at'", TextView.class);
    target.txt_video_duration = Utils.findRequiredViewAsType(source, R.id.txt_video_duration, "field 'txt_video_duration'", TextView.class);
    target.ratting_bar = Utils.findRequiredViewAsType(source, R.id.ratting_bar, "field 'ratting_bar'", ScaleRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_total_rating = Utils.findRequiredViewAsType(source, R.id.txt_total_rating, "field 'txt_total_rating'", TextView.class);
    target.card_row = Utils.findRequiredViewAsType(source, R.id.card_row, "field 'card_row'", CardView.class);
  }

  @Override
  public void unbind() {
    LibraryVideosFragment.LibraryVideosAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the holder before the fields makes a second unbind hit the check above and throw
    // instead of clearing twice.
    this.target = null;

    target.created_at = null;
    target.txt_video_duration = null;
    target.ratting_bar = null;
    target.txt_rating = null;
    target.txt_total_rating = null;
    target.card_row = null;
  }
}
