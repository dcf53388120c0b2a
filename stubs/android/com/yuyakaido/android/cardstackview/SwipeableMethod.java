// Stand-in for the CardStackView library's SwipeableMethod (not served by any registry): whether cards may be dragged by hand.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    Automatic(false);

    final boolean manual;

    SwipeableMethod(boolean manual) {
        this.manual = manual;
    }
}
