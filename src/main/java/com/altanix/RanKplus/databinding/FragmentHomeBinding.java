/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * their own id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds twenty-three child views by id in a fixed order and hands them, with
 * the root, to the private constructor. bind throws a NullPointerException naming the first id it
 * cannot find, so any instance that exists has every field set. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.custom.NonSwipeableViewPager;
import com.smarteist.autoimageslider.SliderView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Instances come only from bind, since the constructor is private; every view field is final and
 * set once, so a binding points at the same view objects for its whole life.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView arrow3;

  @NonNull
  public final TextView arrow4;

  @NonNull
  public final CardView cardOfferBanner;

  @NonNull
  public final CardView cardSearchView;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * edtSearch and name are declared as AppCompatEditText, so the views under those ids must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout linSeachView;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final RelativeLayout nameMain;

  @NonNull
  public final CardView nextPage;

  @NonNull
  public final CardView previousPage;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RecyclerView recylerview1;

  @NonNull
  public final RecyclerView recylerview3;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final SliderView slider1;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtViewReview;

  /**
   * Declared as the project's NonSwipeableViewPager rather than the plain ViewPager that
   * FragmentLibraryBinding uses, so the layout element under this id must be of that type.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Takes the views in field order, and bind passes them by position; reordering these parameters
   * without matching the call in bind would silently swap views of one type, such as the TextViews
   * arrow, arrow3 and arrow4.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrow,
      @NonNull TextView arrow3, @NonNull TextView arrow4, @NonNull CardView cardOfferBanner,
      @NonNull CardView cardSearchView, @NonNull CardStackView cardStackView,
      @NonNull AppCompatEditText edtSearch, @NonNull LinearLayout linSeachView,
      @NonNull TextView message, @NonNull AppCompatEditText name,
      @NonNull RelativeLayout nameMain, @NonNull CardView nextPage,
      @NonNull CardView previousPage, @NonNull RecyclerView recylerview,
      @NonNull RecyclerView recylerview1, @NonNull RecyclerView recylerview3,
      @NonNull SliderView slider, @NonNull SliderView slider1, @NonNull RelativeLayout submit,
      @NonNull TabLayout tabLayout, @NonNull TextView txt1, @NonNull TextView txtViewReview,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.cardOfferBanner = cardOfferBanner;
    this.cardSearchView = cardSearchView;
    this.cardStackView = cardStackView;
    this.edtSearch = edtSearch;
    this.linSeachView = linSeachView;
    this.message = message;
    this.name = name;
    this.nameMain = nameMain;
    this.nextPage = nextPage;
    this.previousPage = previousPage;
    this.recylerview = recylerview;
    this.recylerview1 = recylerview1;
    this.recylerview3 = recylerview3;
    this.slider = slider;
    this.slider1 = slider1;
    this.submit = submit;
    this.tabLayout = tabLayout;
    this.txt1 = txt1;
    this.txtViewReview = txtViewReview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout root itself and parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own top view; with attachToParent true the
      // parent must be non-null, or this call throws.
      parent.addView(root);
    }
    // If a required id is missing, bind throws after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the
    // failing id, while the success path returns from inside the block.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow3;
      TextView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      TextView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.card_offer_banner;
      CardView cardOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferBanner == null) {
        break missingId;
      }

      id = R.id.cardSearchView;
      CardView cardSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchView == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.linSeachView;
      LinearLayout linSeachView = ViewBindings.findChildViewById(rootView, id);
      if (linSeachView == null) {
        break missingId;
      }

      // Worked case: if the layout had the first eight ids but lacked message, the lookups for
      // arrow through linSeachView succeed, this one returns null, id still equals R.id.message,
      // and the exception names that resource.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameMain;
      RelativeLayout nameMain = ViewBindings.findChildViewById(rootView, id);
      if (nameMain == null) {
        break missingId;
      }

      id = R.id.nextPage;
      CardView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.previousPage;
      CardView previousPage = ViewBindings.findChildViewById(rootView, id);
      if (previousPage == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.recylerview1;
      RecyclerView recylerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recylerview1 == null) {
        break missingId;
      }

      id = R.id.recylerview3;
      RecyclerView recylerview3 = ViewBindings.findChildViewById(rootView, id);
      if (recylerview3 == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider1;
      SliderView slider1 = ViewBindings.findChildViewById(rootView, id);
      if (slider1 == null) {
        break missingId;
      }

      id = R.id.submit;
      RelativeLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_view_review;
      TextView txtViewReview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReview == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, arrow, arrow3, arrow4,
          cardOfferBanner, cardSearchView, cardStackView, edtSearch, linSeachView, message, name,
          nameMain, nextPage, previousPage, recylerview, recylerview1, recylerview3, slider,
          slider1, submit, tabLayout, txt1, txtViewReview, viewPager);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so code that wants to catch a missing view must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
