/*
 * Fills the seven @BindView fields of a video row holder from its item view when the holder is
 * built, and nulls them again on unbind. Each lookup casts to the declared widget type and reports
 * the quoted field name if the id is missing from the row layout.
 */
package com.altanix.RanKplus.fragment.detailsviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;
import com.willy.ratingbar.ScaleRatingBar;

public class CourseVideoFragment$VideoLectureAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private CourseVideoFragment.VideoLectureAdapter.VideoViewHolder target;

  @UiThread
  public CourseVideoFragment$VideoLectureAdapter$VideoViewHolder_ViewBinding(CourseVideoFragment.VideoLectureAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // source is the row's item view, so every id is looked up inside one list row rather than the
    // whole screen.
    target.created_at = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'created_at'", TextView.class);
    target.txt_video_duration = Utils.findRequiredViewAsType(source, R.id.txt_video_duration, "field 'txt_video_duration'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    target.ratting_bar = Utils.findRequiredViewAsType(source, R.id.ratting_bar, "field 'ratting_bar'", ScaleRatingBar.class);
    target.txt_rating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txt_rating'", TextView.class);
    target.txt_total_rating = Utils.findRequiredViewAsType(source, R.id.txt_total_rating, "field 'txt_total_rating'", TextView.class);
    target.img_video_lock = Utils.findRequiredViewAsType(source, R.id.img_video_lock, "field 'img_video_lock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoFragment.VideoLectureAdapter.VideoViewHolder target = this.target;
    // Nulling target before the fields makes unbind one-shot: a repeated call hits this check
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.created_at = null;
    target.txt_video_duration = null;
    target.lin_row = null;
    target.ratting_bar = null;
    target.txt_rating = null;
    target.txt_total_rating = null;
    target.img_video_lock = null;
  }
}
