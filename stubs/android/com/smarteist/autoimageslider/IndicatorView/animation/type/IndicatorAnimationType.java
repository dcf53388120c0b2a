// Stand-in for the auto-image-slider library's IndicatorAnimationType (not served by any registry): how the selected page dot moves between dots.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
