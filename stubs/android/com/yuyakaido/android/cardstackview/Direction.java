// Stand-in for the CardStackView library's Direction (not served by any registry): the way a card leaves the stack.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Right
}
