/*
 * Fills the nine view fields of a FeedsFragment feed row holder from the row's layout and clears
 * them again on unbind. MyViewHolder's constructor calls ButterKnife.bind on itself, which
 * resolves to this class by its name. No click listeners are attached here; the adapter sets them
 * in onBindViewHolder each time a row is bound.
 */
package com.altanix.RanKplus.frag_more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class FeedsFragment$OfferAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedsFragment.OfferAdapter.MyViewHolder target;

  public FeedsFragment$OfferAdapter$MyViewHolder_ViewBinding(
      FeedsFragment.OfferAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a row layout lacking any of these ids, or holding a different
    // view type under one, fails when the holder is created.
    target.relativeThumbView = Utils.findRequiredViewAsType(source, R.id.relativeThumbView, "field 'relativeThumbView'", RelativeLayout.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.linLikeView = Utils.findRequiredViewAsType(source, R.id.linLikeView, "field 'linLikeView'", LinearLayout.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    target.linShareView = Utils.findRequiredViewAsType(source, R.id.linShareView, "field 'linShareView'", LinearLayout.class);
    target.txtShareCount = Utils.findRequiredViewAsType(source, R.id.txtShareCount, "field 'txtShareCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedsFragment.OfferAdapter.MyViewHolder target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.relativeThumbView = null;
    target.imgPlay = null;
    target.imgThumb = null;
    target.txtDescription = null;
    target.imgLike = null;
    target.linLikeView = null;
    target.txtLikeCount = null;
    target.linShareView = null;
    target.txtShareCount = null;
  }
}
