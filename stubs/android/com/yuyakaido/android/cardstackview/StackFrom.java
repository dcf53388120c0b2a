// Stand-in for the CardStackView library's StackFrom (not served by any registry): the side of the top card where the cards behind it show.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    Bottom(1f);

    final float pivotY;

    StackFrom(float pivotY) {
        this.pivotY = pivotY;
    }
}
