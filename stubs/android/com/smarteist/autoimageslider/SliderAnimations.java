// Stand-in for the auto-image-slider library's SliderAnimations (not served by any registry): the page transformers a SliderView applies while sliding.
package com.smarteist.autoimageslider;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum SliderAnimations implements ViewPager.PageTransformer {
    SIMPLETRANSFORMATION {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0f);
            page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        }
    }
}
