// Stand-in for the SimpleRatingBar library's ScaleRatingBar (not served by any registry): a star rating bar that shows and takes a rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
