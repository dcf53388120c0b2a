/*
 * Wires QuizFragment's views and click handlers to an inflated layout, then undoes all of it on
 * unbind. Most views are looked up once and stored in fragment fields. Nine views also get a
 * debounced click listener that calls a fragment method, and their View references are kept here
 * so unbind can detach those listeners; onBack is the only one of them with no fragment field.
 * unbind nulls the fragment's fields, removes each listener and throws IllegalStateException if
 * called a second time.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class QuizFragment_ViewBinding implements Unbinder {
  private QuizFragment target;

  /**
   * Held only so unbind can clear the click listeners; the fragment keeps its own cast copies of
   * eight of these views.
   */
  private View lin_ques1_view;
  private View lin_ques2_view;
  private View lin_ques3_view;
  private View lin_ques4_view;
  private View txt_previous_view;
  private View txt_next_view;
  private View img_done_view;
  private View lin_change_language_view;
  private View on_back_view;

  @UiThread
  public QuizFragment_ViewBinding(final QuizFragment target, View source) {
    this.target = target;

    // Lookups run in order against source; a missing id or wrong type throws here, before any
    // later field is set.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rec_questions = Utils.findRequiredViewAsType(source, R.id.rec_questions, "field 'rec_questions'", RecyclerView.class);
    View view;
    // A view with both a field and a click method is found once, cast for the field, then given
    // its listener; the description string is used in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.lin_ques1, "field 'lin_ques1' and method 'op1'");
    target.lin_ques1 = Utils.castView(view, R.id.lin_ques1, "field 'lin_ques1'", LinearLayout.class);
    lin_ques1_view = view;
    // A tap that lands before the main thread has run the re-enable posted by an earlier debounced
    // tap is ignored, so a quick double tap does not call op1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op1();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ques2, "field 'lin_ques2' and method 'op2'");
    target.lin_ques2 = Utils.castView(view, R.id.lin_ques2, "field 'lin_ques2'", LinearLayout.class);
    lin_ques2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op2();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ques3, "field 'lin_ques3' and method 'op3'");
    target.lin_ques3 = Utils.castView(view, R.id.lin_ques3, "field 'lin_ques3'", LinearLayout.class);
    lin_ques3_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op3();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ques4, "field 'lin_ques4' and method 'op4'");
    target.lin_ques4 = Utils.castView(view, R.id.lin_ques4, "field 'lin_ques4'", LinearLayout.class);
    lin_ques4_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.op4();
      }
    });
    // Fields without click handling need only findRequiredViewAsType, which checks presence and
    // type in one step.
    target.txt_positive = Utils.findRequiredViewAsType(source, R.id.txt_positive, "field 'txt_positive'", TextView.class);
    target.txt_nagative = Utils.findRequiredViewAsType(source, R.id.txt_nagative, "field 'txt_nagative'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.card_image = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'card_image'", CardView.class);
    target.img_attachment = Utils.findRequiredViewAsType(source, R.id.img_attachment, "field 'img_attachment'", ImageView.class);
    target.txt_op1 = Utils.findRequiredViewAsType(source, R.id.txt_op1, "field 'txt_op1'", TextView.class);
    target.txt_op2 = Utils.findRequiredViewAsType(source, R.id.txt_op2, "field 'txt_op2'", TextView.class);
    target.txt_op3 = Utils.findRequiredViewAsType(source, R.id.txt_op3, "field 'txt_op3'", TextView.class);
    target.txt_op4 = Utils.findRequiredViewAsType(source, R.id.txt_op4, "field 'txt_op4'", TextView.class);
    target.txt_option_1 = Utils.findRequiredViewAsType(source, R.id.txt_option_1, "field 'txt_option_1'", TextView.class);
    target.txt_option_2 = Utils.findRequiredViewAsType(source, R.id.txt_option_2, "field 'txt_option_2'", TextView.class);
    target.txt_option_3 = Utils.findRequiredViewAsType(source, R.id.txt_option_3, "field 'txt_option_3'", TextView.class);
    target.txt_option_4 = Utils.findRequiredViewAsType(source, R.id.txt_option_4, "field 'txt_option_4'", TextView.class);
    target.txt_hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txt_hint'", TextView.class);
    target.txt_main_timer = Utils.findRequiredViewAsType(source, R.id.txt_main_timer, "field 'txt_main_timer'", TextView.class);
    target.txt_time_sped = Utils.findRequiredViewAsType(source, R.id.txt_time_sped, "field 'txt_time_sped'", TextView.class);
    // The three navigation views each hold a field and a listener, so each needs its own stored
    // View for unbind below.
    view = Utils.findRequiredView(source, R.id.txt_previous, "field 'txt_previous' and method 'onPreviousClick'");
    target.txt_previous = Utils.castView(view, R.id.txt_previous, "field 'txt_previous'", TextView.class);
    txt_previous_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txt_next' and method 'onNextClick'");
    target.txt_next = Utils.castView(view, R.id.txt_next, "field 'txt_next'", TextView.class);
    txt_next_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_done, "field 'img_done' and method 'onQuizSubmitClick'");
    target.img_done = Utils.castView(view, R.id.img_done, "field 'img_done'", ImageView.class);
    img_done_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuizSubmitClick();
      }
    });
    // Both timer containers are bound as fields only; clicks on them call nothing through this
    // binding.
    target.lin_main_timer = Utils.findRequiredViewAsType(source, R.id.lin_main_timer, "field 'lin_main_timer'", LinearLayout.class);
    target.lin_ques_timer = Utils.findRequiredViewAsType(source, R.id.lin_ques_timer, "field 'lin_ques_timer'", LinearLayout.class);
    // The language switch is the last view that has both a field and a listener.
    view = Utils.findRequiredView(source, R.id.lin_change_language, "field 'lin_change_language' and method 'onLanguageChange'");
    target.lin_change_language = Utils.castView(view, R.id.lin_change_language, "field 'lin_change_language'", LinearLayout.class);
    lin_change_language_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageChange();
      }
    });
    // Only a click method is bound to onBack, so the view is kept in on_back_view for unbind but
    // never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.onBack, "method 'onBackClick'");
    on_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizFragment target = this.target;
    // target is nulled first, so a repeated unbind fails here before touching the fields or
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor set, in the same order; onBack has none to clear.
    target.txt_title = null;
    target.rec_questions = null;
    target.lin_ques1 = null;
    target.lin_ques2 = null;
    target.lin_ques3 = null;
    target.lin_ques4 = null;
    target.txt_positive = null;
    target.txt_nagative = null;
    target.txt_question = null;
    target.card_image = null;
    target.img_attachment = null;
    target.txt_op1 = null;
    target.txt_op2 = null;
    target.txt_op3 = null;
    target.txt_op4 = null;
    target.txt_option_1 = null;
    target.txt_option_2 = null;
    target.txt_option_3 = null;
    target.txt_option_4 = null;
    target.txt_hint = null;
    target.txt_main_timer = null;
    target.txt_time_sped = null;
    target.txt_previous = null;
    target.txt_next = null;
    target.img_done = null;
    target.lin_main_timer = null;
    target.lin_ques_timer = null;
    target.lin_change_language = null;

    // Listeners are removed as well as references dropped, so these views no longer call back into
    // a fragment whose bindings are gone.
    lin_ques1_view.setOnClickListener(null);
    lin_ques1_view = null;
    lin_ques2_view.setOnClickListener(null);
    lin_ques2_view = null;
    lin_ques3_view.setOnClickListener(null);
    lin_ques3_view = null;
    lin_ques4_view.setOnClickListener(null);
    lin_ques4_view = null;
    txt_previous_view.setOnClickListener(null);
    txt_previous_view = null;
    txt_next_view.setOnClickListener(null);
    txt_next_view = null;
    img_done_view.setOnClickListener(null);
    img_done_view = null;
    lin_change_language_view.setOnClickListener(null);
    lin_change_language_view = null;
    on_back_view.setOnClickListener(null);
    on_back_view = null;
  }
}
