/*
 * Binds the quiz_fragment layout to thirty-three typed view fields plus its LinearLayout root.
 * inflate creates the tree from the layout resource and passes its root to bind. bind looks up
 * each child by id in a fixed order and builds an instance only when every lookup succeeds; the
 * first missing id ends the search and is named in a NullPointerException. The object holds only
 * final view references set once in the private constructor, so it carries no quiz data, timer or
 * adapter state of its own.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance, and every public
 * field is non-null once one exists.
 */
public final class QuizFragmentBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout appBar;

    @NonNull
    public final CardView cardHint;

    @NonNull
    public final CardView cardImage;

    @NonNull
    public final ImageView imgAttachment;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final LinearLayout linChangeLanguage;

    @NonNull
    public final LinearLayout linMainTimer;

    /**
     * The four numbered containers are separate fields rather than an array, so code that handles
     * them together has to name all four. Adding a fifth needs a new field, constructor parameter
     * and lookup in bind.
     */
    @NonNull
    public final LinearLayout linQues1;

    @NonNull
    public final LinearLayout linQues2;

    @NonNull
    public final LinearLayout linQues3;

    @NonNull
    public final LinearLayout linQues4;

    @NonNull
    public final LinearLayout linQuesTimer;

    @NonNull
    public final LinearLayout linTopView;

    @NonNull
    public final ImageView onBack;

    /**
     * Only the RecyclerView itself is bound; no layout manager or adapter is set here.
     */
    @NonNull
    public final RecyclerView recQuestions;

    @NonNull
    public final RelativeLayout relBottom;

    @NonNull
    public final TextView txtHint;

    @NonNull
    public final TextView txtMainTimer;

    @NonNull
    public final TextView txtNagative;

    @NonNull
    public final TextView txtNext;

    /**
     * txtOp1 to txtOp4 are bound to txt_op1 to txt_op4, while txtOption1 to txtOption4 below are
     * bound to txt_option_1 to txt_option_4; the two sets have similar names but point at
     * different views.
     */
    @NonNull
    public final TextView txtOp1;

    @NonNull
    public final TextView txtOp2;

    @NonNull
    public final TextView txtOp3;

    @NonNull
    public final TextView txtOp4;

    @NonNull
    public final TextView txtOption1;

    @NonNull
    public final TextView txtOption2;

    @NonNull
    public final TextView txtOption3;

    @NonNull
    public final TextView txtOption4;

    @NonNull
    public final TextView txtPositive;

    @NonNull
    public final TextView txtPrevious;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtTimeSped;

    @NonNull
    public final TextView txtTitle;

    /**
     * Takes the root and thirty-three views in the order bind passes them. Most parameters share
     * the TextView or LinearLayout type, so a reordering would still compile but put views in the
     * wrong fields.
     */
    private QuizFragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appBar,
            @NonNull CardView cardHint, @NonNull CardView cardImage, @NonNull ImageView imgAttachment,
            @NonNull ImageView imgDone, @NonNull LinearLayout linChangeLanguage,
            @NonNull LinearLayout linMainTimer, @NonNull LinearLayout linQues1,
            @NonNull LinearLayout linQues2, @NonNull LinearLayout linQues3,
            @NonNull LinearLayout linQues4, @NonNull LinearLayout linQuesTimer,
            @NonNull LinearLayout linTopView, @NonNull ImageView onBack,
            @NonNull RecyclerView recQuestions, @NonNull RelativeLayout relBottom,
            @NonNull TextView txtHint, @NonNull TextView txtMainTimer, @NonNull TextView txtNagative,
            @NonNull TextView txtNext, @NonNull TextView txtOp1, @NonNull TextView txtOp2,
            @NonNull TextView txtOp3, @NonNull TextView txtOp4, @NonNull TextView txtOption1,
            @NonNull TextView txtOption2, @NonNull TextView txtOption3, @NonNull TextView txtOption4,
            @NonNull TextView txtPositive, @NonNull TextView txtPrevious,
            @NonNull TextView txtQuestion, @NonNull TextView txtTimeSped, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cardHint = cardHint;
        this.cardImage = cardImage;
        this.imgAttachment = imgAttachment;
        this.imgDone = imgDone;
        this.linChangeLanguage = linChangeLanguage;
        this.linMainTimer = linMainTimer;
        this.linQues1 = linQues1;
        this.linQues2 = linQues2;
        this.linQues3 = linQues3;
        this.linQues4 = linQues4;
        this.linQuesTimer = linQuesTimer;
        this.linTopView = linTopView;
        this.onBack = onBack;
        this.recQuestions = recQuestions;
        this.relBottom = relBottom;
        this.txtHint = txtHint;
        this.txtMainTimer = txtMainTimer;
        this.txtNagative = txtNagative;
        this.txtNext = txtNext;
        this.txtOp1 = txtOp1;
        this.txtOp2 = txtOp2;
        this.txtOp3 = txtOp3;
        this.txtOp4 = txtOp4;
        this.txtOption1 = txtOption1;
        this.txtOption2 = txtOption2;
        this.txtOption3 = txtOption3;
        this.txtOption4 = txtOption4;
        this.txtPositive = txtPositive;
        this.txtPrevious = txtPrevious;
        this.txtQuestion = txtQuestion;
        this.txtTimeSped = txtTimeSped;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same root that bind received, so the tree it heads is the one every field refers
     * into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a container and is not attached, so
     * the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; false keeps the inflater from attaching,
        // since it would then return the parent rather than the inflated root and bind would
        // search the wrong tree.
        View root = inflater.inflate(R.layout.quiz_fragment, parent, false);
        // Manual attach, which needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout holding all thirty-three ids; any other root
     * type gets through every lookup and then fails with ClassCastException at the constructor
     * call.
     */
    @NonNull
    public static QuizFragmentBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first view that is not found.
        int id;
        // Ids are checked in field order, from app_bar to txt_title, so the id named in an
        // exception is the earliest missing one in that order.
        missingId: {
            id = R.id.app_bar;
            RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.card_hint;
            CardView cardHint = ViewBindings.findChildViewById(rootView, id);
            if (cardHint == null) {
                break missingId;
            }

            id = R.id.card_image;
            CardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.img_attachment;
            ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgAttachment == null) {
                break missingId;
            }

            id = R.id.img_done;
            ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
            if (imgDone == null) {
                break missingId;
            }

            id = R.id.lin_change_language;
            LinearLayout linChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (linChangeLanguage == null) {
                break missingId;
            }

            id = R.id.lin_main_timer;
            LinearLayout linMainTimer = ViewBindings.findChildViewById(rootView, id);
            if (linMainTimer == null) {
                break missingId;
            }

            id = R.id.lin_ques1;
            LinearLayout linQues1 = ViewBindings.findChildViewById(rootView, id);
            if (linQues1 == null) {
                break missingId;
            }

            id = R.id.lin_ques2;
            LinearLayout linQues2 = ViewBindings.findChildViewById(rootView, id);
            if (linQues2 == null) {
                break missingId;
            }

            id = R.id.lin_ques3;
            LinearLayout linQues3 = ViewBindings.findChildViewById(rootView, id);
            if (linQues3 == null) {
                break missingId;
            }

            id = R.id.lin_ques4;
            LinearLayout linQues4 = ViewBindings.findChildViewById(rootView, id);
            if (linQues4 == null) {
                break missingId;
            }

            id = R.id.lin_ques_timer;
            LinearLayout linQuesTimer = ViewBindings.findChildViewById(rootView, id);
            if (linQuesTimer == null) {
                break missingId;
            }

            // This id is written linTopView in camel case, unlike most ids here, and the lookup
            // only succeeds if the layout uses exactly that spelling.
            id = R.id.linTopView;
            LinearLayout linTopView = ViewBindings.findChildViewById(rootView, id);
            if (linTopView == null) {
                break missingId;
            }

            id = R.id.onBack;
            ImageView onBack = ViewBindings.findChildViewById(rootView, id);
            if (onBack == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared local type decides the cast; a view of
            // another type at this id would throw ClassCastException here rather than return null.
            id = R.id.rec_questions;
            RecyclerView recQuestions = ViewBindings.findChildViewById(rootView, id);
            if (recQuestions == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
            if (relBottom == null) {
                break missingId;
            }

            id = R.id.txt_hint;
            TextView txtHint = ViewBindings.findChildViewById(rootView, id);
            if (txtHint == null) {
                break missingId;
            }

            id = R.id.txt_main_timer;
            TextView txtMainTimer = ViewBindings.findChildViewById(rootView, id);
            if (txtMainTimer == null) {
                break missingId;
            }

            id = R.id.txt_nagative;
            TextView txtNagative = ViewBindings.findChildViewById(rootView, id);
            if (txtNagative == null) {
                break missingId;
            }

            id = R.id.txt_next;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.txt_op1;
            TextView txtOp1 = ViewBindings.findChildViewById(rootView, id);
            if (txtOp1 == null) {
                break missingId;
            }

            id = R.id.txt_op2;
            TextView txtOp2 = ViewBindings.findChildViewById(rootView, id);
            if (txtOp2 == null) {
                break missingId;
            }

            id = R.id.txt_op3;
            TextView txtOp3 = ViewBindings.findChildViewById(rootView, id);
            if (txtOp3 == null) {
                break missingId;
            }

            id = R.id.txt_op4;
            TextView txtOp4 = ViewBindings.findChildViewById(rootView, id);
            if (txtOp4 == null) {
                break missingId;
            }

            id = R.id.txt_option_1;
            TextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
            if (txtOption1 == null) {
                break missingId;
            }

            id = R.id.txt_option_2;
            TextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
            if (txtOption2 == null) {
                break missingId;
            }

            id = R.id.txt_option_3;
            TextView txtOption3 = ViewBindings.findChildViewById(rootView, id);
            if (txtOption3 == null) {
                break missingId;
            }

            id = R.id.txt_option_4;
            TextView txtOption4 = ViewBindings.findChildViewById(rootView, id);
            if (txtOption4 == null) {
                break missingId;
            }

            id = R.id.txt_positive;
            TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
            if (txtPositive == null) {
                break missingId;
            }

            id = R.id.txt_previous;
            TextView txtPrevious = ViewBindings.findChildViewById(rootView, id);
            if (txtPrevious == null) {
                break missingId;
            }

            id = R.id.txt_question;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_time_sped;
            TextView txtTimeSped = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeSped == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Only reached once all thirty-three lookups found a view.
            return new QuizFragmentBinding((LinearLayout) rootView, appBar, cardHint, cardImage,
                    imgAttachment, imgDone, linChangeLanguage, linMainTimer, linQues1, linQues2,
                    linQues3, linQues4, linQuesTimer, linTopView, onBack, recQuestions, relBottom,
                    txtHint, txtMainTimer, txtNagative, txtNext, txtOp1, txtOp2, txtOp3, txtOp4,
                    txtOption1, txtOption2, txtOption3, txtOption4, txtPositive, txtPrevious,
                    txtQuestion, txtTimeSped, txtTitle);
        }
        // If img_done were absent, for example, id would still hold R.id.img_done and the message
        // would read "Missing required view with ID: com.altanix.RanKplus:id/img_done"; none of
        // the lookups after it would have run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
