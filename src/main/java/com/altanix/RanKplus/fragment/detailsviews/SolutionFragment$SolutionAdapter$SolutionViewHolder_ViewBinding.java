/*
 * Attaches the four views of one solution row (thumbnail, title, download icon and the clickable
 * row) to the matching fields of a solution view holder by looking up each id in the row view. The
 * constructor fills all four fields, and unbind sets them back to null.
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

public class SolutionFragment$SolutionAdapter$SolutionViewHolder_ViewBinding implements Unbinder {
  private SolutionFragment.SolutionAdapter.SolutionViewHolder target;

  @UiThread
  public SolutionFragment$SolutionAdapter$SolutionViewHolder_ViewBinding(SolutionFragment.SolutionAdapter.SolutionViewHolder target, View source) {
    this.target = target;

    target.video_thumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'video_thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img_download_note = Utils.findRequiredViewAsType(source, R.id.img_download_note, "field 'img_download_note'", ImageView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolutionFragment.SolutionAdapter.SolutionViewHolder target = this.target;
    // Because target is cleared just below, unbind works once, and any later call stops here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means the holder is released even if the
    // caller keeps this binding.
    this.target = null;

    target.video_thumbnail = null;
    target.title = null;
    target.img_download_note = null;
    target.lin_row = null;
  }
}
