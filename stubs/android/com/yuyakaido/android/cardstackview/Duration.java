// Stand-in for the CardStackView library's Duration (not served by any registry): named lengths, in milliseconds, of a card's swipe.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Normal(200);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
