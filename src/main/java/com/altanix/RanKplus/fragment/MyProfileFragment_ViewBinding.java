/*
 * Connects the views of the profile layout to MyProfileFragment's fields and click handlers, and
 * undoes that connection in unbind. The constructor finds each view by id and throws if one is
 * missing or has the wrong type. It attaches DebouncingOnClickListener instances that call
 * showProfilePic, onBackPressed, onEditProfileClick and onChangeImgClick. The four clickable views
 * are kept in fields so that unbind can remove their listeners; unbind may run once, and it clears
 * every field it set.
 */
package com.altanix.RanKplus.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  private MyProfileFragment target;

  private View imgUserLogoView;

  private View onBackView;

  private View relEditProfileView;

  private View relChangeImgView;

  @UiThread
  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    View view;
    target.rec_profile_package = Utils.findRequiredViewAsType(source, R.id.rec_profile_package, "field 'rec_profile_package'", RecyclerView.class);
    // img_user_logo is both a field and a click target, so it is found once as a View, cast for
    // the field, and kept in imgUserLogoView for unbind.
    view = Utils.findRequiredView(source, R.id.img_user_logo, "field 'img_user_logo' and method 'showProfilePic'");
    target.img_user_logo = Utils.castView(view, R.id.img_user_logo, "field 'img_user_logo'", ImageView.class);
    imgUserLogoView = view;
    // The debouncing listener ignores clicks that follow too quickly after one being handled, so a
    // rapid double tap opens the viewer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProfilePic();
      }
    });
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.txt_mobile_no = Utils.findRequiredViewAsType(source, R.id.txt_mobile_no, "field 'txt_mobile_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackPressed'");
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_edit_profile, "method 'onEditProfileClick'");
    relEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_change_img, "method 'onChangeImgClick'");
    relChangeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeImgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment target = this.target;
    // A second call throws; nulling target first is what marks this binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_profile_package = null;
    target.img_user_logo = null;
    target.txt_user_name = null;
    target.txt_email = null;
    target.txt_mobile_no = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    imgUserLogoView.setOnClickListener(null);
    imgUserLogoView = null;
    onBackView.setOnClickListener(null);
    onBackView = null;
    relEditProfileView.setOnClickListener(null);
    relEditProfileView = null;
    relChangeImgView.setOnClickListener(null);
    relChangeImgView = null;
  }
}
