// Stand-in for the CardStackView library's CardStackView (not served by any registry): the RecyclerView that shows a CardStackLayoutManager's stacked cards.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
