/*
 * Wires a DownloadsFragment to its inflated layout: the constructor looks views up by id, stores
 * them in the fragment's fields, and attaches click listeners that call showVideos, showNotes and
 * onBack. unbind undoes all of this, and can run only once. The three clicked views are kept in
 * their own fields so that unbind can detach their listeners.
 */
package com.altanix.RanKplus.fragment.offline.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public final class DownloadsFragment_ViewBinding implements Unbinder {
  private DownloadsFragment target;

  private View view2131363025;

  private View view2131362965;

  private View view2131362584;

  public DownloadsFragment_ViewBinding(final DownloadsFragment target, View source) {
    this.target = target;

    View view;
    // The optional lookup leaves recylerview null when the layout has no such id. The three
    // required lookups below throw instead.
    target.recylerview = Utils.findOptionalViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_videos, "method 'showVideos'");
    target.txt_videos = Utils.castView(view, R.id.txt_videos, "field 'txt_videos'", TextView.class);
    view2131363025 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap calls
    // showVideos only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_notes, "method 'showNotes'");
    target.txt_notes = Utils.castView(view, R.id.txt_notes, "field 'txt_notes'", TextView.class);
    view2131362965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotes();
      }
    });
    // onBack has no matching field in the fragment, so this view is stored only in view2131362584,
    // where unbind can find it.
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBack'");
    view2131362584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadsFragment target = this.target;
    // Clearing target first makes any second unbind call throw here, before it touches the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.txt_videos = null;
    target.txt_notes = null;

    view2131363025.setOnClickListener(null);
    view2131363025 = null;
    view2131362965.setOnClickListener(null);
    view2131362965 = null;
    view2131362584.setOnClickListener(null);
    view2131362584 = null;
  }
}
