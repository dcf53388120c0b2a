/*
 * Binds the ques_no_item layout. inflate builds the view tree, and bind looks up the card_ques
 * card and the txt_ques_no text view under the LinearLayout root. An instance is created only when
 * both are found. A missing view stops the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package com.altanix.RanKplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altanix.RanKplus.R;

public final class QuesNoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardQues;

    @NonNull
    public final TextView txtQuesNo;

    private QuesNoItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardQues,
            @NonNull TextView txtQuesNo) {
        this.rootView = rootView;
        this.cardQues = cardQues;
        this.txtQuesNo = txtQuesNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuesNoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuesNoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root layout params from the parent while still
        // returning the inflated root rather than the parent; attaching, if asked for, happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.ques_no_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuesNoItemBinding bind(@NonNull View rootView) {
        // Leaves the labeled block with the id of the first view that is not found.
        int id;
        // card_ques is checked before txt_ques_no, so if both are absent only card_ques is named
        // in the exception.
        missingId: {
            id = R.id.card_ques;
            CardView cardQues = ViewBindings.findChildViewById(rootView, id);
            if (cardQues == null) {
                break missingId;
            }

            id = R.id.txt_ques_no;
            TextView txtQuesNo = ViewBindings.findChildViewById(rootView, id);
            if (txtQuesNo == null) {
                break missingId;
            }

            return new QuesNoItemBinding((LinearLayout) rootView, cardQues, txtQuesNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
