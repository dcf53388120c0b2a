/*
 * Looks up the number TextView and CardView of one question-number item by id and stores them on
 * its QuestionViewHolder, then nulls them again on unbind.
 */
package com.altanix.RanKplus.fragment.tests;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altanix.RanKplus.R;

public class QuizFragment$QuestionNoAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private QuizFragment.QuestionNoAdapter.QuestionViewHolder target;

  @UiThread
  public QuizFragment$QuestionNoAdapter$QuestionViewHolder_ViewBinding(QuizFragment.QuestionNoAdapter.QuestionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the view is absent or of another type, naming the field in the
    // message.
    target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
    target.card_ques = Utils.findRequiredViewAsType(source, R.id.card_ques, "field 'card_ques'", CardView.class);
  }

  @Override
  public void unbind() {
    QuizFragment.QuestionNoAdapter.QuestionViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ques_no = null;
    target.card_ques = null;
  }
}
